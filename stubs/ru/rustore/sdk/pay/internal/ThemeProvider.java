// Stand-in for the RuStore Pay SDK's theme source (RuStore SDK, not served): gives the current theme.
package ru.rustore.sdk.pay.internal;

public interface ThemeProvider {
    Enum<?> getTheme();
}

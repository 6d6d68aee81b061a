/*
 * Appends a theme query parameter to a URL, using "&" when the URL already contains "?" and "?"
 * otherwise.
 */
package ru.rustore.sdk.pay.internal;

import java.util.Locale;

import ru.rustore.sdk.pay.model.Url;

public final class ThemeUrlAppender {

    public final ThemeProvider themeProvider;

    public ThemeUrlAppender(ThemeProvider themeProvider) {
        this.themeProvider = themeProvider;
    }

    /**
     * Locale.ROOT keeps the lowercased theme name the same on every device locale.
     */
    public final Url appendTheme(Url url) {
        return new Url(url.getValue() +
                (kotlin.text.StringsKt.contains(url.getValue(), "?", false) ? "&" : "?") +
                "theme=" + themeProvider.getTheme().name().toLowerCase(Locale.ROOT));
    }
}

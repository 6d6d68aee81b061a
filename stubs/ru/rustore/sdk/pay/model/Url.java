// Stand-in for the RuStore Pay SDK's URL model (RuStore SDK, not served): wraps a URL string.
package ru.rustore.sdk.pay.model;

public final class Url {
    private final String value;

    public Url(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

// Stand-in for the Yandex sign-in SDK (not served): what one sign-in asks for.
package com.yandex.authsdk;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class YandexAuthLoginOptions {

    private final Set<String> scopes;

    YandexAuthLoginOptions(Set<String> scopes) {
        this.scopes = scopes;
    }

    public Set<String> getScopes() {
        return scopes;
    }

    public static class Builder {
        private Set<String> scopes = Collections.emptySet();

        public Builder setScopes(Set<String> scopes) {
            this.scopes = new HashSet<>(scopes);
            return this;
        }

        public YandexAuthLoginOptions build() {
            return new YandexAuthLoginOptions(scopes);
        }
    }
}

// Stand-in for the Yandex sign-in SDK (com.yandex.android:authsdk, not served): the options of a
// sign-in; only what the payment SDK calls.
package com.yandex.authsdk;

import android.content.Context;

public class YandexAuthOptions {

    private final Context context;
    private final boolean loggingEnabled;

    YandexAuthOptions(Context context, boolean loggingEnabled) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.loggingEnabled = loggingEnabled;
    }

    public Context getContext() {
        return context;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public static class Builder {
        private final Context context;
        private boolean loggingEnabled;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder enableLogging() {
            loggingEnabled = true;
            return this;
        }

        public YandexAuthOptions build() {
            return new YandexAuthOptions(context, loggingEnabled);
        }
    }
}

// Stand-in for the Yandex sign-in SDK (com.yandex.android:authsdk, not served). The login intent
// opens internal.AuthSdkActivity, where the user picks an account (or adds one) and gets a token
// for it, or cancels; extractToken reads that answer.
package com.yandex.authsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.yandex.authsdk.internal.AuthSdkActivity;

import java.util.ArrayList;

public class YandexAuthSdk {

    private final Context context;
    private final YandexAuthOptions options;

    public YandexAuthSdk(Context context, YandexAuthOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent createLoginIntent(YandexAuthLoginOptions loginOptions) {
        Intent intent = new Intent(context, AuthSdkActivity.class);
        intent.putStringArrayListExtra(AuthSdkActivity.EXTRA_SCOPES, new ArrayList<>(loginOptions.getScopes()));
        return intent;
    }

    /**
     * The token of the chosen account; null when the user cancelled.
     */
    public YandexAuthToken extractToken(int resultCode, Intent data) throws YandexAuthException {
        if (data != null && data.hasExtra(AuthSdkActivity.EXTRA_ERROR)) {
            throw new YandexAuthException(data.getStringExtra(AuthSdkActivity.EXTRA_ERROR));
        }
        if (resultCode != Activity.RESULT_OK || data == null || !data.hasExtra(AuthSdkActivity.EXTRA_TOKEN)) {
            return null;
        }
        return new YandexAuthToken(
                data.getStringExtra(AuthSdkActivity.EXTRA_TOKEN),
                data.getLongExtra(AuthSdkActivity.EXTRA_EXPIRES_IN, 0L)
        );
    }
}

package com.yandex.pay.domain.auth

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.yandex.authsdk.YandexAuthLoginOptions
import com.yandex.authsdk.YandexAuthSdk
import com.yandex.pay.di.auth.AuthScope
import com.yandex.pay.models.domain.OAuthScope
import com.yandex.pay.models.domain.OAuthToken

import javax.inject.Inject

/**
 * Opens the sign-in screen for the given scopes and hands back the token, null when the user
 * backed out, or the sign-in error as a failure.
 */
@AuthScope
internal class AuthResultContract @Inject constructor(
    private val authSdk: YandexAuthSdk,
) : ActivityResultContract<OAuthScope?, Result<OAuthToken?>>() {

    override fun createIntent(context: Context, input: OAuthScope?): Intent {
        val options = YandexAuthLoginOptions.Builder()
            .apply { input?.let { setScopes(it.scopes) } }
            .build()
        return authSdk.createLoginIntent(options)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result<OAuthToken?> = runCatching {
        authSdk.extractToken(resultCode, intent)?.let { OAuthToken(it.value) }
    }
}

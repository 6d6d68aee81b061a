/*
 * Stores the OAuth token's string value under one preferences key and rebuilds the token from that
 * string on read; a missing key reads as null.
 */
package com.yandex.pay.data.auth

import android.content.SharedPreferences

import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.domain.OAuthToken

import javax.inject.Inject

/**
 * Keeps the token in the session's preferences file, so it outlives the process.
 */
@SessionScope
internal class AuthTokenFileCache @Inject constructor(
    private val preferences: SharedPreferences,
) {

    fun get(): OAuthToken? = preferences.getString(KEY_TOKEN, null)?.let(::OAuthToken)

    fun save(token: OAuthToken) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after sees the new value.
        preferences.edit().putString(KEY_TOKEN, token.value).apply()
    }

    fun clear() {
        preferences.edit().remove(KEY_TOKEN).apply()
    }

    private companion object {
        const val KEY_TOKEN = "oauth_token"
    }
}

package com.yandex.pay.data.auth

import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.domain.OAuthToken

import javax.inject.Inject

/**
 * Reads the token from memory, falling back to the file once; writes go to both.
 */
@SessionScope
internal class AuthTokenRepository @Inject constructor(
    private val memoryCache: AuthTokenMemoryCache,
    private val fileCache: AuthTokenFileCache,
) {

    fun getToken(): OAuthToken? =
        memoryCache.token ?: fileCache.get()?.also { memoryCache.token = it }

    fun saveToken(token: OAuthToken) {
        memoryCache.token = token
        fileCache.save(token)
    }

    fun clear() {
        memoryCache.token = null
        fileCache.clear()
    }
}

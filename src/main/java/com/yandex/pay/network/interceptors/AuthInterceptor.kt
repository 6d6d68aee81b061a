/*
 * OkHttp interceptor that samples the token state on each request and either forwards the request
 * unchanged or forwards a copy that carries an Authorization header.
 */
package com.yandex.pay.network.interceptors

import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.network.Header

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the user's OAuth token when signed in, unless the request already carries its own.
 */
internal class AuthInterceptor @Inject constructor(
    private val authFacade: AuthFacade,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Read into a local so that the Authorized check below can smart-cast it, and so one
        // request sees one state.
        val tokenState = authFacade.tokenState.value
        if (tokenState !is AuthFacade.TokenState.Authorized || request.header(Header.Authorization.value) != null) {
            return chain.proceed(request)
        }
        // For example, a token value abc gives the header value "OAuth abc".
        return chain.proceed(
            request.newBuilder()
                .header(Header.Authorization.value, "$OAUTH_PREFIX ${tokenState.token.value}")
                .build()
        )
    }

    private companion object {
        const val OAUTH_PREFIX = "OAuth"
    }
}

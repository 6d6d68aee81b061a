/*
 * Stamps each outgoing request with the session id given at construction, so every request made
 * through one instance carries the same value.
 */
package com.yandex.pay.network.interceptors

import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.domain.SessionId
import com.yandex.pay.network.Header

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks every request with the payment session's id.
 */
@SessionScope
internal class SessionIdInterceptor @Inject constructor(
    private val sessionId: SessionId,
) : Interceptor {

    /**
     * header() replaces any value already set under that name, so a session id the caller set is
     * overwritten.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header(Header.SessionId.value, sessionId.value)
            .build()
    )
}

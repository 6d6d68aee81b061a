/*
 * Hook that adjusts an OkHttpClient.Builder's TLS setup before the client is built, and returns a
 * builder to keep building from.
 */
package com.yandex.pay.network

import okhttp3.OkHttpClient

internal interface SSLContextCreator {
    fun createSSLConfiguredClient(httpBuilder: OkHttpClient.Builder): OkHttpClient.Builder
}

/**
 * trustAll set to true picks TrustAllSSLContextCreator; false gives the no-op creator.
 */
internal fun createSSLContextCreator(trustAll: Boolean): SSLContextCreator {
    return if (trustAll) {
        TrustAllSSLContextCreator()
    } else {
        NoOpSSLContextCreator()
    }
}

/*
 * SSLContextCreator that returns the builder untouched, so the client keeps OkHttp's default TLS
 * setup.
 */
package com.yandex.pay.network

import okhttp3.OkHttpClient

internal class NoOpSSLContextCreator : SSLContextCreator {

    override fun createSSLConfiguredClient(httpBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        return httpBuilder
    }
}

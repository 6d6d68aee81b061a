package com.yandex.pay.network

/**
 * trustAll picks TrustAllSSLContextCreator. Otherwise the builder is left as is.
 */
internal fun createSSLContentCreator(trustAll: Boolean): SSLContextCreator {
    return if (trustAll) {
        TrustAllSSLContextCreator()
    } else {
        NoOpSSLContextCreator()
    }
}

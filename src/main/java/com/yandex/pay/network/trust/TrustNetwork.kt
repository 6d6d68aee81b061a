/*
 * Binds the shared BaseNetwork machinery to the Trust base URL, using the injected OkHttp client
 * and serializer.
 */
package com.yandex.pay.network.trust

import com.yandex.pay.models.domain.TrustApiBaseUrl
import com.yandex.pay.network.BaseNetwork
import com.yandex.pay.network.serializers.Serializer

import javax.inject.Inject

import okhttp3.OkHttpClient

/**
 * The card-binding backend.
 */
internal class TrustNetwork @Inject constructor(
    trustApiBaseUrl: TrustApiBaseUrl,
    okHttpClient: OkHttpClient,
    serializer: Serializer,
) : BaseNetwork(okHttpClient, serializer) {

    /**
     * Unwrapped once, at construction.
     */
    override val baseUrl: String = trustApiBaseUrl.url
}

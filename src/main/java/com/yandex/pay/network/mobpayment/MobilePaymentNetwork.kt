/*
 * Points the shared BaseNetwork machinery at the mobile-payment base URL, using the injected
 * OkHttp client and serializer.
 */
package com.yandex.pay.network.mobpayment

import com.yandex.pay.models.domain.MobilePaymentApiBaseUrl
import com.yandex.pay.network.BaseNetwork
import com.yandex.pay.network.serializers.Serializer

import javax.inject.Inject

import okhttp3.OkHttpClient

/**
 * The mobile-payment backend, which verifies a new binding.
 */
internal class MobilePaymentNetwork @Inject constructor(
    mobilePaymentApiBaseUrl: MobilePaymentApiBaseUrl,
    okHttpClient: OkHttpClient,
    serializer: Serializer,
) : BaseNetwork(okHttpClient, serializer) {

    /**
     * Unwrapped once, at construction, from the injected URL holder.
     */
    override val baseUrl: String = mobilePaymentApiBaseUrl.url
}

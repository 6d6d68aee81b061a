package com.yandex.pay.network.base

import com.yandex.pay.YPayApiEnvironment
import com.yandex.pay.network.BaseNetwork
import com.yandex.pay.network.backendUrl
import com.yandex.pay.network.serializers.Serializer

import javax.inject.Inject

import okhttp3.OkHttpClient

/**
 * The payment API; production and sandbox live at their own paths under the backend URL setting.
 */
internal class YPayNetwork @Inject constructor(
    private val environment: YPayApiEnvironment,
    okHttpClient: OkHttpClient,
    serializer: Serializer,
) : BaseNetwork(okHttpClient, serializer) {

    override val baseUrl: String
        get() = when (environment) {
            YPayApiEnvironment.PROD -> backendUrl(PROD_PATH)
            YPayApiEnvironment.SANDBOX -> backendUrl(SANDBOX_PATH)
        }

    private companion object {
        const val PROD_PATH = "api/mobile/v1/"
        const val SANDBOX_PATH = "sandbox/api/mobile/v1/"
    }
}

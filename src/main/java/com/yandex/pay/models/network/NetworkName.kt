package com.yandex.pay.models.network

/**
 * The backends the SDK talks to; NetworkFacade picks the Network bound under this key.
 */
internal enum class NetworkName {
    Pay,
    Trust,
    MobPayment,
}

/*
 * Builds the two constant parameter groups that MetricaImpl computes once and merges into every
 * event: details of the SDK build and host app, and the merchant's identifiers.
 */
package com.yandex.pay.metrica

import com.yandex.pay.MerchantData
import com.yandex.pay.core.utils.isDebugBuild

internal object MetricaParams {
    private const val KEY_IS_DEBUG = "is_debug"
    private const val KEY_PAY_VERSION = "pay_version"
    private const val KEY_HOST_APP = "host_app"
    private const val KEY_SDK = "sdk"
    private const val KEY_MERCHANT_URL = "merchant_url"
    private const val KEY_MERCHANT_NAME = "merchant_name"
    private const val KEY_MERCHANT_ID = "merchant_id"

    /**
     * is_debug is the text true or false, pay_version and sdk are literals, and host_app is the
     * package name passed in by the caller.
     */
    fun environmentParams(packageName: String): Map<String, String> = mapOf(
        KEY_IS_DEBUG to isDebugBuild().toString(),
        KEY_PAY_VERSION to "1.1.5",
        KEY_HOST_APP to packageName,
        KEY_SDK to "com.yandex.pay",
    )

    fun merchantParams(merchantData: MerchantData): Map<String, String> = mapOf(
        KEY_MERCHANT_ID to merchantData.id.value,
        KEY_MERCHANT_NAME to merchantData.name.value,
        KEY_MERCHANT_URL to merchantData.url.value,
    )
}

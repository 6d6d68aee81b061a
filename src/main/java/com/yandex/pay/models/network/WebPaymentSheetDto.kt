/*
 * Serializable payment sheet holding merchant identity, currency, the cart in CartDto form, and an
 * optional order id and metadata string.
 */
package com.yandex.pay.models.network

import com.yandex.pay.CurrencyCode

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The payment sheet in the form the checkout web page reads.
 */
@Serializable
internal data class WebPaymentSheetDto(
    @SerialName("merchant") val merchant: WebMerchantDto,
    @SerialName("currency_code") val currencyCode: CurrencyCode,
    @SerialName("cart") val cart: CartDto,
    @SerialName("order_id") val orderId: String? = null,
    @SerialName("metadata") val metadata: String? = null,
)

/**
 * All three merchant fields are required; decoding fails if any key is missing.
 */
@Serializable
internal data class WebMerchantDto(
    @SerialName("id") val id: String,
    @SerialName("name") val name: String,
    @SerialName("url") val url: String,
)

/*
 * Body for rendering an order from merchant, currency and cart, with an optional order id and
 * metadata.
 */
package com.yandex.pay.models.network.request

import com.yandex.pay.CurrencyCode
import com.yandex.pay.models.network.CartDto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because order id and metadata default to null, callers may omit them, and decoding accepts JSON
 * without them.
 */
@Serializable
internal data class RenderRequestDto(
    @SerialName("merchant_id") val merchantId: String,
    @SerialName("currency_code") val currencyCode: CurrencyCode,
    @SerialName("cart") val cart: CartDto,
    @SerialName("order_id") val orderId: String? = null,
    @SerialName("metadata") val metadata: String? = null,
)

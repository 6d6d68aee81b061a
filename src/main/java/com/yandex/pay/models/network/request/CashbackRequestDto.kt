/*
 * Serializable request bodies for cashback lookups. The full request carries the merchant, an
 * optional card, the currency and the cart amount under snake_case names, while the button request
 * carries only the merchant id.
 */
package com.yandex.pay.models.network.request

import com.yandex.pay.CurrencyCode

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CashbackRequestDto(
    @SerialName("merchant_id") val merchantId: String,
    @SerialName("card_id") val cardId: String?,
    @SerialName("currency_code") val currencyCode: CurrencyCode,
    @SerialName("amount") val amount: String,
)

@Serializable
internal data class ButtonCashbackRequestDto(
    @SerialName("merchant_id") val merchantId: String,
)

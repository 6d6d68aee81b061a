/*
 * Serializable body for creating a payment. Ids, currency, cart, payment method and total use
 * snake_case names. The payment token is written through EncryptedTokenSerializer, and the contact
 * goes under the billing_contact name.
 */
package com.yandex.pay.models.network.request

import com.yandex.pay.CurrencyCode
import com.yandex.pay.models.domain.EncryptedToken
import com.yandex.pay.models.network.CartDto
import com.yandex.pay.models.network.EncryptedTokenSerializer
import com.yandex.pay.models.network.PaymentMethodDto
import com.yandex.pay.models.network.UserContactDto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the nullable fields has a default, so every one must be passed explicitly when the
 * object is constructed.
 */
@Serializable
internal data class CreateRequestDto(
    @SerialName("merchant_id") val merchantId: String,
    @SerialName("currency_code") val currencyCode: CurrencyCode,
    @SerialName("cart") val cart: CartDto,
    @SerialName("payment_method") val paymentMethod: PaymentMethodDto,
    @SerialName("total") val total: String,
    @SerialName("payment_token") @Serializable(with = EncryptedTokenSerializer::class) val paymentToken: EncryptedToken?,
    @SerialName("billing_contact") val userContact: UserContactDto?,
    @SerialName("order_id") val orderId: String?,
    @SerialName("iframe") val iframe: Boolean?,
)

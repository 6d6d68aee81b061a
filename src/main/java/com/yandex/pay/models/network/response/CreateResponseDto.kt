package com.yandex.pay.models.network.response

import com.yandex.pay.CurrencyCode
import com.yandex.pay.models.domain.CheckoutOrderId
import com.yandex.pay.models.network.CartDto
import com.yandex.pay.models.network.CheckoutOrderIdSerializer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CreateResponseDto(
    @SerialName("order") val order: OrderDto,
)

@Serializable
internal data class OrderDto(
    @SerialName("order_id") val orderId: String,
    @SerialName("checkout_order_id") @Serializable(with = CheckoutOrderIdSerializer::class) val checkoutOrderId: CheckoutOrderId,
    @SerialName("currency_code") val currencyCode: CurrencyCode,
    @SerialName("cart") val cart: CartDto,
)

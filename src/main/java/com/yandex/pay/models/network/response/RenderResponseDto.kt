package com.yandex.pay.models.network.response

import com.yandex.pay.CurrencyCode
import com.yandex.pay.models.network.CartDto
import com.yandex.pay.models.network.RequiredFieldsDto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RenderResponseDto(
    @SerialName("currency_code") val currencyCode: CurrencyCode,
    @SerialName("cart") val cart: CartDto,
    @SerialName("required_fields") val requiredFields: RequiredFieldsDto? = null,
    @SerialName("payment_token") val paymentToken: String? = null,
)

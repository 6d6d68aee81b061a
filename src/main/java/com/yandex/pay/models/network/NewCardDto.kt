package com.yandex.pay.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The card data that is encrypted with the binding key before it leaves the device.
 */
@Serializable
internal data class NewCardDto(
    @SerialName("card_number") val cardNumber: String,
    @SerialName("expiration_month") val expirationMonth: String,
    @SerialName("expiration_year") val expirationYear: String,
    @SerialName("cvn") val cvn: String,
)

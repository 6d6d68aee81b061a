/*
 * Serializable payment method enum; CARD is written and read as the JSON string CARD.
 */
package com.yandex.pay.models.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class PaymentMethodType {
    @SerialName("CARD")
    CARD,
}

/*
 * Wire form of a payment method: only its PaymentMethodType, under the key type.
 */
package com.yandex.pay.models.network

import com.yandex.pay.models.domain.PaymentMethodType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PaymentMethodDto(
    @SerialName("type") val type: PaymentMethodType,
)

package com.yandex.pay.models.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class representing a response containing the purchase token.
 */
@Serializable
internal class VerifyBindingResponseDto(
    @SerialName(value = "purchase_token")
    val purchaseToken: String,
)

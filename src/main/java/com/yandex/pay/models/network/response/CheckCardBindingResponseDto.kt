package com.yandex.pay.models.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CheckCardBindingResponseDto(
    @SerialName("status") val status: String,
    @SerialName("card_id") val cardId: String? = null,
    @SerialName("redirect_url") val redirectUrl: String? = null,
)

package com.yandex.pay.models.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SyncUserCardRequestDto(
    @SerialName("card_id") val cardId: String,
)

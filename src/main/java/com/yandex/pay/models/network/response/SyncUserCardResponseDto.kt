package com.yandex.pay.models.network.response

import com.yandex.pay.models.network.UserCardDto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SyncUserCardResponseDto(
    @SerialName("card") val card: UserCardDto,
)

package com.yandex.pay.models.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class NewCardBindingResponseDto(
    @SerialName("binding") val bindingData: BindingDataDto,
)

@Serializable
internal data class BindingDataDto(
    @SerialName("id") val id: String,
)

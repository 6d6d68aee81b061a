package com.yandex.pay.models.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class VerifyBindingRequestDto(
    @SerialName("binding_id") val bindingId: String,
    @SerialName("uid") val uid: String,
    @SerialName("service_token") val serviceToken: String,
    @SerialName("region_id") val regionId: Int,
)

/*
 * JSON body that pairs a purchase token with an optional list of instrument strings, under
 * snake_case names.
 */
package com.yandex.pay.models.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CheckCardBindingRequestDto(
    @SerialName("purchase_token") val purchaseToken: String,
    @SerialName("instruments") val instruments: List<String>?,
)

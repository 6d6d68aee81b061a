/*
 * Serialized bank logos: each names its bank, and may carry light and dark image URLs that decode
 * to null when absent.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BankLogoDto(
    @SerialName("bank_name") val bankName: String,
    @SerialName("light_url") val lightUrl: String? = null,
    @SerialName("dark_url") val darkUrl: String? = null,
)

@Serializable
internal data class BankLogosDto(
    @SerialName("logos") val logos: List<BankLogoDto>,
)

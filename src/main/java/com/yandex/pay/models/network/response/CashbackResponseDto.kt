package com.yandex.pay.models.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CashbackResponseDto(
    @SerialName("amount") val amount: String,
    @SerialName("limit_reached") val limitReached: Boolean = false,
    @SerialName("order_limit") val orderLimit: String? = null,
    @SerialName("month_limit") val monthLimit: String? = null,
)

@Serializable
internal data class ButtonCashbackResponseDto(
    @SerialName("amount") val amount: String,
)

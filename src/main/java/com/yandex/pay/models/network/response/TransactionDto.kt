package com.yandex.pay.models.network.response

import com.yandex.pay.models.domain.TransactionId
import com.yandex.pay.models.network.TransactionIdSerializer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TransactionDto(
    @SerialName("transaction_id") @Serializable(with = TransactionIdSerializer::class) val transactionId: TransactionId,
    @SerialName("status") val status: String,
    @SerialName("reason") val reason: String? = null,
    @SerialName("action_url") val actionUrl: String? = null,
)

@Serializable
internal data class StartTrxResponseDto(
    @SerialName("transaction") val transaction: TransactionDto,
)

@Serializable
internal data class CheckTrxResponseDto(
    @SerialName("transaction") val transaction: TransactionDto,
)

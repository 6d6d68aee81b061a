/*
 * Turns each transaction check response into a TransactionState, emitted into the collector it was
 * built with, and into a PollingStep. Done stops polling and Retry asks for another check. An
 * instance is itself a suspend function from response to step, so it can be passed wherever such a
 * function is expected.
 */
package com.yandex.pay.domain.transaction

import com.yandex.pay.models.domain.TransactionState
import com.yandex.pay.models.network.response.CheckTrxResponseDto
import com.yandex.pay.network.polling.PollingStep

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each transaction status the backend reports into a state and a polling step: polling
 * goes on until the transaction is authorized or fails.
 */
internal class TrxPollingHandler(
    private val collector: FlowCollector<TransactionState>,
) : suspend (CheckTrxResponseDto) -> PollingStep {

    /**
     * Reads the status once. Only the authorized, charged and failed statuses return Done; every
     * other status returns Retry.
     */
    override suspend fun invoke(response: CheckTrxResponseDto): PollingStep {
        val transaction = response.transaction
        return when (transaction.status) {
            // Authorized and charged both end polling with the same Authorized state, so
            // downstream code does not see which of the two it was.
            STATUS_AUTHORIZED, STATUS_CHARGED -> {
                collector.emit(TransactionState.Authorized)
                PollingStep.Done
            }
            STATUS_FAILED -> {
                // A missing reason still yields an error with a fixed message. The exception is
                // emitted as a state, not thrown, so the polling step still returns normally with
                // Done.
                collector.emit(TransactionState.Error(IllegalStateException(transaction.reason ?: "transaction failed")))
                PollingStep.Done
            }
            STATUS_THREEDS_CHALLENGE -> {
                // Without an action url nothing is emitted, but polling retries, so a later
                // response can bring the url. Each response carrying a url emits again, even if
                // the url is the same.
                transaction.actionUrl?.let { collector.emit(TransactionState.ThreeDSChallenge(it)) }
                PollingStep.Retry
            }
            STATUS_FINGERPRINTING -> {
                // Same rule as the challenge branch: a fingerprinting state is emitted only when
                // the backend sends a url, and polling always goes on.
                transaction.actionUrl?.let { collector.emit(TransactionState.Fingerprinting(it)) }
                PollingStep.Retry
            }
            else -> PollingStep.Retry
        }
    }

    /**
     * Statuses are matched by exact, case-sensitive string equality. Any other string, including
     * one in a different letter case, falls to the else branch and keeps polling.
     */
    private companion object {
        const val STATUS_AUTHORIZED = "AUTHORIZED"
        const val STATUS_CHARGED = "CHARGED"
        const val STATUS_FAILED = "FAILED"
        const val STATUS_THREEDS_CHALLENGE = "THREEDS_CHALLENGE"
        const val STATUS_FINGERPRINTING = "FINGERPRINTING"
    }
}

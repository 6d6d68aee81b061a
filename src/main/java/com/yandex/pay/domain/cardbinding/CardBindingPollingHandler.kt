/*
 * Turns each card-binding status response into a polling decision and pushes state updates into
 * the collector it was built with. A success response emits an authorized card and stops polling.
 * A notification wait emits a 3-DS challenge when a redirect URL is present, then retries. Any
 * other status retries without emitting.
 */
package com.yandex.pay.domain.cardbinding

import com.yandex.pay.models.domain.CardBindingState
import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.network.response.CheckCardBindingResponseDto
import com.yandex.pay.network.polling.PollingStep

import kotlinx.coroutines.flow.FlowCollector

internal class CardBindingPollingHandler(
    private val collector: FlowCollector<CardBindingState>,
) : suspend (CheckCardBindingResponseDto) -> PollingStep {

    override suspend fun invoke(response: CheckCardBindingResponseDto) = when (response.status) {
        "success" -> {
            PollingStep.Done.also {
                // A success response without a card id throws IllegalArgumentException here
                // instead of emitting.
                val cardId = requireNotNull(response.cardId)
                collector.emit(CardBindingState.Authorized(cardIdWorkaround(cardId), null))
            }
        }
        "wait_for_notification" -> {
            PollingStep.Retry.also { response.redirectUrl?.let { url ->
                collector.emit(CardBindingState.ThreeDSChallenge(url))
            } }
        }
        else -> {
            PollingStep.Retry
        }
    }

    // The card id from the binding response lacks the "card-x" prefix used elsewhere.
    private fun cardIdWorkaround(encryptedCardId: String): CardId {
        // For example, an id of "abc" becomes "card-xabc".
        return CardId("card-x$encryptedCardId")
    }
}

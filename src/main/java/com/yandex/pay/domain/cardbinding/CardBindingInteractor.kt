/*
 * Runs the new-card binding sequence as a cold flow of CardBindingState: encrypt the card, create
 * a binding, verify it for a purchase token, poll its status until authorized, then sync and store
 * the card. The chain runs on the default dispatcher. Every emitted state is passed to the card
 * binding processor in the collector's context, because onEach comes after flowOn. Nothing starts
 * until the returned flow is collected.
 */
package com.yandex.pay.domain.cardbinding

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.base.architecture.dagger.scopes.FragmentScope
import com.yandex.pay.domain.cards.AddCardUseCase
import com.yandex.pay.models.domain.CardBindingState
import com.yandex.pay.models.domain.NewCard
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

@FragmentScope
internal class CardBindingInteractor @Inject constructor(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val encryptCardDataUseCase: EncryptCardDataUseCase,
    private val newCardBindingUseCase: NewCardBindingUseCase,
    private val verifyCardBindingUseCase: VerifyCardBindingUseCase,
    private val checkCardBindingUseCase: CheckCardBindingUseCase,
    private val syncCardUseCase: SyncCardUseCase,
    private val addCardUseCase: AddCardUseCase,
    private val cardBindingProcessor: CardBindingProcessor,
) {

    /**
     * Each collection repeats the whole sequence, starting again from the initial state.
     */
    suspend fun bindNewCard(newCard: NewCard): Flow<CardBindingState> =
        cardBindingFlow(newCard)
            .flowOn(coroutineDispatchers.default)
            .onEach(cardBindingProcessor::process)

    private fun cardBindingFlow(
        newCard: NewCard,
    ): Flow<CardBindingState> = flow {
        // Any failure, including getOrThrow on a failed result, ends the flow with one Error state
        // instead of throwing to the collector; a cancellation is rethrown.
        try {
            // Emitted before any use case runs, so the processor sees the start of binding.
            emit(CardBindingState.Initial)

            val encryptedCardData = encryptCardDataUseCase.execute(newCard)
            val newCardBindingId = newCardBindingUseCase.execute(encryptedCardData).getOrThrow()

            val purchaseToken = verifyCardBindingUseCase.execute(newCardBindingId).getOrThrow()
            // Forward every polled state downstream until the card is authorized
            val authorizedState = checkCardBindingUseCase.execute(purchaseToken)
                .onEach { emit(it) }
                .filterIsInstance<CardBindingState.Authorized>()
                .first()

            // The card id comes from the first Authorized state. If polling completes without one,
            // first throws and the flow ends with Error.
            val card = syncCardUseCase.execute(authorizedState.cardId).getOrThrow()

            addCardUseCase.execute(card)

            // Success is emitted only after the card has been synced and added.
            emit(CardBindingState.Success(card))
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            emit(CardBindingState.Error(e))
        }
    }
}

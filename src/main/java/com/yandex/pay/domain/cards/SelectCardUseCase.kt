/*
 * Makes a card the default in the repository's card state, then passes its id to the settings
 * update use case.
 */
package com.yandex.pay.domain.cards

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.data.cards.UserCardsRepository
import com.yandex.pay.domain.settings.UpdateCardIdSettingsUseCase
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.domain.UserCardState
import javax.inject.Inject

internal class SelectCardUseCase @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val cardsRepository: UserCardsRepository,
    private val updateCardIdSettingsUseCase: UpdateCardIdSettingsUseCase,
) : UseCase<UserCard, Unit>(coroutineDispatchers.mainImmediate) {

    override suspend fun run(params: UserCard) {
        // Initial is returned unchanged, so selecting before cards load only updates the settings;
        // the settings call comes after the reduce call in both cases.
        cardsRepository.reduce { state ->
            when (state) {
                is UserCardState.Data -> UserCardState.Data(state.value.updateSelectedCard(params))
                is UserCardState.Initial -> state
            }
        }
        updateCardIdSettingsUseCase.execute(params.id)
    }

    private fun List<UserCard>.updateSelectedCard(selectedCard: UserCard): List<UserCard> {
        return this
            .map {
                // Matching is by id, so a card missing from the list leaves every card
                // non-default.
                it.copy(isDefault = it.id == selectedCard.id)
            }
    }
}

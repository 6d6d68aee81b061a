/*
 * Adds a card to the repository's card state and makes it the default card, by handing the
 * repository a function from the old state to the new one.
 */
package com.yandex.pay.domain.cards

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.data.cards.UserCardsRepository
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.domain.UserCardState
import javax.inject.Inject

internal class AddCardUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val cardsRepository: UserCardsRepository,
) : UseCase<UserCard, Unit>(dispatchers.default) {

    override suspend fun run(params: UserCard) {
        cardsRepository.reduce { state ->
            val list = when (state) {
                is UserCardState.Data -> {
                    (state.value + params)
                        .distinctBy { it.id }
                        .newListWithSelectedCard(params)
                }
                is UserCardState.Initial -> listOf(params.copy(isDefault = true))
            }
            UserCardState.Data(list)
        }
    }

    private fun List<UserCard>.newListWithSelectedCard(selectedCard: UserCard): List<UserCard> {
        return this
            .map {
                it.copy(isDefault = it.id == selectedCard.id)
            }
    }
}

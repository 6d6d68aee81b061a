/*
 * Classifies each emitted card state as no cards, no default card, or the single default card
 * found.
 */
package com.yandex.pay.domain.cards

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.core.domain.execute
import com.yandex.pay.models.domain.DefaultCardState
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.domain.UserCardState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetDefaultCardStateUseCase @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val getCardsStateUseCase: GetCardsStateUseCase,
) : FlowUseCase<Unit, DefaultCardState>(coroutineDispatchers.mainImmediate) {

    override fun run(params: Unit): Flow<DefaultCardState> {
        // Initial is treated the same as an empty card list.
        return getCardsStateUseCase.execute().map { cardsState ->
            when (cardsState) {
                is UserCardState.Data -> cardsState.value.statusForData()
                is UserCardState.Initial -> DefaultCardState.NoCards
            }
        }
    }

    // A card is found only when exactly one card is marked as default.
    private fun List<UserCard>.statusForData(): DefaultCardState = when {
        // Checked first so an empty list reports NoCards rather than NoDefaultCard.
        isEmpty() -> DefaultCardState.NoCards
        else -> {
            // Both zero and several cards marked isDefault give NoDefaultCard; e.g. [A default, B
            // default] yields NoDefaultCard rather than A.
            filter { it.isDefault }
                .takeIf { it.size == 1 }
                ?.first()
                ?.let { DefaultCardState.FoundCard(it) }
                ?: DefaultCardState.NoDefaultCard
        }
    }

}

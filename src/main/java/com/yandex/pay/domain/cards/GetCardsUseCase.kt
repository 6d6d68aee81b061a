/*
 * Turns the card-state flow into a flow of plain card lists, so collectors need not handle the
 * state types.
 */
package com.yandex.pay.domain.cards

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.core.domain.execute
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.domain.UserCardState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetCardsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getCardsStateUseCase: GetCardsStateUseCase,
) : FlowUseCase<Unit, List<UserCard>>(dispatchers.mainImmediate) {

    override fun run(params: Unit): Flow<List<UserCard>> {
        // Initial maps to an empty list, so collectors cannot tell a state that was never loaded
        // from a loaded one with no cards.
        return getCardsStateUseCase.execute().map { cardsState ->
            when (cardsState) {
                is UserCardState.Data -> cardsState.value
                is UserCardState.Initial -> emptyList()
            }
        }
    }
}

/*
 * Exposes the repository's card-state flow unchanged as a flow use case, with the main-immediate
 * dispatcher given to the base class; the other card use cases here read card state through it.
 */
package com.yandex.pay.domain.cards

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.data.cards.UserCardsRepository
import com.yandex.pay.models.domain.UserCardState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class GetCardsStateUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val cardsRepository: UserCardsRepository,
) : FlowUseCase<Unit, UserCardState>(dispatchers.mainImmediate) {

    override fun run(params: Unit): Flow<UserCardState> {
        return cardsRepository.cardsFlow
    }
}

/*
 * Reduces the default-card state flow to a flow of the card itself, emitting null for every case
 * other than a found card.
 */
package com.yandex.pay.domain.cards

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.core.domain.execute
import com.yandex.pay.models.domain.DefaultCardState
import com.yandex.pay.models.domain.UserCard
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetDefaultCardUseCase @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val getDefaultCardStateUseCase: GetDefaultCardStateUseCase,
) : FlowUseCase<Unit, UserCard?>(coroutineDispatchers.mainImmediate) {

    override fun run(params: Unit): Flow<UserCard?> {
        // NoCards and NoDefaultCard both map to null, so collectors that must tell them apart need
        // GetDefaultCardStateUseCase.
        return getDefaultCardStateUseCase.execute().map { defaultCardState ->
            (defaultCardState as? DefaultCardState.FoundCard)?.card
        }
    }
}

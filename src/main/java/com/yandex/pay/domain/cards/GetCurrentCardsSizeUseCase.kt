/*
 * Reads the card state once and returns how many cards it holds, or null when no card data is
 * present.
 */
package com.yandex.pay.domain.cards

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.core.domain.execute
import com.yandex.pay.models.domain.UserCardState
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

internal class GetCurrentCardsSizeUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getCardsStateUseCase: GetCardsStateUseCase,
) : UseCase<Unit, Int?>(dispatchers.mainImmediate) {

    override suspend fun run(params: Unit): Int? {
        // Only the first emitted state is read; null comes back both when the flow ends without
        // emitting and for Initial, while Data with no cards gives 0.
        return when (val cardsState = getCardsStateUseCase.execute().firstOrNull()) {
            null -> null
            is UserCardState.Data -> cardsState.value.size
            is UserCardState.Initial -> null
        }
    }
}

/*
 * Reads the default card once by taking the first value of the default-card flow, yielding null
 * when there is no single default card or when the flow emits nothing.
 */
package com.yandex.pay.domain.cards

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.core.domain.execute
import com.yandex.pay.models.domain.UserCard
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

internal class GetCurrentDefaultCardUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val defaultCardUseCase: GetDefaultCardUseCase
) : UseCase<Unit, UserCard?>(dispatchers.mainImmediate) {

    override suspend fun run(params: Unit): UserCard? {
        return defaultCardUseCase.execute().firstOrNull()
    }
}

/*
 * Reads the size of the first non-null billing contacts list from GetBillingContactsFlowUseCase.
 */
package com.yandex.pay.domain.contact.billing

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.core.domain.execute

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

internal class GetCurrentBillingContactsSizeUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getBillingContactsFlowUseCase: GetBillingContactsFlowUseCase,
) : UseCase<Unit, Int?>(dispatchers.mainImmediate) {

    /**
     * firstOrNull suspends until a list arrives and returns null only if the flow ends without
     * one; an empty list gives 0.
     */
    override suspend fun run(params: Unit): Int? = getBillingContactsFlowUseCase.execute().firstOrNull()?.size
}

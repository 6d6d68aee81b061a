/*
 * Reads the selected billing contact once by taking the first value of the selected contact flow,
 * on the main immediate dispatcher.
 */
package com.yandex.pay.domain.contact.billing

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.core.domain.execute
import com.yandex.pay.models.domain.contact.BillingContact

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

internal class GetCurrentSelectedBillingContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getSelectedBillingContactFlowUseCase: GetSelectedBillingContactFlowUseCase,
) : UseCase<Unit, BillingContact?>(dispatchers.mainImmediate) {

    /**
     * The result is null both when nothing is selected and when the flow ends without emitting
     * anything.
     */
    override suspend fun run(params: Unit): BillingContact? = getSelectedBillingContactFlowUseCase.execute().firstOrNull()
}

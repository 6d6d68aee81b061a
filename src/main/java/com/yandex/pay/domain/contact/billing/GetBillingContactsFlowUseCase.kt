/*
 * Runs GetBillingContactsStateFlowUseCase with no arguments and filters out its null values, on
 * the main-immediate dispatcher.
 */
package com.yandex.pay.domain.contact.billing

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.core.domain.execute
import com.yandex.pay.models.domain.contact.BillingContact

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Billing contacts from the moment they are known.
 */
internal class GetBillingContactsFlowUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getBillingContactsStateFlowUseCase: GetBillingContactsStateFlowUseCase,
) : FlowUseCase<Unit, List<BillingContact>>(dispatchers.mainImmediate) {

    /**
     * A collector that starts while the state is still null waits until the first list arrives; an
     * empty list is still emitted.
     */
    override fun run(params: Unit): Flow<List<BillingContact>> =
        getBillingContactsStateFlowUseCase.execute().filterNotNull()
}

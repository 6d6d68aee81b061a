/*
 * Exposes the billing contacts repository's flow unchanged as a FlowUseCase on the main-immediate
 * dispatcher.
 */
package com.yandex.pay.domain.contact.billing

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.data.contacts.BillingContactsRepository
import com.yandex.pay.models.domain.contact.BillingContact

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

internal class GetBillingContactsStateFlowUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val billingContactsRepository: BillingContactsRepository,
) : FlowUseCase<Unit, List<BillingContact>?>(dispatchers.mainImmediate) {

    /**
     * The Unit params are not read, and the null state is passed on, so collectors can tell a list
     * that is not loaded from an empty one.
     */
    override fun run(params: Unit): Flow<List<BillingContact>?> = billingContactsRepository.billingContactsFlow
}

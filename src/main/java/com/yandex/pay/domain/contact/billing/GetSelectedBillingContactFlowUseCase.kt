/*
 * Derives the selected billing contact as a stream from the billing contacts flow, running on the
 * main immediate dispatcher.
 */
package com.yandex.pay.domain.contact.billing

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.core.domain.execute
import com.yandex.pay.models.domain.contact.BillingContact

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The selected billing contact; null when none is selected.
 */
internal class GetSelectedBillingContactFlowUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getBillingContactsFlowUseCase: GetBillingContactsFlowUseCase,
) : FlowUseCase<Unit, BillingContact?>(dispatchers.mainImmediate) {

    /**
     * If several contacts carry isSelected, the first in list order wins. distinctUntilChanged
     * drops a value equal to the previous one, so list changes that leave the selected entry
     * unchanged do not emit again.
     */
    override fun run(params: Unit): Flow<BillingContact?> = getBillingContactsFlowUseCase.execute()
        .map { contacts -> contacts.firstOrNull { it.isSelected } }
        .distinctUntilChanged()
}

/*
 * Exposes the repository's required fields as a flow without nulls, so collectors see nothing
 * until fields are set.
 */
package com.yandex.pay.domain.order

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.data.order.RequiredFieldsRepository
import com.yandex.pay.models.domain.RequiredFields

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Required fields of the order, from the moment it is rendered.
 */
internal class GetRequiredFieldsFlowUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val requiredFieldsRepository: RequiredFieldsRepository,
) : FlowUseCase<Unit, RequiredFields>(dispatchers.mainImmediate) {

    /**
     * A later reset to null is not passed on, so collectors keep the last fields they received.
     */
    override fun run(params: Unit): Flow<RequiredFields> =
        requiredFieldsRepository.requiredFieldsFlow.filterNotNull()
}

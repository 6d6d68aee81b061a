/*
 * Gives a one-shot snapshot of the order's required fields by taking the first value of the
 * required fields flow.
 */
package com.yandex.pay.domain.order

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.core.domain.execute
import com.yandex.pay.models.domain.RequiredFields

import javax.inject.Inject

import kotlinx.coroutines.flow.first

internal class GetCurrentRequiredFieldsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getRequiredFieldsFlowUseCase: GetRequiredFieldsFlowUseCase,
) : UseCase<Unit, RequiredFields>(dispatchers.mainImmediate) {

    /**
     * first() suspends until the repository holds non-null fields, because the flow drops nulls,
     * and then stops collecting.
     */
    override suspend fun run(params: Unit): RequiredFields = getRequiredFieldsFlowUseCase.execute().first()
}

/*
 * Tells whether the current order needs a billing contact, on the main immediate dispatcher.
 */
package com.yandex.pay.domain.contact.billing

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.domain.order.GetCurrentRequiredFieldsUseCase

import javax.inject.Inject

/**
 * A billing contact is needed when the merchant requires any billing field.
 */
internal class IsBillingContactRequiredUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getCurrentRequiredFieldsUseCase: GetCurrentRequiredFieldsUseCase,
) : UseCase<Unit, Boolean>(dispatchers.mainImmediate) {

    /**
     * Required fields are fetched on every call, so the answer follows the order's current
     * requirements; an empty billingFields gives false.
     */
    override suspend fun run(params: Unit): Boolean =
        getCurrentRequiredFieldsUseCase.execute(Unit).billingFields.isNotEmpty()
}

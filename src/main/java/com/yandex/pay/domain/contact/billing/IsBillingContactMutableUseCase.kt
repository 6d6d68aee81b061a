/*
 * Decides whether a contact may be edited by comparing its ownerService with the value
 * GetOwnerServiceUseCase returns; any other owner gives false.
 */
package com.yandex.pay.domain.contact.billing

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.core.domain.execute
import com.yandex.pay.models.domain.contact.Contact

import javax.inject.Inject

internal class IsBillingContactMutableUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getOwnerServiceUseCase: GetOwnerServiceUseCase,
) : UseCase<Contact, Boolean>(dispatchers.mainImmediate) {

    /**
     * The owner value is fetched on each call, not cached.
     */
    override suspend fun run(params: Contact): Boolean = params.ownerService == getOwnerServiceUseCase.execute(Unit)
}

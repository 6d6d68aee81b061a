/*
 * Runs on the io dispatcher and reports the outcome as a Result instead of throwing. The local
 * list changes only after the backend call succeeds.
 */
package com.yandex.pay.domain.contact.billing

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.data.contacts.BillingContactsRepository
import com.yandex.pay.models.domain.contact.Contact
import com.yandex.pay.models.network.converters.ContactChangesErrorConverter
import com.yandex.pay.network.usecases.contact.BackendDeleteContact

import javax.inject.Inject

/**
 * Deletes the contact on the backend and drops it from the billing contacts.
 */
internal class RemoveBillingContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val backendDeleteContact: BackendDeleteContact,
    private val billingContactsRepository: BillingContactsRepository,
    private val contactChangesErrorConverter: ContactChangesErrorConverter,
) : UseCase<Contact, Result<Unit>>(dispatchers.io) {

    override suspend fun run(params: Contact): Result<Unit> {
        // A contact without an id counts as removed at once, with no backend call and no list
        // change.
        val id = params.id ?: return Result.success(Unit)
        // On failure the converted error is returned and the repository keeps the contact.
        backendDeleteContact.execute(id.value)
            .getOrElse { return Result.failure(contactChangesErrorConverter.convert(it)) }
        // A null list stays null; otherwise every entry with this id is filtered out.
        billingContactsRepository.reduce { contacts -> contacts?.filterNot { it.contact.id == id } }
        return Result.success(Unit)
    }
}

/*
 * Hands the contacts repository's flow through unchanged as a FlowUseCase on the main-immediate
 * dispatcher.
 */
package com.yandex.pay.domain.contact

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.data.contacts.ContactsRepository
import com.yandex.pay.models.domain.contact.Contact

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * The user's contacts as they change; null while not loaded.
 */
internal class GetContactsStateFlowUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val contactsRepository: ContactsRepository,
) : FlowUseCase<Unit, List<Contact>?>(dispatchers.mainImmediate) {

    /**
     * The Unit params are not read, and null values from the repository are passed on, not
     * filtered out.
     */
    override fun run(params: Unit): Flow<List<Contact>?> = contactsRepository.contactsFlow
}

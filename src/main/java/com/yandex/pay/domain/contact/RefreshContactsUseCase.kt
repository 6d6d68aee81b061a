/*
 * Fetches contacts from the backend on the io dispatcher, converts each network contact back to a
 * domain contact and stores the list in the contacts repository.
 */
package com.yandex.pay.domain.contact

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.data.contacts.ContactsRepository
import com.yandex.pay.models.network.converters.UserContactConverter
import com.yandex.pay.network.usecases.contact.BackendGetContactsUseCase

import javax.inject.Inject

/**
 * Loads the user's contacts into the repository; a failed load leaves an empty list.
 */
internal class RefreshContactsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val contactsRepository: ContactsRepository,
    private val backendGetContactsUseCase: BackendGetContactsUseCase,
    private val userContactConverter: UserContactConverter,
) : UseCase<Unit, Unit>(dispatchers.io) {

    override suspend fun run(params: Unit) {
        // A failed fetch becomes emptyList(), so after a failure the repository is given an empty
        // list and no error reaches the caller.
        val contacts = backendGetContactsUseCase.execute(Unit)
            .map { list -> list.map(userContactConverter::reverse) }
            .getOrDefault(emptyList())
        // The reducer ignores the previous state and replaces it with the new list.
        contactsRepository.reduce { contacts }
    }
}

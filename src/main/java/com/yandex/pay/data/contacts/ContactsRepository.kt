/*
 * Keeps the contact list in one StateFlow that starts null; readers collect contactsFlow, and
 * writers pass a reducer mapping the current list to the next.
 */
package com.yandex.pay.data.contacts

import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.domain.contact.Contact

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The user's contacts as the backend returned them; null until loaded.
 */
@SessionScope
internal class ContactsRepository @Inject constructor() {

    private val state = MutableStateFlow<List<Contact>?>(null)

    val contactsFlow: StateFlow<List<Contact>?> = state.asStateFlow()

    fun reduce(reducer: (List<Contact>?) -> List<Contact>?) {
        // A reducer may run again under contention, and returning an equal list emits nothing.
        state.update(reducer)
    }
}

package com.yandex.pay.data.contacts

import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.domain.contact.BillingContact

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Contacts offered as billing contact, each checked against the required fields; null until the
 * contacts and the required fields are both known.
 */
@SessionScope
internal class BillingContactsRepository @Inject constructor() {

    private val state = MutableStateFlow<List<BillingContact>?>(null)

    val billingContactsFlow: StateFlow<List<BillingContact>?> = state.asStateFlow()

    fun reduce(reducer: (List<BillingContact>?) -> List<BillingContact>?) {
        state.update(reducer)
    }
}

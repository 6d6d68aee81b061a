package com.yandex.pay.presentation.payment.adapter

import com.yandex.pay.models.domain.contact.BillingContact

/**
 * Rows of the payment screen's list; each kind has its adapter delegate.
 */
internal sealed interface AdapterContract {

    data class ListItem(val type: ListItemType) : AdapterContract

    data class SummaryItem(val type: SummaryItemType) : AdapterContract

    class ContactItem(val contact: BillingContact, val onClick: () -> Unit) : AdapterContract

    class ContactHolder(val onClick: () -> Unit) : AdapterContract
}

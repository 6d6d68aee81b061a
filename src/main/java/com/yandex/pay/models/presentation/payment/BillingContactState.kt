package com.yandex.pay.models.presentation.payment

import com.yandex.pay.models.domain.contact.BillingContact

/**
 * Billing contact on the payment screen: not asked for, asked for but absent, or chosen.
 */
internal sealed interface BillingContactState {

    object NotNeeds : BillingContactState

    object Empty : BillingContactState

    data class Contact(val contact: BillingContact) : BillingContactState
}

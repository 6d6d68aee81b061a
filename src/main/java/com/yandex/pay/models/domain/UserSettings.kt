package com.yandex.pay.models.domain

import com.yandex.pay.models.domain.contact.BillingContactId

/**
 * The cards and contacts the user chose last time.
 */
internal data class UserSettings(
    val cardId: CardId?,
    val billingContactId: BillingContactId?,
)

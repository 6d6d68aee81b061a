package com.yandex.pay.models.domain.contact

/**
 * A contact offered as billing contact, with its check against the required fields.
 */
internal data class BillingContact(
    val contact: Contact,
    val validationStatus: ValidationStatus,
    val isSelected: Boolean,
)

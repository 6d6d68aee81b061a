package com.yandex.pay.models.domain

import com.yandex.pay.models.domain.contact.Field

/**
 * Contact fields the merchant asks for; the billing contact is required when [billingFields] is
 * not empty.
 */
internal data class RequiredFields(
    val billingFields: List<Field>,
) {
    companion object {
        val EMPTY = RequiredFields(billingFields = emptyList())
    }
}

package com.yandex.pay.presentation.billingcontacts

import com.yandex.pay.models.domain.contact.BillingContact

/**
 * The user's contacts; [isMutable] says whether the row offers editing. Until the contacts
 * arrive, [loadingItemsCount] placeholders are shown.
 */
internal data class BillingContactListUiState(
    val items: List<Item>,
    val loadingItemsCount: Int,
) {
    data class Item(
        val billingContact: BillingContact,
        val isMutable: Boolean,
    )
}

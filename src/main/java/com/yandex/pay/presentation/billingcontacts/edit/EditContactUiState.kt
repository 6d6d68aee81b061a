package com.yandex.pay.presentation.billingcontacts.edit

import com.yandex.pay.models.domain.contact.Field

/**
 * The edit form: [isNew] when a contact is being created; [errors] are the fields shown as wrong;
 * [isSaving] locks the form while a request runs; [hasRequestError] after a failed request.
 */
internal data class EditContactUiState(
    val isNew: Boolean,
    val errors: Set<Field>,
    val isSaving: Boolean,
    val hasRequestError: Boolean,
)

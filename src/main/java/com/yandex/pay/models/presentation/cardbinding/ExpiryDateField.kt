package com.yandex.pay.models.presentation.cardbinding

internal data class ExpiryDateField(
    val expiryDate: ExpiryDate,
    val needShowValidationStatus: Boolean,
    val validationStatus: ValidationStatus,
)

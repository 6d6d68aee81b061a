package com.yandex.pay.models.presentation.cardbinding

internal data class CvvField(
    val cvv: Cvv,
    val needShowValidationStatus: Boolean,
    val validationStatus: ValidationStatus,
)

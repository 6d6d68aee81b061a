package com.yandex.pay.models.presentation.cardbinding

internal data class CardNumberField(
    val cardNumber: CardNumber,
    val textState: TextState,
    val needShowValidationStatus: Boolean,
    val validationStatus: ValidationStatus,
) {
    enum class TextState {
        REGULAR,
        MASKED,
    }
}

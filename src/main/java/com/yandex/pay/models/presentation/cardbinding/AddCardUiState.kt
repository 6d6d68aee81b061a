package com.yandex.pay.models.presentation.cardbinding

import com.yandex.pay.base.R

/**
 * Immutable state representing all aspects of the Add Card screen UI.
 * Used to track user input, validation status, UI progression steps, and interactive elements.
 *
 * @property step Current step in the add card flow (card number, details, or binding)
 * @property buttonState Current state of the main action button
 * @property details Container with all input validation details
 */
internal data class AddCardUiState(
    val step: AddCardStep,
    val buttonState: MainButtonState,
    val details: CardInputDetails,
    val userDetails: UserDetails,
) {
    companion object {
        val Empty: AddCardUiState = AddCardUiState(
            step = AddCardStep.CardNumber,
            buttonState = MainButtonState.INITIAL,
            details = CardInputDetails(
                CardNumberField(
                    CardNumber(""),
                    CardNumberField.TextState.REGULAR,
                    false,
                    ValidationStatus.Error(R.string.ypay_addcard_input_number_wrong)
                ),
                ExpiryDateField(
                    ExpiryDate.Empty,
                    false,
                    ValidationStatus.Error(R.string.ypay_addcard_input_expirydate_wrong)
                ),
                CvvField(
                    Cvv(""),
                    false,
                    ValidationStatus.Error(R.string.ypay_addcard_input_cvv_wrong)
                ),
                0,
            ),
            userDetails = UserDetails(false),
        )
    }
}

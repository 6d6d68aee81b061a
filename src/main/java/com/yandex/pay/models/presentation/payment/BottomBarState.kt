package com.yandex.pay.models.presentation.payment

/**
 * State of the payment screen's bottom bar: the legal text and the pay button.
 */
internal data class BottomBarState(
    val showLegal: Boolean,
    val buttonState: PayButtonState,
) {

    enum class PayButtonState {
        ENABLED,
        DISABLED,
        LOADING,
        ERROR,
        REQUIRE_BILLING_CONTACT,
    }
}

/*
 * States of the add card screen's main button; AddCardUiState.Empty starts at INITIAL.
 */
package com.yandex.pay.models.presentation.cardbinding

internal enum class MainButtonState {
    INITIAL,
    FOLLOW_TO_CARD_DETAILS,
    ADD_CARD_DISABLED,
    ADD_CARD_ENABLED,
    CARD_CHECK,
}

package com.yandex.pay.models.presentation.cardbinding

/**
 * Fire-and-forget effects of the add card screen, kept apart from [AddCardUiState].
 */
internal sealed interface AddCardSideEffect {

    object ShowAddCardError : AddCardSideEffect

    object AnimateCardNumber : AddCardSideEffect

    class AnimateCardDetails(val cardDetailsFocus: CardDetailsFocus) : AddCardSideEffect

    object GainFocusExpirationDate : AddCardSideEffect

    object GainFocusCvv : AddCardSideEffect
}

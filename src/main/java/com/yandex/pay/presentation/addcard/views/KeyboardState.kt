package com.yandex.pay.presentation.addcard.views

internal sealed interface KeyboardState {

    /**
     * Nothing is known yet about the keyboard.
     */
    object Idle : KeyboardState

    object KeyboardShowed : KeyboardState

    object KeyboardHide : KeyboardState
}

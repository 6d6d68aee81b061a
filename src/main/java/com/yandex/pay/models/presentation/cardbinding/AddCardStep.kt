/*
 * Steps of the add card flow; AddCardUiState.Empty starts at CardNumber, and a binding step
 * defaults to USER_INPUT.
 */
package com.yandex.pay.models.presentation.cardbinding

internal sealed interface AddCardStep {

    object CardNumber : AddCardStep

    object CardDetails : AddCardStep

    data class CardBinding(val state: InteractiveState = InteractiveState.USER_INPUT) : AddCardStep
}

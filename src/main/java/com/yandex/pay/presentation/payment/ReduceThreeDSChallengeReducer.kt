/*
 * Stateless singleton reducer that hides the web view and sets the pay button to enabled.
 */
package com.yandex.pay.presentation.payment

import com.yandex.pay.base.architecture.mvi.components.StateContext
import com.yandex.pay.models.presentation.payment.BottomBarState
import com.yandex.pay.models.presentation.payment.PaymentUiState
import com.yandex.pay.models.presentation.payment.WebViewState

internal object ReduceThreeDSChallengeReducer : (StateContext<PaymentUiState>) -> PaymentUiState {

    override fun invoke(ctx: StateContext<PaymentUiState>): PaymentUiState {
        // Only the web view and the pay button change; isLoading and the rest of the bottom bar
        // are copied from the current state.
        return ctx.state.copy(
            webViewState = WebViewState.Hide,
            bottomBarState = ctx.state.bottomBarState.copy(
                payButtonState = BottomBarState.PayButtonState.ENABLED,
            ),
        )
    }
}

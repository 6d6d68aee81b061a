/*
 * Stateless singleton reducer that maps the current payment screen state to its error look and
 * holds nothing between calls.
 */
package com.yandex.pay.presentation.payment

import com.yandex.pay.base.architecture.mvi.components.StateContext
import com.yandex.pay.models.presentation.payment.BottomBarState
import com.yandex.pay.models.presentation.payment.PaymentUiState
import com.yandex.pay.models.presentation.payment.WebViewState

internal object ReduceFatalErrorReducer : (StateContext<PaymentUiState>) -> PaymentUiState {

    override fun invoke(ctx: StateContext<PaymentUiState>): PaymentUiState {
        return ctx.state.copy(
            webViewState = WebViewState.Hide,
            bottomBarState = ctx.state.bottomBarState.copy(payButtonState = BottomBarState.PayButtonState.ERROR),
        )
    }
}

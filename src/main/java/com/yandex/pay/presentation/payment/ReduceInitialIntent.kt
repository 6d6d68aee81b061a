/*
 * Starting-state intent that, through the context's reducer, hides the web view and marks the pay
 * button as loading.
 */
package com.yandex.pay.presentation.payment

import com.yandex.pay.base.architecture.mvi.components.IntentContext
import com.yandex.pay.base.architecture.mvi.components.reducer
import com.yandex.pay.models.presentation.payment.BottomBarState
import com.yandex.pay.models.presentation.payment.PaymentSideEffect
import com.yandex.pay.models.presentation.payment.PaymentUiState
import com.yandex.pay.models.presentation.payment.WebViewState

internal class ReduceInitialIntent constructor() {
    suspend operator fun invoke(ctx: IntentContext<PaymentUiState, PaymentSideEffect>) {
        ctx.reducer {
            // Other fields, such as isLoading and the rest of the bottom bar, keep their values,
            // so repeating the call yields the same state.
            state.copy(
                webViewState = WebViewState.Hide,
                bottomBarState = state.bottomBarState.copy(payButtonState = BottomBarState.PayButtonState.LOADING),
            )
        }
    }
}

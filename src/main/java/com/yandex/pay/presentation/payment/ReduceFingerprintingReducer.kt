/*
 * Per-request reducer that swaps the web view for a hidden iframe load of the stored URL and
 * cookie.
 */
package com.yandex.pay.presentation.payment

import com.yandex.pay.base.architecture.mvi.components.StateContext
import com.yandex.pay.models.presentation.payment.PaymentUiState
import com.yandex.pay.models.presentation.payment.WebViewState

internal class ReduceFingerprintingReducer constructor(
    private val url: String,
    private val cookie: String?,
) : (StateContext<PaymentUiState>) -> PaymentUiState {

    override fun invoke(ctx: StateContext<PaymentUiState>): PaymentUiState {
        // Html stays null, a null cookie passes through unchanged, and the bottom bar is copied as
        // it was.
        return ctx.state.copy(
            webViewState = WebViewState.LoadHiddenIframe(
                url = url,
                cookies = cookie,
                html = null,
            ),
        )
    }
}

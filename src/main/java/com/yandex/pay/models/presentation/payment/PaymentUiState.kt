package com.yandex.pay.models.presentation.payment

import android.graphics.drawable.Drawable

/**
 * Represents the UI state for the payment screen.
 *
 * @property userName The name of the current user.
 * @property userAvatar The avatar image for the user.
 * @property webViewState The state of the WebView component.
 * @property bottomBarState The state of the bottom bar (e.g., payment button).
 * @property contentState The current content state of the payment screen.
 * @property hasConnections Indicates whether the connection is active.
 */
internal data class PaymentUiState(
    val userName: String = "",
    val userAvatar: Drawable? = null,
    val webViewState: WebViewState = WebViewState.Hide,
    val bottomBarState: BottomBarState = BottomBarState(
        false,
        BottomBarState.PayButtonState.DISABLED
    ),
    val contentState: PaymentContentState = PaymentContentState.Loading,
    val hasConnections: Boolean = true,
)

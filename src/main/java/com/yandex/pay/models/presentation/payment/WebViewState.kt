package com.yandex.pay.models.presentation.payment

/**
 * State of the WebView.
 */
internal sealed interface WebViewState {

    object Hide : WebViewState

    /**
     * Holds the url and cookie for loading a hidden iframe.
     */
    class LoadHiddenIframe(
        val url: String,
        val cookie: String
    ) : WebViewState
}

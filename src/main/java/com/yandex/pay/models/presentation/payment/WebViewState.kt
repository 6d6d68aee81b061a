/*
 * The WebView either stays hidden or loads a hidden iframe from a url, using the given cookie.
 */
package com.yandex.pay.models.presentation.payment

import com.yandex.pay.models.domain.Cookie

/**
 * State of the WebView.
 */
internal sealed interface WebViewState {

    object Hide : WebViewState

    class LoadHiddenIframe(
        val url: String,
        val cookie: Cookie
    ) : WebViewState
}

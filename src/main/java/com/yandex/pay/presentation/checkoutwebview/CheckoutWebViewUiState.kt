/*
 * Initial until the checkout URL is built, then OpenUrl.
 */
package com.yandex.pay.presentation.checkoutwebview

internal sealed interface CheckoutWebViewUiState {
    object Initial : CheckoutWebViewUiState
    data class OpenUrl(val url: String) : CheckoutWebViewUiState
}

/*
 * Initial until a challenge URL arrives, then OpenUrl.
 */
package com.yandex.pay.presentation.confirm3ds

internal sealed interface Confirm3DSUiState {
    object Initial : Confirm3DSUiState
    data class OpenUrl(val url: String) : Confirm3DSUiState
}

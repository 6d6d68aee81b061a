package com.yandex.pay.models.presentation.externallink

internal sealed interface ExternalLinkUiState {
    object Initial : ExternalLinkUiState
    data class OpenUrl(val url: String) : ExternalLinkUiState
}

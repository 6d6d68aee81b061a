package com.yandex.pay.models.presentation.auth

internal data class AuthUiState(
    val message: String,
)

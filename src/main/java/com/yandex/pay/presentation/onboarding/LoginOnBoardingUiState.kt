package com.yandex.pay.presentation.onboarding

/**
 * The merchant the user signs in to pay; null until its details are read.
 */
internal data class LoginOnBoardingUiState(
    val merchantName: String?,
)

package com.yandex.pay.models.presentation.auth

/**
 * Why the Auth screen opens: a first sign-in, or a switch of account from the payment screen.
 */
internal enum class AuthStartOption {
    AUTHORIZATION,
    SELECT_USER,
}

package com.yandex.pay.models.presentation.auth

internal sealed interface AuthSideEffect {
    object OpenYandexAuth : AuthSideEffect
    object SelectUser : AuthSideEffect
}

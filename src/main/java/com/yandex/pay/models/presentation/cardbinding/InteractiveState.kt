package com.yandex.pay.models.presentation.cardbinding

internal enum class InteractiveState {
    USER_INPUT,
    LOCK_USER_ACTIONS,
}

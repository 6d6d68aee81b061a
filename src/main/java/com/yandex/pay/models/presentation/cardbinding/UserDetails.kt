package com.yandex.pay.models.presentation.cardbinding

internal data class UserDetails(
    val isFirstUserCard: Boolean,
)

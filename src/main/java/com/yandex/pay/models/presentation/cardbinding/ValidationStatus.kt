package com.yandex.pay.models.presentation.cardbinding

import androidx.annotation.StringRes

internal sealed interface ValidationStatus {

    object Success : ValidationStatus

    data class Error(@StringRes val errorMsgRes: Int) : ValidationStatus
}

internal val ValidationStatus.isSuccess: Boolean
    get() = this is ValidationStatus.Success

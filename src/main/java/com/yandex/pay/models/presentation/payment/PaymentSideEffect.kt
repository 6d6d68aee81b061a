/*
 * Sealed payment side effects; Error carries a string resource id, a drawable resource id and an
 * integer duration.
 */
package com.yandex.pay.models.presentation.payment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal sealed interface PaymentSideEffect {

    class Error(@StringRes val errorMessage: Int, @DrawableRes val icon: Int, val duration: Int) :
        PaymentSideEffect
}

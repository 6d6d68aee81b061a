/*
 * Derives the activity's PayFlow from the PaymentData that is bound into YPayActivityComponent.
 */
package com.yandex.pay.di.activity

import com.yandex.pay.PaymentData
import com.yandex.pay.PaymentType
import com.yandex.pay.models.presentation.common.PayFlow

import dagger.Module
import dagger.Provides

@Module
internal interface ActivityScopeModule {

    companion object {

        @Provides
        fun providesPayFlow(paymentData: PaymentData): PayFlow {
            // Only PaymentType.Checkout selects WEB. Every other payment type, including any added
            // later, falls through to NATIVE.
            return if (paymentData.paymentType == PaymentType.Checkout) PayFlow.WEB else PayFlow.NATIVE
        }
    }
}

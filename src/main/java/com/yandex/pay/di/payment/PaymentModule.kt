/*
 * Binds the payment flow's Confirm3DSResultHandler to Payment3DSResultHandler, which receives the
 * Router. FragmentScope keeps one handler per PaymentComponent.
 */
package com.yandex.pay.di.payment

import com.yandex.pay.base.architecture.dagger.scopes.FragmentScope
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.presentation.confirm3ds.Confirm3DSResultHandler
import com.yandex.pay.presentation.payment.confirm3ds.Payment3DSResultHandler

import dagger.Module
import dagger.Provides

@Module
internal interface PaymentModule {

    companion object {

        @FragmentScope
        @Provides
        fun providesConfirm3DSResultHandler(router: Router): Confirm3DSResultHandler =
            Payment3DSResultHandler(router)
    }
}

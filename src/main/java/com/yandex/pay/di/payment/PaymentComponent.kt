/*
 * Fragment-scoped subcomponent for paying, covering the payment screen, its 3-DS confirmation and
 * the result screen. PaymentModule adds the payment-specific 3-DS result handler, and everything
 * else comes from the parent graph.
 */
package com.yandex.pay.di.payment

import com.yandex.pay.base.architecture.dagger.abstrations.IComponentFactory
import com.yandex.pay.base.architecture.dagger.scopes.FragmentScope
import com.yandex.pay.domain.transaction.PaymentProcessor
import com.yandex.pay.presentation.confirm3ds.Confirm3DSViewModel
import com.yandex.pay.presentation.payment.PaymentViewModel
import com.yandex.pay.presentation.paymentresult.PaymentResultViewModel

import dagger.Subcomponent

@Subcomponent(
    modules = [
        PaymentModule::class
    ]
)
@FragmentScope
internal interface PaymentComponent {

    @Subcomponent.Factory
    public interface Factory : IComponentFactory<PaymentComponent>

    public val paymentViewModelFactory: PaymentViewModel.Factory
    /**
     * This is the same Confirm3DSViewModel used in card binding, specialised here for
     * PaymentProcessor.
     */
    public val payment3DSViewModelFactory: Confirm3DSViewModel.Factory<PaymentProcessor>
    public val paymentResultViewModelFactory: PaymentResultViewModel.Factory
}

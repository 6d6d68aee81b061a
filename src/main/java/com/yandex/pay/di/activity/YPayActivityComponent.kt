/*
 * Activity-scoped subcomponent that holds one PaymentData for its whole lifetime. It hands out the
 * activity view model factory and a factory for each screen's child subcomponent. The PaymentData
 * passed to Factory.create is the input that ActivityScopeModule turns into a PayFlow, and
 * NavigationModule supplies the Router binding that every child can see.
 */
package com.yandex.pay.di.activity

import com.yandex.pay.PaymentData
import com.yandex.pay.base.architecture.dagger.abstrations.IRootComponent
import com.yandex.pay.base.architecture.dagger.scopes.ActivityScope
import com.yandex.pay.di.auth.AuthComponent
import com.yandex.pay.di.billingcontacts.BillingContactListComponent
import com.yandex.pay.di.cardbinding.CardBindingComponent
import com.yandex.pay.di.cardlist.CardListComponent
import com.yandex.pay.di.cashbackinfo.CashbackInfoComponent
import com.yandex.pay.di.externallink.ExternalLinkComponent
import com.yandex.pay.di.onboarding.LoginOnBoardingComponent
import com.yandex.pay.di.payment.PaymentComponent
import com.yandex.pay.di.webview.CheckoutWebViewComponent
import com.yandex.pay.presentation.YPayActivityViewModel

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [
        ActivityScopeModule::class,
        NavigationModule::class
    ]
)
@ActivityScope
internal interface YPayActivityComponent : IRootComponent {

    @Subcomponent.Factory
    public interface Factory {

        /**
         * PaymentData is bound as an instance. Objects marked ActivityScope live exactly as long
         * as the component created here, so a different payment needs a new component.
         */
        public fun create(@BindsInstance paymentData: PaymentData): YPayActivityComponent
    }

    public val activityViewModelFactory: YPayActivityViewModel.Factory
    /**
     * Each child factory below opens a subcomponent that can inject anything bound here or in the
     * parent graph, including PaymentData, PayFlow and Router.
     */
    public fun loginOnBoardingComponentFactory(): LoginOnBoardingComponent.Factory
    public fun cardListComponentFactory(): CardListComponent.Factory
    public fun authComponentFactory(): AuthComponent.Factory
    public fun cardBindingComponentFactory(): CardBindingComponent.Factory
    public fun paymentComponentFactory(): PaymentComponent.Factory
    public fun externalLinkComponentFactory(): ExternalLinkComponent.Factory
    public fun checkoutWebViewComponentFactory(): CheckoutWebViewComponent.Factory
    public fun cashbackInfoComponentFactory(): CashbackInfoComponent.Factory
    public fun billingContactListComponentFactory(): BillingContactListComponent.Factory
}

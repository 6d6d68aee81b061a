/*
 * Declares a Dagger subcomponent under CheckoutWebViewScope that exposes the checkout web view's
 * view model factory and is built through a generic component factory.
 */
package com.yandex.pay.di.webview

import com.yandex.pay.base.architecture.dagger.abstrations.IComponentFactory
import com.yandex.pay.presentation.checkoutwebview.CheckoutWebViewViewModel
import dagger.Subcomponent

@Subcomponent
@CheckoutWebViewScope
internal interface CheckoutWebViewComponent {

    val checkoutWebViewViewModelFactory: CheckoutWebViewViewModel.Factory

    @Subcomponent.Factory
    interface Factory : IComponentFactory<CheckoutWebViewComponent>
}

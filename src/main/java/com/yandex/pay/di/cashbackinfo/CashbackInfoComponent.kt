/*
 * Cashback info subcomponent. It declares no modules, so its view model factory is resolved only
 * from bindings in the parent graph.
 */
package com.yandex.pay.di.cashbackinfo

import com.yandex.pay.base.architecture.dagger.abstrations.IComponentFactory
import com.yandex.pay.presentation.cashbackinfo.CashbackInfoViewModel

import dagger.Subcomponent

@CashbackInfoScope
@Subcomponent()
internal interface CashbackInfoComponent {

    @Subcomponent.Factory
    interface Factory : IComponentFactory<CashbackInfoComponent>

    val cashbackInfoViewModelFactory: CashbackInfoViewModel.Factory
}

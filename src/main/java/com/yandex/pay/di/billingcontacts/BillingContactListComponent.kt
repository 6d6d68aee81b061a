/*
 * Dagger subcomponent whose bindings marked BillingContactListScope are created once per component
 * instance, so the two exposed ViewModel factories draw from the same scoped objects.
 */
package com.yandex.pay.di.billingcontacts

import com.yandex.pay.base.architecture.dagger.abstrations.IComponentFactory
import com.yandex.pay.presentation.billingcontacts.BillingContactListViewModel
import com.yandex.pay.presentation.billingcontacts.edit.EditContactViewModel

import dagger.Subcomponent

/**
 * Billing contacts subcomponent, shared by the contact list and the edit contact screens.
 */
@Subcomponent
@BillingContactListScope
internal interface BillingContactListComponent {

    /**
     * Declares no methods of its own; creation goes through what IComponentFactory declares.
     */
    @Subcomponent.Factory
    interface Factory : IComponentFactory<BillingContactListComponent>

    val billingContactListViewModelFactory: BillingContactListViewModel.Factory

    val editBillingContactViewModelFactory: EditContactViewModel.Factory
}

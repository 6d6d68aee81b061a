/*
 * Keeps the contact list state: it starts with no items and a placeholder count, then replaces
 * both on each emission of the contacts flow. A click from the fragment either selects a contact
 * and goes back, or opens the edit screen with or without a contact.
 */
package com.yandex.pay.presentation.billingcontacts

import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.mvi.BaseViewModel
import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig
import com.yandex.pay.base.architecture.mvi.components.intent
import com.yandex.pay.base.architecture.mvi.components.reducer
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.core.domain.execute
import com.yandex.pay.domain.contact.billing.GetBillingContactsFlowUseCase
import com.yandex.pay.domain.contact.billing.IsBillingContactMutableUseCase
import com.yandex.pay.domain.contact.billing.SelectBillingContactUseCase
import com.yandex.pay.models.domain.contact.BillingContact
import com.yandex.pay.navigation.YPayScreen
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Lists the billing contacts; picking one selects it and goes back to the payment screen.
 */
internal class BillingContactListViewModel @AssistedInject constructor(
    storeConfig: YPayStoreConfig,
    @Assisted savedStateHandle: SavedStateHandle,
    router: Router,
    private val getBillingContactsFlowUseCase: GetBillingContactsFlowUseCase,
    private val isBillingContactMutableUseCase: IsBillingContactMutableUseCase,
    private val selectBillingContactUseCase: SelectBillingContactUseCase,
) : BaseViewModel<BillingContactListUiState, Unit>(
    BillingContactListUiState(
        items = emptyList(),
        loadingItemsCount = savedStateHandle.get<Int>(PRELOAD_ITEMS_COUNT_HANDLE_KEY) ?: DEFAULT_PRELOAD_ITEMS_COUNT,
    ),
    storeConfig,
    router
) {

    init {
        // Collection starts at construction, so the list loads once per ViewModel even when the
        // view is recreated.
        initViewModel()
    }

    fun onContactClick(billingContact: BillingContact) = intent {
        // The selection runs before goBack, inside the same intent.
        selectBillingContactUseCase.execute(billingContact)
        router.goBack()
    }

    fun onEditContactClick(billingContact: BillingContact) {
        router.navigateTo(YPayScreen.EditBillingContact(billingContact.contact))
    }

    fun onAddContactClick() {
        router.navigateTo(YPayScreen.EditBillingContact())
    }

    fun onBackClick() {
        router.goBack()
    }

    /**
     * Each emission is mapped in full and every contact gets its own mutability check. The
     * placeholder count drops to 0 even when the list is empty, so an empty result still ends the
     * loading state.
     */
    private fun initViewModel() = intent {
        getBillingContactsFlowUseCase.execute().collect { contacts ->
            val items = contacts.map { contact ->
                BillingContactListUiState.Item(contact, isBillingContactMutableUseCase.execute(contact.contact))
            }
            reducer { state.copy(items = items, loadingItemsCount = 0) }
        }
    }

    @AssistedFactory
    interface Factory : IViewModelFactory.ISavedStateHandleViewModelFactory<BillingContactListViewModel>

    companion object {
        /**
         * Shared with BillingContactListFragment.newInstance, which writes the count under this
         * key.
         */
        const val PRELOAD_ITEMS_COUNT_HANDLE_KEY = "preload_items_count"
        /**
         * Used when the SavedStateHandle holds no Int under PRELOAD_ITEMS_COUNT_HANDLE_KEY; the
         * initial state then asks for 1 placeholder.
         */
        private const val DEFAULT_PRELOAD_ITEMS_COUNT = 1
    }
}

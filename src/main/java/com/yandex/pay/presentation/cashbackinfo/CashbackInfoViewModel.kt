/*
 * Builds the cashback info screen's state from a single saved state entry and sends the user back
 * through the router. The initial state reads a CashbackLimit under CASHBACK_LIMIT_HANDLE_KEY, so
 * an absent entry yields a null limit.
 */
package com.yandex.pay.presentation.cashbackinfo

import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.mvi.BaseViewModel
import com.yandex.pay.base.architecture.mvi.components.StoreConfig
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.models.domain.CashbackLimit
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Shows the plus points limits read from the saved state; both buttons go back.
 */
internal class CashbackInfoViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    @Assisted savedStateHandle: SavedStateHandle,
    router: Router,
) : BaseViewModel<CashbackInfoUiState, Unit>(
    CashbackInfoUiState(savedStateHandle.get<CashbackLimit>(CASHBACK_LIMIT_HANDLE_KEY)),
    storeConfig,
    router
) {

    /**
     * Only goes back through the router; the state is never changed after construction.
     */
    fun onBackClick() {
        router.goBack()
    }

    /**
     * Takes a SavedStateHandle, so a fragment building this through ViewModelSavedStateFactory
     * goes down the ISavedStateHandleViewModelFactory branch.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.ISavedStateHandleViewModelFactory<CashbackInfoViewModel>

    companion object {
        /**
         * The opener must store the limit under this exact key, or the state's limit is null.
         */
        const val CASHBACK_LIMIT_HANDLE_KEY = "cashback_limit"
    }
}

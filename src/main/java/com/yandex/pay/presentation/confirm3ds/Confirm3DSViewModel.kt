package com.yandex.pay.presentation.confirm3ds

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.mvi.components.Store
import com.yandex.pay.base.architecture.mvi.components.StoreHost
import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig
import com.yandex.pay.base.architecture.mvi.components.intent
import com.yandex.pay.base.architecture.mvi.components.reducer
import com.yandex.pay.base.architecture.mvi.components.store
import com.yandex.pay.presentation.payment.FinishPaymentHandler
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Shows the 3DS challenge page of a payment or a card binding. When the processor's challenge is
 * over, [resultHandler] leaves the screen; cancelling ends the payment.
 */
internal class Confirm3DSViewModel<T : Confirm3DSProcessor> @AssistedInject constructor(
    storeConfig: YPayStoreConfig,
    private val finishPaymentHandler: FinishPaymentHandler,
    private val processor: T,
    private val resultHandler: Confirm3DSResultHandler,
) : ViewModel(), StoreHost<Confirm3DSUiState, Unit> {

    // No Router reaches this view model, so it keeps its own store instead of extending
    // BaseViewModel; leaving the screen is the result handler's job.
    override val store: Store<Confirm3DSUiState, Unit> =
        store(Confirm3DSUiState.Initial, viewModelScope, storeConfig)

    init {
        initViewModel()
    }

    fun onCancel() {
        finishPaymentHandler.finish()
    }

    private fun initViewModel() = intent {
        var challengeShown = false
        processor.threeDSUrl.collect { url ->
            if (url != null) {
                challengeShown = true
                reducer { Confirm3DSUiState.OpenUrl(url) }
            } else if (challengeShown) {
                challengeShown = false
                resultHandler.on3DSFinished()
            }
        }
    }

    @AssistedFactory
    interface Factory<T : Confirm3DSProcessor> : IViewModelFactory.IEmptyArgsViewModelFactory<Confirm3DSViewModel<T>>
}

package com.yandex.pay.presentation.confirm3ds

import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.mvi.BaseViewModel
import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig
import com.yandex.pay.base.architecture.mvi.components.intent
import com.yandex.pay.base.architecture.mvi.components.reducer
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
) : BaseViewModel<Confirm3DSUiState, Unit>(Confirm3DSUiState.Initial, storeConfig) {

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

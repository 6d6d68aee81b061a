/*
 * Builds the checkout URL once on creation and publishes it as OpenUrl for the fragment to load.
 * Page messages arrive through onWebMessage. When the handler turns a message into a result, that
 * result is saved to the payment result repository first, and only then is the payment finished.
 */
package com.yandex.pay.presentation.checkoutwebview

import com.yandex.pay.YPayApiEnvironment
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.mvi.BaseViewModel
import com.yandex.pay.base.architecture.mvi.components.StoreConfig
import com.yandex.pay.base.architecture.mvi.components.intent
import com.yandex.pay.base.architecture.mvi.components.reducer
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.core.domain.execute
import com.yandex.pay.data.payment.PaymentResultRepository
import com.yandex.pay.domain.web.CheckoutUrlGenerationUseCase
import com.yandex.pay.domain.web.WebMessageHandler
import com.yandex.pay.network.serializers.Serializer
import com.yandex.pay.presentation.payment.FinishPaymentHandler
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Loads the checkout page built for this payment and turns the page's messages into the sheet's
 * result.
 */
internal class CheckoutWebViewViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    router: Router,
    private val apiEnvironment: YPayApiEnvironment,
    private val checkoutUrlGenerationUseCase: CheckoutUrlGenerationUseCase,
    private val webMessageHandler: WebMessageHandler,
    private val serializer: Serializer,
    private val paymentResultRepository: PaymentResultRepository,
    private val finishPaymentHandler: FinishPaymentHandler,
) : BaseViewModel<CheckoutWebViewUiState, Unit>(CheckoutWebViewUiState.Initial, storeConfig, router) {

    init {
        // Runs from the constructor, so each view model builds the URL once; a view model kept in
        // its store is not rebuilt.
        initViewModel()
    }

    /**
     * A message that carries a result ends the sheet with it; any other message is ignored.
     */
    fun onWebMessage(message: String) = intent {
        // A null from the handler means the message has no result, and the intent ends without
        // saving or finishing.
        val result = webMessageHandler.handle(message, serializer) ?: return@intent
        paymentResultRepository.save(result)
        // Called only after save, so the result is already stored when the payment is finished.
        finishPaymentHandler.finish()
    }

    private fun initViewModel() = intent {
        // The use case takes Unit, so no input is needed to build the URL.
        val url = checkoutUrlGenerationUseCase.execute(Unit)
        // Replaces the whole state, because nothing from Initial needs keeping.
        reducer { CheckoutWebViewUiState.OpenUrl(url) }
    }

    /**
     * Takes no arguments, so the fragment's factory goes down the IEmptyArgsViewModelFactory
     * branch and the SavedStateHandle is unused.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<CheckoutWebViewViewModel>
}

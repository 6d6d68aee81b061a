/*
 * Activity-level view model for the payment form. On construction it marks the form as started,
 * records the flow type, sends a start event and triggers a card refresh; onCleared undoes the
 * form bookkeeping and sends a close event. onActivityCreate picks the first screen once per
 * launch, then keeps isNetworkAvailable in step with the network connection states. onResume and
 * onPause attach and detach the navigator and the network observer subscription, so they must stay
 * paired with the activity lifecycle.
 */
package com.yandex.pay.presentation

import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.mvi.BaseViewModel
import com.yandex.pay.base.architecture.mvi.components.StoreConfig
import com.yandex.pay.base.architecture.mvi.components.intent
import com.yandex.pay.base.architecture.mvi.components.reducer
import com.yandex.pay.base.architecture.navigation.Navigator
import com.yandex.pay.base.architecture.navigation.NavigatorHolder
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.core.utils.getAndMarkInitialLaunch
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.domain.cards.UpdateCardsInitiator
import com.yandex.pay.domain.session.FormIdHolder
import com.yandex.pay.metrica.BoltTypeHolder
import com.yandex.pay.metrica.Event
import com.yandex.pay.metrica.Metrica
import com.yandex.pay.models.presentation.YPayActivityState
import com.yandex.pay.models.presentation.auth.AuthStartOption
import com.yandex.pay.models.presentation.common.PayFlow
import com.yandex.pay.navigation.YPayScreen
import com.yandex.pay.network.connectivity.NetworkConnection
import com.yandex.pay.network.connectivity.NetworkConnectionObserver
import com.yandex.pay.presentation.payment.FinishPaymentHandler
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Built through the assisted Factory so the SavedStateHandle is supplied at creation while other
 * dependencies are injected. The initial state assumes the network is available until the first
 * connection state arrives.
 */
internal class YPayActivityViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val networkConnectionObserver: NetworkConnectionObserver,
    internal val networkConnection: NetworkConnection,
    private val payFlow: PayFlow,
    private val boltTypeHolder: BoltTypeHolder,
    private val formIdHolder: FormIdHolder,
    private val metrica: Metrica,
    router: Router,
    private val navigatorHolder: NavigatorHolder,
    private val authFacade: AuthFacade,
    private val updateCardsInitiator: UpdateCardsInitiator,
    private val finishPaymentHandler: FinishPaymentHandler,
) : BaseViewModel<YPayActivityState, Unit>(YPayActivityState(isNetworkAvailable = true), storeConfig, router) {

    init {
        initViewModel()
    }

    override fun onCleared() {
        super.onCleared()

        // These calls mirror those in initViewModel, so the form and flow-type bookkeeping lasts
        // exactly as long as this view model.
        formIdHolder.onFormClosed()
        boltTypeHolder.clearType()
        metrica.send(Event.ClosePaymentForm)
    }

    fun onActivityCreate() = intent {
        // Navigate to the first screen only once, not after state restoration
        if (savedStateHandle.getAndMarkInitialLaunch()) {
            // An Empty token means there is no user session, so onboarding opens in authorization
            // mode. Any other token state goes straight to the flow-specific main screen.
            if (authFacade.tokenState.value == AuthFacade.TokenState.Empty) {
                router.navigateTo(YPayScreen.Login.OnBoarding(AuthStartOption.AUTHORIZATION))
            } else {
                openMainScreen()
            }
        }

        // collect suspends for as long as the intent's coroutine runs, so the one-time navigation
        // has to come before it or it would never run.
        networkConnection.state
            .collect { connectionState ->

                when (connectionState) {
                    // Initial carries no event yet, so current availability is queried directly.
                    // States not matched below leave the state unchanged.
                    NetworkConnection.State.Initial -> reducer {
                        state.copy(isNetworkAvailable = networkConnection.isNetworkAvailable())
                    }
                    NetworkConnection.State.Available -> reducer {
                        state.copy(isNetworkAvailable = true)
                    }
                    NetworkConnection.State.Lost -> reducer {
                        state.copy(isNetworkAvailable = false)
                    }
                    else -> {}
                }
            }
    }

    fun onResume(navigator: Navigator) {
        // The navigator is attached only between onResume and onPause, and the network observer
        // subscription follows the same window.
        navigatorHolder.setNavigator(navigator)
        networkConnectionObserver.subscribe()
    }

    fun onPause() {
        navigatorHolder.removeNavigator()
        networkConnectionObserver.unsubscribe()
    }

    fun onCloseBottomSheet() {
        finishPaymentHandler.finish()
    }

    private fun initViewModel() {
        formIdHolder.onFormStarted()
        boltTypeHolder.saveTypeBasedOn(payFlow)
        metrica.send(Event.StartPaymentForm)

        updateCardsInitiator.triggerUpdate()
    }

    private fun openMainScreen() {
        // Flows other than WEB and NATIVE open no screen.
        when (payFlow) {
            PayFlow.WEB -> router.navigateTo(YPayScreen.CheckoutWebView)
            PayFlow.NATIVE -> router.navigateTo(YPayScreen.PaymentFlow)
            else -> {}
        }
    }

    @AssistedFactory
    interface Factory : IViewModelFactory.ISavedStateHandleViewModelFactory<YPayActivityViewModel>
}

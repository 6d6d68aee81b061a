/*
 * Runs an authorization step that hands off to an external auth screen and then routes on the
 * result. On its first launch it reads a start option from saved state, sends a metrics event and
 * emits one of two side effects: plain authorization or user selection. Both launchers register
 * the same AuthResultContract and differ only in the callback that receives the token. A received
 * token is stored through AuthFacade and navigation restarts at the screen for the current
 * PayFlow. A missing token or failure either ends the payment or returns to that screen, depending
 * on the launcher.
 */
package com.yandex.pay.presentation.auth

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.mvi.BaseViewModel
import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig
import com.yandex.pay.base.architecture.mvi.components.intent
import com.yandex.pay.base.architecture.mvi.components.sideEffect
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.core.utils.getAndMarkInitialLaunch
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.domain.auth.AuthResultContract
import com.yandex.pay.metrica.Event
import com.yandex.pay.metrica.Metrica
import com.yandex.pay.models.domain.OAuthScope
import com.yandex.pay.models.domain.OAuthToken
import com.yandex.pay.models.presentation.auth.AuthSideEffect
import com.yandex.pay.models.presentation.auth.AuthStartOption
import com.yandex.pay.models.presentation.auth.AuthUiState
import com.yandex.pay.models.presentation.common.PayFlow
import com.yandex.pay.navigation.YPayScreen
import com.yandex.pay.presentation.payment.FinishPaymentHandler
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * SavedStateHandle comes through the assisted Factory at creation time, while the other
 * dependencies are injected.
 */
internal class AuthViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    storeConfig: YPayStoreConfig,
    private val metrica: Metrica,
    router: Router,
    private val payFlow: PayFlow,
    private val authFacade: AuthFacade,
    private val authContract: AuthResultContract,
    private val finishPaymentHandler: FinishPaymentHandler
) : BaseViewModel<AuthUiState, AuthSideEffect>(
    initialState = AuthUiState(""),
    storeConfig = storeConfig,
    router = router
) {

    init {
        initViewModel(savedStateHandle)
    }

    /**
     * The Activity Result API requires registration before the caller reaches STARTED, so both
     * launchers must be created during setup rather than on demand.
     */
    fun authLauncher(activityResultCaller: ActivityResultCaller): ActivityResultLauncher<OAuthScope?> =
        activityResultCaller.registerForActivityResult(authContract, ::onAuthResult)

    fun selectUserLauncher(activityResultCaller: ActivityResultCaller): ActivityResultLauncher<OAuthScope?> =
        activityResultCaller.registerForActivityResult(
            authContract,
            ::onSelectUserResult
        )

    private fun initViewModel(savedStateHandle: SavedStateHandle) = intent {
        // Side effects are emitted only when getAndMarkInitialLaunch() returns true; otherwise the
        // intent does nothing.
        if (savedStateHandle.getAndMarkInitialLaunch()) {
            // With no stored value under START_OPTIONS_HANDLE_KEY, the flow falls back to plain
            // authorization.
            val startOption: AuthStartOption =
                savedStateHandle.get(START_OPTIONS_HANDLE_KEY) ?: AuthStartOption.AUTHORIZATION

            when (startOption) {
                AuthStartOption.AUTHORIZATION -> {
                    metrica.send(Event.AuthorizationRequested)
                    sideEffect(AuthSideEffect.OpenYandexAuth)
                }

                AuthStartOption.SELECT_USER -> {
                    metrica.send(Event.UserChangeAttempt)
                    sideEffect(AuthSideEffect.SelectUser)
                }
            }
        }
    }

    /**
     * This is the callback for authLauncher. A non-null token is saved and navigation is reset
     * with the origin screen as the new root.
     */
    private fun onAuthResult(result: Result<OAuthToken?>) = intent {
        result.onSuccess { token ->
            if (token != null) {
                authFacade.authorize(token)
                //метрика - авторизация прошла успешно
                router.newRootChain(originScreen())
                metrica.send(Event.AuthorizationHappenedGranted)
            } else {
                authFacade.logout()
                metrica.send(Event.AuthorizationHappenedCancelled)
                finishPaymentHandler.finish()
            }
        }
        result.onFailure {
            authFacade.logout()
            metrica.send(Event.AuthorizationHappenedCancelled)
            finishPaymentHandler.finish()
        }
    }

    /**
     * This is the callback for selectUserLauncher. On success it behaves like onAuthResult, but
     * its cancellation path is different.
     */
    private fun onSelectUserResult(result: Result<OAuthToken?>) = intent {
        result.onSuccess { token ->
            if (token != null) {
                authFacade.authorize(token)
                router.newRootChain(originScreen())
                //метрика - авторизация прошла успешна
                metrica.send(Event.AuthorizationHappenedGranted)
            } else {
                // Unlike onAuthResult, a cancelled user switch neither logs out nor finishes the
                // payment; it only pops back to the origin screen.
                router.backTo(originScreen())
                //метрика - авторизация отменена
                metrica.send(Event.AuthorizationHappenedCancelled)
            }
        }
        result.onFailure {
            router.backTo(originScreen())
            metrica.send(Event.AuthorizationHappenedCancelled)
        }
    }

    /**
     * NATIVE maps to PaymentFlow and WEB to CheckoutWebView. Because the when is exhaustive, any
     * new PayFlow value must be handled here.
     */
    private fun originScreen(): YPayScreen =
        when (payFlow) {
            PayFlow.NATIVE -> YPayScreen.PaymentFlow
            PayFlow.WEB -> YPayScreen.CheckoutWebView
        }

    companion object {
        /**
         * This is the saved-state key from which initViewModel reads the AuthStartOption.
         */
        const val START_OPTIONS_HANDLE_KEY = "start_options"
    }

    @AssistedFactory
    interface Factory : IViewModelFactory.ISavedStateHandleViewModelFactory<AuthViewModel>

}

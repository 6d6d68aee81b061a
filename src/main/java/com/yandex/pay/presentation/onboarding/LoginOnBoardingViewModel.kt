/*
 * Loads the onboarding details once on creation to fill in the merchant name, and records shown,
 * success and cancel events. Sign-in reads the start option from the SavedStateHandle and
 * navigates to Auth. The close button records a cancel and finishes the payment, while a closed
 * sheet only records the cancel.
 */
package com.yandex.pay.presentation.onboarding

import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.mvi.BaseViewModel
import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig
import com.yandex.pay.base.architecture.mvi.components.intent
import com.yandex.pay.base.architecture.mvi.components.reducer
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.core.domain.execute
import com.yandex.pay.core.utils.getAndMarkInitialLaunch
import com.yandex.pay.domain.onboarding.GetOnBoardingDetailsUseCase
import com.yandex.pay.metrica.Event
import com.yandex.pay.metrica.Metrica
import com.yandex.pay.models.presentation.auth.AuthStartOption
import com.yandex.pay.navigation.YPayScreen
import com.yandex.pay.presentation.payment.FinishPaymentHandler
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Shown to a user without a token: names the merchant and leads on to the Auth screen.
 */
internal class LoginOnBoardingViewModel @AssistedInject constructor(
    storeConfig: YPayStoreConfig,
    @Assisted private val savedStateHandle: SavedStateHandle,
    router: Router,
    private val metrica: Metrica,
    private val getOnBoardingDetailsUseCase: GetOnBoardingDetailsUseCase,
    private val finishPaymentHandler: FinishPaymentHandler,
) : BaseViewModel<LoginOnBoardingUiState, Unit>(
    LoginOnBoardingUiState(merchantName = null),
    storeConfig,
    router
) {

    init {
        // Runs from the constructor, so each view model loads the details once.
        initViewModel()
    }

    fun onLoginClick() {
        metrica.send(Event.UnauthorizedOnboardingSuccess)
        val startOption: AuthStartOption =
            savedStateHandle.get(START_OPTIONS_HANDLE_KEY) ?: AuthStartOption.AUTHORIZATION
        router.navigateTo(YPayScreen.Login.Auth(startOption))
    }

    fun onCloseClick() {
        metrica.send(Event.UnauthorizedOnboardingCancelled)
        // Unlike onCloseBottomSheet, finishes the payment itself, because no activity close is
        // under way.
        finishPaymentHandler.finish()
    }

    /**
     * The sheet was swiped away; the activity finishes the payment itself.
     */
    fun onCloseBottomSheet() {
        metrica.send(Event.UnauthorizedOnboardingCancelled)
    }

    private fun initViewModel() = intent {
        // Sends the shown event only when getAndMarkInitialLaunch reports a first launch for this
        // saved state.
        if (savedStateHandle.getAndMarkInitialLaunch()) {
            metrica.send(Event.UnauthorizedOnboardingShown)
        }
        // Until this returns, merchantName stays null and the description stays empty.
        val details = getOnBoardingDetailsUseCase.execute(Unit)
        reducer { state.copy(merchantName = details.merchantName) }
    }

    @AssistedFactory
    interface Factory : IViewModelFactory.ISavedStateHandleViewModelFactory<LoginOnBoardingViewModel>

    companion object {
        /**
         * Shared with LoginOnBoardingFragment.newInstance, which writes the value that
         * onLoginClick reads.
         */
        const val START_OPTIONS_HANDLE_KEY = "start_options"
    }
}

/*
 * Shows the merchant's name in a description line and forwards sign-in and close taps to its view
 * model. The view model comes from the login onboarding component found through the activity's
 * component host. It is kept in the fragment's store, with the fragment's arguments as its
 * SavedStateHandle. As a BottomSheetCloseInterceptor it also reports when the sheet is closed
 * another way, so the cancel event is still recorded.
 */
package com.yandex.pay.presentation.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.R
import com.yandex.pay.base.architecture.boilerplates.ComponentFinder
import com.yandex.pay.base.architecture.boilerplates.viewBinding
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.boilerplates.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.base.architecture.dagger.abstrations.IActivityComponentHost
import com.yandex.pay.base.architecture.dagger.scopedComponent
import com.yandex.pay.base.architecture.mvi.BaseFragment
import com.yandex.pay.databinding.YpayFragmentLoginOnboardingBinding
import com.yandex.pay.di.activity.YPayActivityComponent
import com.yandex.pay.di.onboarding.LoginOnBoardingComponent
import com.yandex.pay.models.presentation.auth.AuthStartOption
import com.yandex.pay.presentation.YPayActivity

/**
 * The first screen without a token: the merchant's name, a sign-in button and a close button.
 */
internal class LoginOnBoardingFragment :
    BaseFragment<LoginOnBoardingUiState, Unit>(R.layout.ypay_fragment_login_onboarding),
    YPayActivity.BottomSheetCloseInterceptor {

    private val binding by viewBinding(YpayFragmentLoginOnboardingBinding::bind)

    /**
     * Built with the ISavedStateHandleViewModelFactory branch, since the view model reads the
     * start option from its SavedStateHandle.
     */
    override val viewModel: LoginOnBoardingViewModel by createViewModelLazy(
        LoginOnBoardingViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            val component: LoginOnBoardingComponent by scopedComponent {
                (ComponentFinder.find(IActivityComponentHost::class.java, this).component as YPayActivityComponent)
                    .loginOnBoardingComponentFactory()
                    .create()
            }
            val viewModelFactory: IViewModelFactory<LoginOnBoardingViewModel> = component.loginOnBoardingViewModelFactory
            ViewModelSavedStateFactory(this, arguments) { savedStateHandle: SavedStateHandle ->
                when (viewModelFactory) {
                    is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                    is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(savedStateHandle)
                }
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sign-in records success and opens Auth with the start option from the arguments.
        binding.ypayOnboardingLoginButton.setOnClickListener { viewModel.onLoginClick() }
        // Records a cancel and finishes the payment.
        binding.ypayCloseButton.setOnClickListener { viewModel.onCloseClick() }
    }

    override fun render(state: LoginOnBoardingUiState) {
        // A null name gives an empty description rather than the template with a blank. Once the
        // details arrive, the name fills the template's placeholder.
        binding.ypayOnboardingDescription.text = state.merchantName
            ?.let { getString(R.string.ypay_onboarding_description, it) }
            .orEmpty()
    }

    /**
     * Only records the cancel; finishing is left to the activity.
     */
    override fun onCloseBottomSheet() {
        viewModel.onCloseBottomSheet()
    }

    companion object {
        /**
         * The start option goes into the arguments under the view model's key, where onLoginClick
         * reads it back. For example, newInstance(AuthStartOption.AUTHORIZATION) opens Auth with
         * AUTHORIZATION.
         */
        fun newInstance(startOption: AuthStartOption): Fragment =
            LoginOnBoardingFragment().apply {
                arguments = bundleOf(
                    LoginOnBoardingViewModel.START_OPTIONS_HANDLE_KEY to startOption
                )
            }
    }
}

/*
 * Runs the authentication step of the flow. It builds its AuthViewModel through a Dagger component
 * scoped to the fragment and registers two activity-result launchers from that view model in
 * onCreate. Each side effect the view model emits then becomes a launch of one of those launchers,
 * and both launches carry the same OAuth scope set read from resources. The start option reaches
 * the view model only through the fragment arguments set by newInstance.
 */
package com.yandex.pay.presentation.auth

import android.os.Bundle
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.R
import com.yandex.pay.base.architecture.boilerplates.ComponentFinder
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.boilerplates.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.base.architecture.dagger.abstrations.IActivityComponentHost
import com.yandex.pay.base.architecture.dagger.scopedComponent
import com.yandex.pay.base.architecture.mvi.BaseFragment
import com.yandex.pay.di.activity.YPayActivityComponent
import com.yandex.pay.di.auth.AuthComponent
import com.yandex.pay.models.domain.OAuthScope
import com.yandex.pay.models.presentation.auth.AuthSideEffect
import com.yandex.pay.models.presentation.auth.AuthStartOption
import com.yandex.pay.models.presentation.auth.AuthUiState
import kotlin.properties.Delegates

internal class AuthFragment : BaseFragment<AuthUiState, AuthSideEffect>(R.layout.ypay_fragment_checkout_auth) {

    /**
     * With Delegates.notNull, any read before onCreate assigns these throws IllegalStateException
     * instead of returning null.
     */
    private var authLauncher: ActivityResultLauncher<OAuthScope?> by Delegates.notNull()
    private var selectUserLauncher: ActivityResultLauncher<OAuthScope?> by Delegates.notNull()

    /**
     * The factory producer finds the activity component through ComponentFinder and derives the
     * fragment-scoped AuthComponent from it. It then wraps that component's factory so both
     * factory kinds work: the empty-args kind ignores the SavedStateHandle, and the other kind
     * receives it. The fragment arguments are passed to ViewModelSavedStateFactory along with the
     * fragment.
     */
    override val viewModel: AuthViewModel by createViewModelLazy(
        AuthViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            // Компонент живёт в скоупе фрагмента и создаётся из компонента активити
            val authComponent: AuthComponent by scopedComponent(this) {
                (ComponentFinder.find(IActivityComponentHost::class.java, this).component as YPayActivityComponent)
                    .authComponentFactory()
                    .create()
            }
            val authViewModelFactory: IViewModelFactory<AuthViewModel> = authComponent.authViewModelFactory
            ViewModelSavedStateFactory(this, arguments) { savedStateHandle: SavedStateHandle ->
                when (authViewModelFactory) {
                    is IViewModelFactory.IEmptyArgsViewModelFactory -> authViewModelFactory.create()
                    is IViewModelFactory.ISavedStateHandleViewModelFactory -> authViewModelFactory.create(savedStateHandle)
                }
            }
        }
    )

    private fun authScope(): OAuthScope {
        // Turning the array into a set drops duplicate scope strings.
        val scopes = resources.getStringArray(R.array.yandexpay_authsdk_scopes).toSet()
        return OAuthScope(scopes)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val caller: ActivityResultCaller = this
        // The launchers are obtained during onCreate because the activity result API needs them
        // registered before the fragment is started. Reading viewModel here also runs the lazy
        // factory above.
        authLauncher = viewModel.authLauncher(caller)
        selectUserLauncher = viewModel.selectUserLauncher(caller)
    }

    override fun sideEffect(sideEffect: AuthSideEffect) {
        when (sideEffect) {
            AuthSideEffect.OpenYandexAuth -> {
                authLauncher.launch(authScope())
            }
            AuthSideEffect.SelectUser -> {
                selectUserLauncher.launch(authScope())
            }
        }
    }

    companion object {
        /**
         * The option is stored under AuthViewModel.START_OPTIONS_HANDLE_KEY, the key the view
         * model defines.
         */
        fun newInstance(startOption: AuthStartOption): Fragment =
            AuthFragment().apply {
                arguments = bundleOf(
                    AuthViewModel.START_OPTIONS_HANDLE_KEY to startOption
                )
            }
    }
}

/*
 * Shows an external URL inside a WebView in its own screen. newInstance stores the URL in the
 * fragment arguments under the view model's key. The view model is built from a component scoped
 * to this fragment, gets those arguments through ViewModelSavedStateFactory, and later emits an
 * OpenUrl state. render turns that state into a WebView load. The WebView is configured once the
 * view exists and is destroyed with the view.
 */
package com.yandex.pay.presentation.externallink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.yandex.pay.R
import com.yandex.pay.base.architecture.boilerplates.ComponentFinder
import com.yandex.pay.base.architecture.boilerplates.viewBinding
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.boilerplates.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.base.architecture.dagger.abstrations.IActivityComponentHost
import com.yandex.pay.base.architecture.dagger.scopedComponent
import com.yandex.pay.base.architecture.mvi.BaseFragment
import com.yandex.pay.core.utils.findWebViewBottomSheetBehavior
import com.yandex.pay.core.utils.screenHeight
import com.yandex.pay.databinding.YpayFragmentExternalLinkBinding
import com.yandex.pay.di.activity.YPayActivityComponent
import com.yandex.pay.di.externallink.ExternalLinkComponent
import com.yandex.pay.models.presentation.externallink.ExternalLinkSideEffect
import com.yandex.pay.models.presentation.externallink.ExternalLinkUiState

internal class ExternalLinkFragment : BaseFragment<ExternalLinkUiState, ExternalLinkSideEffect>() {

    private val binding by viewBinding(YpayFragmentExternalLinkBinding::bind)

    // The view model factory comes from a component scoped to this fragment,
    // created from the activity component.
    override val viewModel: ExternalLinkViewModel by createViewModelLazy(
        viewModelClass = ExternalLinkViewModel::class,
        storeProducer = { this.viewModelStore },
        factoryProducer = {
            val component: ExternalLinkComponent by scopedComponent {
                (ComponentFinder.find(IActivityComponentHost::class.java, this)
                    .component as YPayActivityComponent)
                    .externalLinkComponentFactory()
                    .create()
            }
            val viewModelFactory: IViewModelFactory<ExternalLinkViewModel> = component.viewModelFactory
            ViewModelSavedStateFactory(this, arguments) { savedStateHandle ->
                when (viewModelFactory) {
                    is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                    is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(savedStateHandle)
                }
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated with its container so that it gets layout params, but it is not
        // attached to that container.
        return inflater.inflate(R.layout.ypay_fragment_external_link, container, false).apply {
            // The height is forced to the full screen height. The params object is assigned back
            // so that the view applies the changed height.
            with(layoutParams) {
                height = this@ExternalLinkFragment.screenHeight
                layoutParams = this
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
    }

    override fun render(state: ExternalLinkUiState) {
        // Initial draws nothing, so the screen stays blank until the view model emits OpenUrl.
        when(state) {
            is ExternalLinkUiState.Initial -> return
            is ExternalLinkUiState.OpenUrl -> binding.webView.loadUrl(state.url)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed after the base teardown to release its resources. A recreated
        // view gets a new WebView, and onViewCreated configures it again.
        binding.webView.destroy()
    }

    private fun initWebView() {
        with(binding.webView) {
            // The WebView is tied to the enclosing bottom sheet behaviour only when one is found;
            // otherwise the binding step is skipped.
            this@ExternalLinkFragment.findWebViewBottomSheetBehavior()?.also { behavior ->
                bindToBottomSheetBehavior(behavior)
            }

            // Geolocation, file and content access, the web database and DOM storage are all
            // turned off, so pages that rely on these features cannot use them here.
            settings.run {
                setGeolocationEnabled(false)
                allowFileAccess = false
                allowContentAccess = false
                databaseEnabled = false
                domStorageEnabled = false
            }
        }
    }

    companion object {

        /**
         * The URL is stored under the same key that ExternalLinkViewModel reads from its
         * SavedStateHandle, so both sides must use that key.
         */
        fun newInstance(url: String): Fragment = ExternalLinkFragment().apply {
            arguments = bundleOf(ExternalLinkViewModel.EXTERNAL_LINK_HANDLE_KEY to url)
        }
    }
}

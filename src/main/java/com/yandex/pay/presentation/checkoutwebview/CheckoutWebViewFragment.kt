/*
 * Hosts a web view that loads the checkout URL from its view model and hands the page's posted
 * messages back to it. The view model is created lazily from the checkout web view component,
 * which is found through the activity's component host. Its factory is applied with or without the
 * fragment's arguments as a SavedStateHandle, depending on its kind. onViewCreated enables scripts
 * and installs the bridge, render loads a URL only when it differs from the current one, and
 * onDestroyView destroys the web view.
 */
package com.yandex.pay.presentation.checkoutwebview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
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
import com.yandex.pay.core.utils.findWebViewBottomSheetBehavior
import com.yandex.pay.databinding.YpayFragmentCheckoutWebviewBinding
import com.yandex.pay.di.activity.YPayActivityComponent
import com.yandex.pay.di.webview.CheckoutWebViewComponent

/**
 * The checkout page in a web view; the page posts its messages through [JS_INTERFACE_NAME].
 */
internal class CheckoutWebViewFragment :
    BaseFragment<CheckoutWebViewUiState, Unit>(R.layout.ypay_fragment_checkout_webview) {

    private val binding by viewBinding(YpayFragmentCheckoutWebviewBinding::bind)

    /**
     * Uses the fragment's own ViewModelStore, so the view model lives as long as this fragment
     * rather than the activity.
     */
    override val viewModel: CheckoutWebViewViewModel by createViewModelLazy(
        CheckoutWebViewViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            val component: CheckoutWebViewComponent by scopedComponent {
                (ComponentFinder.find(IActivityComponentHost::class.java, this).component as YPayActivityComponent)
                    .checkoutWebViewComponentFactory()
                    .create()
            }
            val viewModelFactory: IViewModelFactory<CheckoutWebViewViewModel> = component.checkoutWebViewViewModelFactory
            ViewModelSavedStateFactory(this, arguments) { savedStateHandle: SavedStateHandle ->
                when (viewModelFactory) {
                    is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                    is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(savedStateHandle)
                }
            }
        }
    )

    /**
     * Both lint warnings are silenced because the page needs scripts and reaches the app only
     * through the bridge object.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.webView) {
            // When the web view sits in a bottom sheet it is tied to that sheet's behaviour; if
            // none is found, this step is skipped.
            findWebViewBottomSheetBehavior()?.also { behavior -> bindToBottomSheetBehavior(behavior) }
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Page scripts call YandexPaySdk.postMessage(text), which lands in
            // WebMessageBridge.postMessage.
            addJavascriptInterface(WebMessageBridge(), JS_INTERFACE_NAME)
        }
    }

    override fun render(state: CheckoutWebViewUiState) {
        // Initial draws nothing, because the URL appears only once the view model has built it.
        when (state) {
            is CheckoutWebViewUiState.Initial -> return
            is CheckoutWebViewUiState.OpenUrl -> if (binding.webView.url != state.url) {
                // Skipped when the web view already shows this URL, so rendering the same OpenUrl
                // state again does not reload the page.
                binding.webView.loadUrl(state.url)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroyed after the view is torn down so the web view frees its resources; a new view
        // brings a new web view.
        binding.webView.destroy()
    }

    /**
     * Inner, so the bridge can reach this fragment's view and viewModel.
     */
    inner class WebMessageBridge {
        /**
         * Only methods with this annotation are visible to the page's scripts.
         */
        @JavascriptInterface
        fun postMessage(message: String) {
            // Called on a web view thread: handed to the main thread before the view model sees it.
            view?.post { viewModel.onWebMessage(message) }
        }
    }

    companion object {
        /**
         * The page must use this exact name; renaming it cuts off every message from the page.
         */
        const val JS_INTERFACE_NAME = "YandexPaySdk"

        /**
         * Needs no arguments, because this view model's factory takes none and the URL is built
         * inside the view model.
         */
        fun newInstance(): Fragment = CheckoutWebViewFragment()
    }
}

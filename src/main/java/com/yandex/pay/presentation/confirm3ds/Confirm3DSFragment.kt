/*
 * Base screen that loads 3DS challenge pages in a web view. Subclasses supply only the view model
 * factory, while this class builds the view model in the fragment's store, renders its state and
 * handles back presses. onViewCreated observes the view model for the view's lifetime, turns on
 * scripts and DOM storage, and sends back presses to cancelling.
 */
package com.yandex.pay.presentation.confirm3ds

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.R
import com.yandex.pay.base.architecture.boilerplates.viewBinding
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.boilerplates.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.base.architecture.mvi.components.observe
import com.yandex.pay.core.utils.findWebViewBottomSheetBehavior
import com.yandex.pay.databinding.YpayFragmentConfirm3dsBinding

/**
 * The 3DS challenge page in a web view, shared by the payment and the card binding flows; each
 * flow supplies the view model factory of its own component.
 */
internal abstract class Confirm3DSFragment<T : Confirm3DSProcessor> :
    Fragment(R.layout.ypay_fragment_confirm_3ds) {

    private val binding by viewBinding(YpayFragmentConfirm3dsBinding::bind)

    /**
     * Called on the first read of viewModel; it must return the factory from the flow's own
     * component, so that T matches the processor it injects.
     */
    abstract fun createViewModelFactory(): Confirm3DSViewModel.Factory<T>

    /**
     * The cast is needed because Confirm3DSViewModel::class carries no type argument; the factory
     * from createViewModelFactory is what fixes T.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: Confirm3DSViewModel<T> by createViewModelLazy(
        Confirm3DSViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            val viewModelFactory: IViewModelFactory<Confirm3DSViewModel<T>> = createViewModelFactory()
            ViewModelSavedStateFactory(this, arguments) { savedStateHandle: SavedStateHandle ->
                when (viewModelFactory) {
                    is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                    is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(savedStateHandle)
                }
            }
        }
    ) as Lazy<Confirm3DSViewModel<T>>

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Side effects are Unit and ignored; state updates reach render while viewLifecycleOwner
        // lives.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = { })
        with(binding.webView) {
            findWebViewBottomSheetBehavior()?.also { behavior -> bindToBottomSheetBehavior(behavior) }
            // A plain WebViewClient keeps the challenge page's redirects inside this web view
            // instead of handing them to another app.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }
        // Registered with viewLifecycleOwner, so it is removed with the view. While the view
        // exists, a back press cancels the payment instead of just leaving the screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onCancel()
                }
            }
        )
    }

    fun render(state: Confirm3DSUiState) {
        when (state) {
            is Confirm3DSUiState.Initial -> return
            is Confirm3DSUiState.OpenUrl -> if (binding.webView.url != state.url) {
                // Skipped when this URL is already shown, so the same OpenUrl state rendered again
                // does not restart the challenge.
                binding.webView.loadUrl(state.url)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the web view once its view is gone; a recreated view gets a fresh web view.
        binding.webView.destroy()
    }
}

package com.yandex.pay.base.architecture.mvi

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.yandex.pay.base.architecture.mvi.components.observe

/**
 * A screen that renders its view model's states and handles its side effects while its view is
 * started; the device's back key goes to its view model as the screen's back button does.
 */
abstract class BaseFragment<S, E>(@LayoutRes layoutId: Int = 0) : Fragment(layoutId) {

    abstract val viewModel: BaseViewModel<S, E>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = viewModel.onBackPressed()
            }
        )
    }

    open fun render(state: S) = Unit

    open fun sideEffect(sideEffect: E) = Unit
}

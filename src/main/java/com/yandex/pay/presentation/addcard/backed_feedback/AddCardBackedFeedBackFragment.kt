/*
 * Renders the card binding result as a title, an optional subtitle and one main button. The view
 * model is created in this fragment's own store, but from a factory held by the add card
 * fragment's component, so both screens read the same binding. BaseFragment passes each state to
 * render. The button's click goes back to the view model, which picks where to navigate from the
 * state current at that moment.
 */
package com.yandex.pay.presentation.addcard.backed_feedback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.R
import com.yandex.pay.base.architecture.boilerplates.viewBinding
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.boilerplates.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.base.architecture.mvi.BaseFragment
import com.yandex.pay.core.utils.hide
import com.yandex.pay.core.utils.show
import com.yandex.pay.databinding.YpayFragmentAddcardBackedFeedbackBinding
import com.yandex.pay.models.presentation.cardbinding.AddCardBackedFeedBackUiState
import com.yandex.pay.navigation.YPayScreen
import com.yandex.pay.presentation.addcard.AddCardFragment
import com.yandex.pay.presentation.views.buttons.MainButton

/**
 * The outcome of a card binding. It uses the add card screen's component, so it reads the same
 * CardBindingProcessor as the binding in progress.
 */
internal class AddCardBackedFeedBackFragment :
    BaseFragment<AddCardBackedFeedBackUiState, Unit>(R.layout.ypay_fragment_addcard_backed_feedback) {

    private val binding by viewBinding(YpayFragmentAddcardBackedFeedbackBinding::bind)

    /**
     * The lookup runs only when the view model is first created. It requires the add card fragment
     * to be in the parent fragment manager under the AddCardFlow screen key; otherwise the cast
     * throws. This view model's Factory takes no arguments, so the when picks create() and the
     * SavedStateHandle goes unused.
     */
    override val viewModel: AddCardBackedFeedBackViewModel by createViewModelLazy(
        AddCardBackedFeedBackViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            val viewModelFactory: IViewModelFactory<AddCardBackedFeedBackViewModel> =
                (parentFragmentManager.findFragmentByTag(YPayScreen.AddCardFlow.screenKey) as AddCardFragment)
                    .component
                    .addCardBackedFeedBackViewModelFactory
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
        binding.ypayMainButton.setOnClickListener { viewModel.onDoneClicked() }
    }

    override fun render(state: AddCardBackedFeedBackUiState) = with(binding) {
        when (state) {
            is AddCardBackedFeedBackUiState.Loading -> {
                ypayFeedbackTitle.setText(R.string.ypay_addcard_card_check)
                ypayFeedbackSubtitle.hide()
                ypayMainButton.update(MainButton.State.LOADING)
            }
            is AddCardBackedFeedBackUiState.Success -> {
                ypayFeedbackTitle.setText(R.string.ypay_addcard_backed_feedback_success)
                // With a known name this gives the masked number, a comma and the name; with a
                // null name only the masked number is shown.
                ypayFeedbackSubtitle.text = listOfNotNull(
                    getString(R.string.ypay_card_masked_number, state.lastDigits),
                    state.userName,
                ).joinToString(", ")
                ypayFeedbackSubtitle.show()
                ypayMainButton.setTitle(getString(R.string.ypay_addcard_backed_feedback_done))
                ypayMainButton.update(MainButton.State.ENABLED)
            }
            is AddCardBackedFeedBackUiState.Error -> {
                ypayFeedbackTitle.setText(R.string.ypay_addcard_add_card_generic_error)
                ypayFeedbackSubtitle.hide()
                // The same button both finishes and retries; the view model tells the two apart by
                // state and sends Error back to card entry.
                ypayMainButton.setTitle(getString(R.string.ypay_addcard_backed_feedback_retry))
                ypayMainButton.update(MainButton.State.ENABLED)
            }
        }
    }

    companion object {
        /**
         * The fragment is built with no arguments, so the view model factory is given null
         * arguments.
         */
        fun newInstance(): Fragment = AddCardBackedFeedBackFragment()
    }
}

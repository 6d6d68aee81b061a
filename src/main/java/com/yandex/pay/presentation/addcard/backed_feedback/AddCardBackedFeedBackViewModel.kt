/*
 * Combines the binding state of the shared CardBindingProcessor with the user's details into one
 * UI state, starting from Loading. Observation starts in init, so it runs for the whole life of
 * the view model. onDoneClicked routes by whichever state was last reduced.
 */
package com.yandex.pay.presentation.addcard.backed_feedback

import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.mvi.BaseViewModel
import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig
import com.yandex.pay.base.architecture.mvi.components.intent
import com.yandex.pay.base.architecture.mvi.components.reducer
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.core.domain.execute
import com.yandex.pay.domain.cardbinding.CardBindingProcessor
import com.yandex.pay.domain.user.GetUserDetailsUseCase
import com.yandex.pay.models.domain.CardBindingState
import com.yandex.pay.models.presentation.cardbinding.AddCardBackedFeedBackUiState
import com.yandex.pay.navigation.YPayScreen
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

/**
 * Shows the outcome of the card binding that the processor follows: the bound card for the user,
 * or the refusal.
 */
internal class AddCardBackedFeedBackViewModel @AssistedInject constructor(
    storeConfig: YPayStoreConfig,
    router: Router,
    private val cardBindingProcessor: CardBindingProcessor,
    private val getUserDetailsUseCase: GetUserDetailsUseCase,
) : BaseViewModel<AddCardBackedFeedBackUiState, Unit>(
    AddCardBackedFeedBackUiState.Loading,
    storeConfig,
    router
) {

    init {
        observeBinding()
    }

    private fun observeBinding() = intent {
        // combine waits for a value from each flow, so the null emitted on start lets it produce a
        // state before the details arrive. A failure also becomes null, so the screen shows the
        // card without a name instead of stopping.
        val userDetails = getUserDetailsUseCase.execute()
            .onStart { emit(null) }
            .catch { emit(null) }
        // Any binding state other than Success or Error, such as one still in progress, maps to
        // Loading. When the name arrives after Success, Success is emitted again with the name.
        cardBindingProcessor.state
            .combine(userDetails) { bindingState, user ->
                when (bindingState) {
                    is CardBindingState.Success ->
                        AddCardBackedFeedBackUiState.Success(bindingState.card.lastDigits, user?.name)
                    is CardBindingState.Error -> AddCardBackedFeedBackUiState.Error
                    else -> AddCardBackedFeedBackUiState.Loading
                }
            }
            .collect { newState -> reducer { newState } }
    }

    /**
     * A bound card goes back to the payment screen, which now shows it; a refused one goes back
     * to the card entry.
     */
    fun onDoneClicked() {
        when (store.stateFlow.value) {
            is AddCardBackedFeedBackUiState.Success -> router.backTo(YPayScreen.PaymentFlow)
            is AddCardBackedFeedBackUiState.Error -> router.backTo(YPayScreen.AddCardFlow)
            is AddCardBackedFeedBackUiState.Loading -> Unit
        }
    }

    /**
     * Takes no arguments, which is why the fragment's factory calls create() and leaves the
     * SavedStateHandle unused.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<AddCardBackedFeedBackViewModel>
}

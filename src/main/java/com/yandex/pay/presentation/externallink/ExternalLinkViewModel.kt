/*
 * Reads the link from the SavedStateHandle once, when the view model is created. If the link is
 * present, the state moves from Initial to OpenUrl. If it is missing, the router navigates back
 * and the state stays Initial, so the fragment never loads anything.
 */
package com.yandex.pay.presentation.externallink

import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.mvi.BaseViewModel
import com.yandex.pay.base.architecture.mvi.components.StoreConfig
import com.yandex.pay.base.architecture.mvi.components.intent
import com.yandex.pay.base.architecture.mvi.components.reducer
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.models.presentation.externallink.ExternalLinkSideEffect
import com.yandex.pay.models.presentation.externallink.ExternalLinkUiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class ExternalLinkViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    @Assisted private val savedStateHandle: SavedStateHandle,
    router: Router
) : BaseViewModel<ExternalLinkUiState, ExternalLinkSideEffect>(
    initialState = ExternalLinkUiState.Initial,
    storeConfig = storeConfig,
    router = router
) {

    init {
        initViewModel(savedStateHandle)
    }

    private fun initViewModel(savedStateHandle: SavedStateHandle) {
        intent {
            // A missing key leaves the reducer unreached, so no OpenUrl state is ever emitted.
            val externalLink: String = savedStateHandle.get(EXTERNAL_LINK_HANDLE_KEY) ?: run {
                router.goBack()
                return@intent
            }
            reducer {
                ExternalLinkUiState.OpenUrl(externalLink)
            }
        }
    }

    /**
     * The SavedStateHandle is the assisted argument, so the fragment's factory takes its
     * saved-state branch and passes in the handle built from its arguments.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.ISavedStateHandleViewModelFactory<ExternalLinkViewModel>

    companion object {
        /**
         * ExternalLinkFragment.newInstance writes the link under this key.
         */
        const val EXTERNAL_LINK_HANDLE_KEY = "external_link"
    }
}

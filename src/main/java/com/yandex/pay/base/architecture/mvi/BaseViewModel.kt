package com.yandex.pay.base.architecture.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yandex.pay.base.architecture.mvi.components.Store
import com.yandex.pay.base.architecture.mvi.components.StoreConfig
import com.yandex.pay.base.architecture.mvi.components.StoreHost
import com.yandex.pay.base.architecture.mvi.components.store
import com.yandex.pay.base.architecture.navigation.Router

/**
 * A screen's view model: its store lives in viewModelScope, so intents stop when the screen is
 * gone; navigation goes through [router].
 */
abstract class BaseViewModel<S, E>(
    initialState: S,
    storeConfig: StoreConfig,
    protected val router: Router,
) : ViewModel(), StoreHost<S, E> {

    override val store: Store<S, E> = store(initialState, viewModelScope, storeConfig)

    /**
     * The screen's back button: returns to the previous screen, or ends the flow on the first one.
     */
    open fun onBackPressed() {
        router.goBack()
    }
}

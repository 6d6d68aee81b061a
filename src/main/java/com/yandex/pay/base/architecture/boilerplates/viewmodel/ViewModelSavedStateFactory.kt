package com.yandex.pay.base.architecture.boilerplates.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * A ViewModelProvider factory that hands [create] the SavedStateHandle of [owner], filled from
 * [defaultArgs] on first creation.
 */
class ViewModelSavedStateFactory<VM : ViewModel>(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val create: (SavedStateHandle) -> VM,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        create(handle) as T
}

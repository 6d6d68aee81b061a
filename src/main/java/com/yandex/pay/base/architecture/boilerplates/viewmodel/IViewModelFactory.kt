package com.yandex.pay.base.architecture.boilerplates.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Assisted factories of view models: with no arguments, or with the screen's SavedStateHandle.
 */
sealed interface IViewModelFactory<VM : ViewModel> {

    interface IEmptyArgsViewModelFactory<VM : ViewModel> : IViewModelFactory<VM> {
        fun create(): VM
    }

    interface ISavedStateHandleViewModelFactory<VM : ViewModel> : IViewModelFactory<VM> {
        fun create(savedStateHandle: SavedStateHandle): VM
    }
}

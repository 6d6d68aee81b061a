package com.yandex.pay.core.utils

import androidx.lifecycle.SavedStateHandle

private const val INITIAL_LAUNCH_KEY = "ypay_initial_launch_done"

/**
 * True only the first time it is called for a screen; the mark survives state restoration.
 */
internal fun SavedStateHandle.getAndMarkInitialLaunch(): Boolean {
    val isInitialLaunch = get<Boolean>(INITIAL_LAUNCH_KEY) != true
    set(INITIAL_LAUNCH_KEY, true)
    return isInitialLaunch
}

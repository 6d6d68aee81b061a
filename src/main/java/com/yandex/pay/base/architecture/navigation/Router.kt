package com.yandex.pay.base.architecture.navigation

import android.os.Parcelable

/**
 * What view models call to move between screens or to finish the flow with a result.
 */
interface Router {
    fun navigateTo(screen: Screen)

    fun replaceScreen(screen: Screen)

    fun addAbove(screen: Screen)

    fun goBack()

    fun backTo(screen: Screen)

    fun resetAndBackTo(screen: Screen)

    fun newRootChain(screen: Screen)

    fun finish(result: Parcelable)
}

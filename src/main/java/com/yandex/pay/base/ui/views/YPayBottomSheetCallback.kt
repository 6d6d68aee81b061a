/*
 * Adapts two lambdas to the Material bottom sheet callback, so a caller can pass only a state
 * listener; slide events then go to a default lambda that ignores them.
 */
package com.yandex.pay.base.ui.views

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet callback made of lambdas.
 */
class YPayBottomSheetCallback(
    private val onStateChanged: (bottomSheet: View, newState: Int) -> Unit,
    private val onSlide: (bottomSheet: View, slideOffset: Float) -> Unit = { _, _ -> },
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) = onStateChanged.invoke(bottomSheet, newState)

    override fun onSlide(bottomSheet: View, slideOffset: Float) = onSlide.invoke(bottomSheet, slideOffset)
}

package com.yandex.pay.core.utils

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.yandex.pay.base.ui.views.YPayBottomSheetBehavior

/**
 * The behavior of the sheet this fragment is shown in: looked up from the fragment's view
 * outwards, else anywhere in the activity's window.
 */
internal fun Fragment.findWebViewBottomSheetBehavior(): YPayBottomSheetBehavior<*>? {
    var current: View? = view
    while (current != null) {
        current.sheetBehavior()?.let { return it }
        current = current.parent as? View
    }
    return activity?.window?.decorView?.let(::findSheetBehaviorIn)
}

private fun findSheetBehaviorIn(view: View): YPayBottomSheetBehavior<*>? {
    view.sheetBehavior()?.let { return it }
    return (view as? ViewGroup)?.children?.firstNotNullOfOrNull(::findSheetBehaviorIn)
}

private fun View.sheetBehavior(): YPayBottomSheetBehavior<*>? =
    (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? YPayBottomSheetBehavior<*>

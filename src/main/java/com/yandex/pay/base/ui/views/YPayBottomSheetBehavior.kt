package com.yandex.pay.base.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The payment sheet's behavior: hideable by a swipe down, and it reports a tap outside the sheet.
 */
class YPayBottomSheetBehavior<V : View> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BottomSheetBehavior<V>(context, attrs) {

    private var onClickOutside: (() -> Unit)? = null

    init {
        isHideable = true
    }

    fun setOnClickOutsideFromBottomSheet(listener: () -> Unit) {
        onClickOutside = listener
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN &&
            !parent.isPointInChildBounds(child, event.x.toInt(), event.y.toInt())
        ) {
            onClickOutside?.invoke()
        }
        return super.onInterceptTouchEvent(parent, child, event)
    }

    companion object {
        const val STATE_EXPANDED = BottomSheetBehavior.STATE_EXPANDED
        const val STATE_COLLAPSED = BottomSheetBehavior.STATE_COLLAPSED
        const val STATE_HIDDEN = BottomSheetBehavior.STATE_HIDDEN
        const val STATE_DRAGGING = BottomSheetBehavior.STATE_DRAGGING
        const val STATE_SETTLING = BottomSheetBehavior.STATE_SETTLING

        /**
         * The behavior of [view], which must be a child of a CoordinatorLayout; one is set on the
         * view if it has none yet.
         */
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): YPayBottomSheetBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            return params.behavior as? YPayBottomSheetBehavior<V>
                ?: YPayBottomSheetBehavior<V>(view.context).also { params.behavior = it }
        }
    }
}

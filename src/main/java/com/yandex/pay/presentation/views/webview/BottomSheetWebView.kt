package com.yandex.pay.presentation.views.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A web view inside the bottom sheet: while the page can still scroll up, a drag scrolls the page
 * instead of pulling the sheet down.
 */
internal class BottomSheetWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    fun bindToBottomSheetBehavior(behavior: BottomSheetBehavior<*>) {
        bottomSheetBehavior = behavior
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        bottomSheetBehavior?.let { behavior ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE ->
                    behavior.isDraggable = !canScrollVertically(-1)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    behavior.isDraggable = true
            }
        }
        return super.onTouchEvent(event)
    }
}

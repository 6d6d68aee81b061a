/*
 * Both calls look up the input method service from the view's context each time, and nothing is
 * cached between calls.
 */
package com.yandex.pay.core.common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard for a view.
 */
internal object Keyboard {

    fun show(view: View) {
        // showSoftInput acts on the focused view, so focus is taken first.
        view.requestFocus()
        inputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hide(view: View) {
        inputMethodManager(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun inputMethodManager(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

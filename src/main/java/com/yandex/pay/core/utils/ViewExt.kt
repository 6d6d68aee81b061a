package com.yandex.pay.core.utils

import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible

internal fun View.show() {
    visibility = View.VISIBLE
}

internal fun View.hide() {
    visibility = View.GONE
}

internal fun View.setVisible(visible: Boolean) {
    isVisible = visible
}

/**
 * A locked view, and everything inside it, takes no input.
 */
internal fun View.setLocked(isLocked: Boolean) {
    isEnabled = !isLocked
    if (this is ViewGroup) children.forEach { it.setLocked(isLocked) }
}

/**
 * Animates the layout changes made to [root] before its next layout pass.
 */
internal fun runLayoutChangesAnimation(root: ViewGroup) {
    TransitionManager.beginDelayedTransition(root)
}

internal fun <T> MutableList<T>.addIfNotNull(item: T?) {
    if (item != null) add(item)
}

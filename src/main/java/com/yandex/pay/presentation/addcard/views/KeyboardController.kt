/*
 * Publishes the keyboard's visibility as a StateFlow by checking the root window insets of the
 * fragment's view on every global layout. setListenKeyboard attaches or detaches the one layout
 * listener. The observer it was added to is remembered, so the listener is removed from that same
 * observer.
 */
package com.yandex.pay.presentation.addcard.views

import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Tells whether the soft keyboard is shown over the fragment's view, checked on each layout of
 * the view while listening is on.
 */
internal class KeyboardController(private val fragment: Fragment) {

    private val _keyboardState = MutableStateFlow<KeyboardState>(KeyboardState.Idle)
    val keyboardState: StateFlow<KeyboardState> = _keyboardState.asStateFlow()

    private var listenedObserver: ViewTreeObserver? = null

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { updateKeyboardState() }

    fun setListenKeyboard(listen: Boolean) {
        val view = fragment.view ?: return
        if (listen) {
            val observer = view.viewTreeObserver
            // Repeat calls with the same observer do nothing, so the listener is never added
            // twice.
            if (listenedObserver === observer) return
            stopListening()
            observer.addOnGlobalLayoutListener(layoutListener)
            listenedObserver = observer
            // Checks at once so the state need not wait for the next layout.
            updateKeyboardState()
        } else {
            stopListening()
        }
    }

    private fun stopListening() {
        // A dead observer is skipped, since removing a listener from one that is no longer alive
        // throws.
        listenedObserver?.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(layoutListener)
        listenedObserver = null
    }

    private fun updateKeyboardState() {
        // With no view or no root insets, the state stays as it was.
        val insets = fragment.view?.let { ViewCompat.getRootWindowInsets(it) } ?: return
        _keyboardState.value = if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
            KeyboardState.KeyboardShowed
        } else {
            KeyboardState.KeyboardHide
        }
    }
}

/*
 * A bottom bar that adds licence agreement text above the inherited main button. updateState
 * toggles the text and sets the button's state. The title and the two click actions are set
 * through separate calls.
 */
package com.yandex.pay.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.view.isVisible
import com.yandex.pay.base.R
import com.yandex.pay.presentation.views.buttons.MainButton

/**
 * Payment screen's bottom bar: the pay button with the licence agreement text above it, which is
 * shown until the user has accepted it once.
 */
internal class BottomBarWithAgreementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BottomBarView(context, attrs, defStyleAttr) {

    /**
     * Whether the agreement text is visible, and which state the main button takes.
     */
    data class State(
        val showLegal: Boolean,
        val buttonState: MainButton.State,
    )

    private val agreement = TextView(context).apply {
        setText(R.string.ypay_license_agreement)
        /**
         * Stays hidden until updateState requests it.
         */
        isVisible = false
    }

    init {
        // Index 0 puts the text before the button the parent class already added, so it sits above
        // the button in the vertical layout.
        addView(agreement, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setMainButtonTitle(title: String) {
        mainButton.setTitle(title)
    }

    fun updateState(state: State) {
        agreement.isVisible = state.showLegal
        // Only the button's state changes; its title and click listener are kept.
        mainButton.update(state.buttonState)
    }

    fun setOnMainButtonClick(onClick: () -> Unit) {
        // Replaces any listener previously set, including one set through updateButton.
        mainButton.setOnClickListener { onClick() }
    }

    fun setOnLicenseAgreementTextClick(onClick: () -> Unit) {
        agreement.setOnClickListener { onClick() }
    }
}

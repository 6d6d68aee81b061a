/*
 * The sheet's main action button: a centred title and a progress wheel stacked in one frame,
 * switched by update(). The state property can only be changed from outside by calling update(),
 * which keeps it in step with what is drawn.
 */
package com.yandex.pay.presentation.views.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.yandex.pay.base.R

/**
 * The sheet's main action button: a title, or a progress wheel while the action runs.
 */
internal class MainButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * ENABLED takes clicks. DISABLED is dimmed and ignores clicks. LOADING shows only the progress
     * wheel and is also not enabled, but it is drawn at full opacity.
     */
    enum class State {
        ENABLED,
        DISABLED,
        LOADING,
    }

    private val title = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(resources.getColor(R.color.ypay_main_button_text, context.theme))
    }

    private val progress = ProgressBar(context).apply { isVisible = false }

    /**
     * Starts as ENABLED before update() has ever run, which matches the view's defaults: enabled,
     * full alpha, title shown and progress hidden.
     */
    var state: State = State.ENABLED
        private set

    init {
        setBackgroundResource(R.drawable.ypay_bg_main_button)
        minimumHeight = resources.getDimensionPixelSize(R.dimen.ypay_main_button_height)
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setTitle(text: String) {
        title.text = text
    }

    /**
     * Only an enabled button takes clicks; loading hides the title behind the progress wheel.
     */
    fun update(state: State) {
        this.state = state
        // Both DISABLED and LOADING leave the view disabled.
        isEnabled = state == State.ENABLED
        // Only DISABLED is dimmed, to half opacity; LOADING keeps full opacity.
        alpha = if (state == State.DISABLED) DISABLED_ALPHA else 1f
        title.isVisible = state != State.LOADING
        progress.isVisible = state == State.LOADING
    }

    private companion object {
        /**
         * The alpha applied when the state is DISABLED.
         */
        const val DISABLED_ALPHA = 0.5f
    }
}

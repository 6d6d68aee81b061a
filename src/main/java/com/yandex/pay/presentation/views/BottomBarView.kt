package com.yandex.pay.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.yandex.pay.base.R
import com.yandex.pay.presentation.views.buttons.MainButton

/**
 * Bottom bar of a sheet screen holding its main button.
 */
internal open class BottomBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    protected val mainButton = MainButton(context)

    init {
        orientation = VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.ypay_grid_16)
        setPadding(padding, padding, padding, padding)
        addView(mainButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * A null action leaves the button without a listener, so a click does nothing.
     */
    fun updateButton(state: MainButton.State, title: String, onClick: (() -> Unit)?) {
        mainButton.setTitle(title)
        mainButton.update(state)
        mainButton.setOnClickListener(onClick?.let { action -> { action() } })
    }
}

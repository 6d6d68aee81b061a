/*
 * A row with an add-card icon and a label, laid out horizontally at list-item height. A click
 * anywhere on the row runs the action given to setOnAddClick.
 */
package com.yandex.pay.presentation.views.card

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.yandex.pay.base.R

/**
 * A row that leads to adding a new card.
 */
internal class AddNewCardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = resources.getDimensionPixelSize(R.dimen.ypay_list_item_height)
        val iconSize = resources.getDimensionPixelSize(R.dimen.ypay_list_item_icon_size)
        // The icon is square, with both sides set to the list icon size.
        addView(ImageView(context).apply { setImageResource(R.drawable.ypay_ic_add_card) }, LayoutParams(iconSize, iconSize))
        // A width of 0 with weight 1 lets the label fill the space left after the icon.
        addView(TextView(context).apply { setText(R.string.ypay_add_new_card) }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
            marginStart = resources.getDimensionPixelSize(R.dimen.ypay_grid_12)
        })
    }

    fun setOnAddClick(onClick: () -> Unit) {
        // Each call replaces the previous listener.
        setOnClickListener { onClick() }
    }
}

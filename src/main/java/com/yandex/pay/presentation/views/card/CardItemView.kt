/*
 * A row for one card: the network icon, the masked number and a selection mark, side by side. The
 * views are built once at construction, and bind() refills them, so the same view can be bound
 * again for another card.
 */
package com.yandex.pay.presentation.views.card

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.yandex.pay.base.R
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.presentation.addcard.cardNetworkImage

/**
 * A row showing one of the user's cards: its icon, masked number and a mark when it is chosen.
 */
internal class CardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val icon = ImageView(context).apply { setImageResource(R.drawable.ypay_ic_card) }

    private val number = TextView(context)

    /**
     * Its visibility is set on each bind.
     */
    private val selectedMark = ImageView(context).apply { setImageResource(R.drawable.ypay_ic_selected) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = resources.getDimensionPixelSize(R.dimen.ypay_list_item_height)
        val iconSize = resources.getDimensionPixelSize(R.dimen.ypay_list_item_icon_size)
        addView(icon, LayoutParams(iconSize, iconSize))
        // A width of 0 with weight 1 makes the number fill the space between the icon and the
        // mark.
        addView(number, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
            marginStart = resources.getDimensionPixelSize(R.dimen.ypay_grid_12)
        })
        // The mark uses the same square size as the icon.
        addView(selectedMark, LayoutParams(iconSize, iconSize))
    }

    fun bind(card: UserCard, isSelected: Boolean, onClick: () -> Unit) {
        // The card's last digits fill the masked-number format string.
        number.text = context.getString(R.string.ypay_card_masked_number, card.lastDigits)
        // An unknown network keeps the plain card icon.
        icon.setImageResource(cardNetworkImage(card.cardNetwork).takeIf { it != 0 } ?: R.drawable.ypay_ic_card)
        // false makes the mark GONE, so the weighted number also takes over the mark's space.
        selectedMark.isVisible = isSelected
        // The listener covers the whole row, and each bind replaces the previous one.
        setOnClickListener { onClick() }
    }
}

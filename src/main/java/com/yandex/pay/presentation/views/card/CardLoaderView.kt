/*
 * A loading placeholder: a shimmer container at list-item height holding one full-width bar as
 * tall as a list icon.
 */
package com.yandex.pay.presentation.views.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.yandex.pay.base.R

/**
 * Placeholder row shown while a list row is loading: a shimmering grey bar.
 */
internal class CardLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ShimmerFrameLayout(context, attrs, defStyleAttr) {

    init {
        // Uses the same minimum height as the card and add-card rows, so the row keeps its height
        // when real content replaces it.
        minimumHeight = resources.getDimensionPixelSize(R.dimen.ypay_list_item_height)
        // The bar is a plain view whose look comes from the loader background drawable.
        addView(
            View(context).apply { setBackgroundResource(R.drawable.ypay_bg_loader) },
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.ypay_list_item_icon_size)
            )
        )
    }
}

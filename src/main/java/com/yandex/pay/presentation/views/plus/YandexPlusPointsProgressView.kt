package com.yandex.pay.presentation.views.plus

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import kotlin.math.roundToInt

/**
 * Horizontal bar of the plus points earned against their limit.
 */
internal class YandexPlusPointsProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    init {
        max = PROGRESS_SCALE
    }

    /**
     * A zero or negative limit shows an empty bar; points over the limit show a full one.
     */
    fun setProgress(current: Float, max: Float) {
        progress = if (max <= 0f) 0 else (current / max * PROGRESS_SCALE).roundToInt().coerceIn(0, PROGRESS_SCALE)
    }

    private companion object {
        const val PROGRESS_SCALE = 1000
    }
}

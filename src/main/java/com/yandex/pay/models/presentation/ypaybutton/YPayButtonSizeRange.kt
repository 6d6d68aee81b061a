package com.yandex.pay.models.presentation.ypaybutton

/**
 * Enum that categorizes button size into different ranges based on width.
 */
internal enum class YPayButtonSizeRange {

    /** Small size range. */
    SMALL,

    /** Medium size range. */
    MEDIUM,

    /** Large size range. */
    LARGE,

    /** Maximum size range. */
    MAX;

    companion object {

        /**
         * Calculates the size range based on the button's width.
         *
         * @param width The width of the button.
         * @return The corresponding [YPayButtonSizeRange] for the given width.
         */
        fun calculate(width: Float): YPayButtonSizeRange = when {
            // Widths above 330 map to MAX; exactly 330 falls to LARGE.
            width > 330 -> MAX
            // Branch order matters: 220 matches LARGE before MEDIUM because both ranges include
            // it.
            width in 220f..330f -> LARGE
            // Widths below 150, plus NaN, fall through to SMALL.
            width in 150f..220f -> MEDIUM
            else -> SMALL
        }
    }
}

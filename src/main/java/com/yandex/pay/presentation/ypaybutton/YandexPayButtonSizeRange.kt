/*
 * Buckets a button width, converted from pixels by the dp extension, into five size ranges.
 */
package com.yandex.pay.presentation.ypaybutton

import com.yandex.pay.core.utils.dp

enum class YandexPayButtonSizeRange {
    MIN, SMALL, MEDIUM, LARGE, MAX;

    companion object {
        fun calculate(widthInPx: Int): YandexPayButtonSizeRange {
            val dp = widthInPx.dp
            // Adjacent ranges share endpoints, so the first matching branch wins: exactly 199 is
            // SMALL, exactly 259 is MEDIUM, and anything above 359 is MAX.
            return when {
                dp < 149f -> MIN
                dp in 149f..199f -> SMALL
                dp in 199f..259f -> MEDIUM
                dp in 259f..359f -> LARGE
                else -> MAX
            }
        }
    }
}

/*
 * Mirrors the button's five size ranges as constants carrying lowercase report strings, with a
 * one-to-one mapping from the presentation enum.
 */
package com.yandex.pay.models.metrica

import com.yandex.pay.presentation.ypaybutton.YandexPayButtonSizeRange

internal enum class MetricaYandexPayButtonSizeRange(val value: String) {
    MIN("min"),
    SMALL("small"),
    MEDIUM("medium"),
    LARGE("large"),
    MAX("max"),
}

/**
 * Exhaustive when with no else, so adding a size range to the presentation enum stops compilation
 * until it is mapped here.
 */
internal fun YandexPayButtonSizeRange.toMetrica(): MetricaYandexPayButtonSizeRange = when (this) {
    YandexPayButtonSizeRange.MIN -> MetricaYandexPayButtonSizeRange.MIN
    YandexPayButtonSizeRange.SMALL -> MetricaYandexPayButtonSizeRange.SMALL
    YandexPayButtonSizeRange.MEDIUM -> MetricaYandexPayButtonSizeRange.MEDIUM
    YandexPayButtonSizeRange.LARGE -> MetricaYandexPayButtonSizeRange.LARGE
    YandexPayButtonSizeRange.MAX -> MetricaYandexPayButtonSizeRange.MAX
}

package com.yandex.pay.models.metrica

import com.yandex.pay.YPayButton

/**
 * The colours the button is shown in, as reported.
 */
internal enum class MetricaYPayButtonTheme(val value: String) {
    LIGHT("light"),
    DARK("dark"),
}

/**
 * SYSTEM is reported as the colours the system actually gives, light or dark.
 */
internal fun YPayButton.ColorScheme.toMetrica(isDarkMode: Boolean): MetricaYPayButtonTheme = when (this) {
    YPayButton.ColorScheme.LIGHT -> MetricaYPayButtonTheme.LIGHT
    YPayButton.ColorScheme.DARK -> MetricaYPayButtonTheme.DARK
    YPayButton.ColorScheme.SYSTEM -> if (isDarkMode) MetricaYPayButtonTheme.DARK else MetricaYPayButtonTheme.LIGHT
}

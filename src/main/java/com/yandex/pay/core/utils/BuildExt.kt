/*
 * Reads BuildConfig; the stage check is an exact, case-sensitive flavor name match.
 */
package com.yandex.pay.core.utils

import com.yandex.pay.BuildConfig

internal fun isDebugBuild(): Boolean = BuildConfig.DEBUG

internal fun isStageFlavor(): Boolean = BuildConfig.FLAVOR == "stage"

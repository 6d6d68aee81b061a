// Stand-in for Unity Ads' time helper (Unity Ads, not served): milliseconds passed since a time mark.
package com.unity3d.ads.core.extensions

import kotlin.time.DurationUnit
import kotlin.time.TimeMark

fun TimeMark.elapsedMillis(): Double = elapsedNow().toDouble(DurationUnit.MILLISECONDS)

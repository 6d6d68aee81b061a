/*
 * Enumerates session token wait outcomes; toString gives the lowercase constant name, independent
 * of the device locale.
 */
package com.unity3d.ads.core.data.model

import java.util.Locale

internal enum class SessionTokenWait {
    STORED,
    ARRIVED,
    INIT_FINISHED,
    DEADLINE;

    override fun toString(): String = name.lowercase(Locale.ROOT)
}

/*
 * Enumerates header bidding token kinds; toString gives the lowercase constant name, independent
 * of the device locale.
 */
package com.unity3d.ads.core.data.model

import java.util.Locale

internal enum class HeaderBiddingTokenType {
    FULL,
    INIT,
    LIMITED;

    override fun toString(): String {
        return name.lowercase(Locale.ROOT)
    }
}

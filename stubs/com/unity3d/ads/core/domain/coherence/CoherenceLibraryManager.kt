// Stand-in for Unity Ads' coherence library (Unity Ads, not served): the common attribute bytes for a request type, or null.
package com.unity3d.ads.core.domain.coherence

interface CoherenceLibraryManager {
    fun getCommonAttributes(requestType: Int): ByteArray?
}

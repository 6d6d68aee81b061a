// Stand-in for Unity Ads' session repository (Unity Ads, not served): the native configuration the server sent.
package com.unity3d.ads.core.data.repository

import protocol.NativeConfiguration

interface SessionRepository {
    fun getNativeConfiguration(): NativeConfiguration
}

// Stand-in for Unity Ads' can-open-intent use case (Unity Ads, not served): whether such an intent would open an activity.
package com.unity3d.ads.core.domain

interface CanOpenIntent {
    operator fun invoke(url: String, packageName: String?, action: String?, extras: Map<String, Any?>?): Boolean
}

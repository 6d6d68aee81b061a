// Stand-in for Unity Ads' intent builder use case (Unity Ads, not served): an intent for a URL, package, action and extras.
package com.unity3d.ads.core.domain

import android.content.Intent

interface IntentCreation {
    operator fun invoke(url: String, packageName: String?, action: String?, extras: Map<String, Any?>?): Intent
}

// Stand-in for Unity Ads' logger (Unity Ads, not served): writes errors to the Android log.
package com.unity3d.ads.core.log

import android.util.Log

class Logger {
    fun error(message: String) {
        Log.e("UnityAds", message)
    }
}

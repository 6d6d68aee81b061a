// Stand-in for Unity Ads' application context source (Unity Ads, not served): null until the SDK has a context.
package com.unity3d.services.core.properties

import android.content.Context

interface ApplicationContextProvider {
    fun getApplicationContext(): Context?
}

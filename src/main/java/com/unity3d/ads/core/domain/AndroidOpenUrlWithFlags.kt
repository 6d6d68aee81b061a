/*
 * The mask is computed against the injected sdkInt, which defaults to the running device's
 * Build.VERSION.SDK_INT. Control passes from invoke through withFlags, which decorates the
 * supplied IntentCreation, into a new AndroidHandleOpenUrl that handles the URL as a VIEW action.
 */
package com.unity3d.ads.core.domain

import android.content.Intent
import android.os.Build

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.log.Logger
import com.unity3d.services.core.properties.ApplicationContextProvider

/**
 * Opens a URL through [AndroidHandleOpenUrl], adding the intent flags that [maskFor]
 * derives from the requested [LaunchFlag]s. Returns `false` when no mask can be built.
 */
class AndroidOpenUrlWithFlags(
    private val contextProvider: ApplicationContextProvider,
    private val intentCreation: IntentCreation,
    private val logger: Logger,
    private val sdkInt: Int = Build.VERSION.SDK_INT
) : OpenUrlWithFlags {

    override suspend fun invoke(
        adObject: AdObject,
        url: String,
        flags: List<LaunchFlag>
    ): Any? {
        val flagMask = maskFor(flags, sdkInt)
            ?: return false
        val augmented = withFlags(intentCreation, flagMask)
        // A new handler is built for each call, so the decorated creator applies to this URL only
        // and the injected intentCreation is left unchanged.
        return AndroidHandleOpenUrl(
            contextProvider = contextProvider,
            intentCreation = augmented,
            logger = logger
        ).invoke(
            adObject,
            url,
            null,
            "android.intent.action.VIEW",
            null,
            false
        )
    }

    private fun withFlags(creation: IntentCreation, mask: Int): IntentCreation =
        IntentCreation { url, packageName, action, extras ->
            val intent: Intent = creation.invoke(url, packageName, action, extras)
            // A zero mask leaves the intent as the wrapped creator built it. Otherwise addFlags
            // ORs the mask into whatever flags that creator already set.
            if (mask != 0) {
                intent.addFlags(mask)
            }
            intent
        }
}

/*
 * Reports whether an intent built from a URL, optional package, action and extras would resolve to
 * an activity, using the application context's package manager.
 */
package com.unity3d.ads.core.domain

import android.content.pm.PackageManager
import com.unity3d.ads.core.log.Logger
import com.unity3d.services.core.properties.ApplicationContextProvider

class AndroidCanOpenIntent(
    private val contextProvider: ApplicationContextProvider,
    private val intentCreation: IntentCreation,
    private val logger: Logger,
) : CanOpenIntent {
    override fun invoke(
        url: String,
        packageName: String?,
        action: String?,
        extras: Map<String, Any?>?,
    ): Boolean {
        return contextProvider.getApplicationContext()?.let { applicationContext ->
            intentCreation(url, packageName, action, extras).let { intent ->
                runCatching {
                    // MATCH_DEFAULT_ONLY limits matches to activities that accept the default
                    // category; any exception while resolving yields false.
                    applicationContext.packageManager.resolveActivity(
                        intent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    ) != null
                }.getOrElse { false }
            }
        } ?: run {
            // Without an application context nothing can be resolved, so the error is logged and
            // the answer is false.
            logger.error("AndroidCanOpenIntent: ApplicationContext not initialized")
            false
        }
    }
}

package com.yandex.pay.di.sdk

import android.content.Context

/**
 * Process-wide holder so every caller shares one SdkComponent and its AppScope singletons.
 */
internal object SdkComponentHolder {

    @Volatile
    private var sdkComponent: SdkComponent? = null

    // The application the component was built for; a new Application (a new process, or a new
    // Robolectric test) gets a new component.
    @Volatile
    private var application: Context? = null

    fun getInstance(context: Context): SdkComponent {
        // Double-checked locking: build the component only once
        return sdkComponent?.takeIf { application === context.applicationContext } ?: synchronized(this) {
            // The second null check inside the lock stops two threads that both missed the first
            // check from building the component twice.
            sdkComponent?.takeIf { application === context.applicationContext }
                ?: buildComponent(context).also { sdkComponent = it; application = context.applicationContext }
        }
    }

    private fun buildComponent(context: Context): SdkComponent {
        // The application context is taken here because the component outlives any Activity that
        // calls getInstance.
        return DaggerSdkComponent
            .factory()
            .create(context.applicationContext)
    }
}

/*
 * Lazily creates the single SdkComponent for the process and caches it.
 */
package com.yandex.pay.di.sdk

import android.content.Context

internal object SdkComponentHolder {

    @Volatile
    private var sdkComponent: SdkComponent? = null

    fun getInstance(context: Context): SdkComponent {
        // Double-checked locking: build the component only once
        return sdkComponent ?: synchronized(this) {
            sdkComponent ?: buildComponent(context).also { sdkComponent = it }
        }
    }

    private fun buildComponent(context: Context): SdkComponent {
        // Only the application context is passed in, so the app-scoped graph never keeps an
        // Activity that was handed to getInstance.
        return DaggerSdkComponent
            .factory()
            .create(context.applicationContext)
    }
}

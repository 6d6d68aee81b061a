/*
 * Enqueues a Coil request that loads data into this ImageView through the SDK-wide loader; the
 * caller's builder runs last, so it can override data or target.
 */
package com.yandex.pay.core.utils

import android.widget.ImageView

import coil.request.Disposable
import coil.request.ImageRequest

import com.yandex.pay.di.sdk.SdkComponentHolder

internal fun ImageView.loadWith(data: Any?, builder: ImageRequest.Builder.() -> Unit = {}): Disposable {
    return SdkComponentHolder.getInstance(context)
        .imageLoader
        .enqueue(
            ImageRequest.Builder(context)
                .data(data)
                .target(this)
                .apply(builder)
                .build()
        )
}

package com.yandex.pay.network

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The setting that points the SDK at its backend: the system property [BACKEND_URL_PROPERTY]
 * holds the host's base URL, and each API lives at its path under it.
 */
internal const val BACKEND_URL_PROPERTY = "ypay.backend.url"

internal fun backendUrl(path: String): String {
    val base = checkNotNull(System.getProperty(BACKEND_URL_PROPERTY)) {
        "backend url is not set: system property $BACKEND_URL_PROPERTY"
    }
    return base.toHttpUrl().resolve(path).toString()
}

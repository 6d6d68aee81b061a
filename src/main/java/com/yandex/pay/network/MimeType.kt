/*
 * Media types for request bodies; asMediaType returns null when the value cannot be parsed.
 */
package com.yandex.pay.network

import okhttp3.MediaType.Companion.toMediaTypeOrNull

internal enum class MimeType(val value: String) {
    APPLICATION_JSON("application/json");

    fun asMediaType() = value.toMediaTypeOrNull()
}

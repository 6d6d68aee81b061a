/*
 * Holds one base URL string as its own distinct value type.
 */
package com.yandex.pay.models.domain

internal data class TrustApiBaseUrl(val url: String)

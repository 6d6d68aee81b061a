package com.yandex.pay.models.domain

/**
 * A cookie header value, e.g. "Session_id=..." for the fingerprinting page.
 */
internal data class Cookie(val value: String)

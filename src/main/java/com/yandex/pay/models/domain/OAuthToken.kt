/*
 * Typed wrapper of an OAuth token string, compared by its value.
 */
package com.yandex.pay.models.domain

internal data class OAuthToken(val value: String)

/*
 * OAuth scopes as a set, so duplicates collapse and order does not affect equality.
 */
package com.yandex.pay.models.domain

internal data class OAuthScope(val scopes: Set<String>)

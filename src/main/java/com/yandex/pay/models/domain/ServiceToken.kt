/*
 * Typed wrapper of a service token string, compared by its value.
 */
package com.yandex.pay.models.domain

internal data class ServiceToken(val value: String)

/*
 * Typed wrapper of an external id string; equality compares that string.
 */
package com.yandex.pay.models.domain

internal data class ExternalId(val value: String)

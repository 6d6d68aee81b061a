/*
 * Typed wrapper of a purchase token string, compared by its value.
 */
package com.yandex.pay.models.domain

internal data class PurchaseToken(val value: String)

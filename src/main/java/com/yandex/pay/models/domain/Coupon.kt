/*
 * A coupon code string with an optional description and an optional status string.
 */
package com.yandex.pay.models.domain

internal data class Coupon(
    val value: String,
    val description: String?,
    val status: String?,
)

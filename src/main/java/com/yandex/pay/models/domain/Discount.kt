/*
 * A discount with its id, amount as a string and description, all required.
 */
package com.yandex.pay.models.domain

internal data class Discount(
    val discountId: String,
    val amount: String,
    val description: String,
)

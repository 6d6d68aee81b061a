/*
 * One cart line with its prices, quantity, measurements and fiscal receipt. Prices and counts are
 * kept as strings, and only the product id, total and quantity are required.
 */
package com.yandex.pay.models.domain

internal data class CartItem(
    val productId: String,
    val title: String?,
    val discountedUnitPrice: String?,
    val subtotal: String?,
    val total: String,
    val unitPrice: String?,
    val quantity: CartItemQuantity,
    val measurements: Measurements?,
    val receipt: Receipt?,
)

internal data class CartItemQuantity(
    val count: String,
    val available: String?,
    val label: String?,
)

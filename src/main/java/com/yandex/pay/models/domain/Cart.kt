package com.yandex.pay.models.domain

/**
 * Information about cost and items in the user's purchase.
 */
internal data class Cart(
    /** Item List that contains price and other info for each purchase position. */
    val items: List<CartItem>,
    /** Total display items sum. */
    val total: String,
    /** Cart ID. */
    val cartId: CartId?,
    /** Free format string to identify the purchase. */
    val externalId: ExternalId?,
    /** Coupons list */
    val coupons: List<Coupon>?,
    /** Discounts list */
    val discounts: List<Discount>?,
    /** Measurements */
    val measurements: Measurements?,
)

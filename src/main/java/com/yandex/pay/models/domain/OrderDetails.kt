/*
 * Identifies one order by both the public order id and the checkout order id, together with its
 * currency and cart.
 */
package com.yandex.pay.models.domain

import com.yandex.pay.CurrencyCode
import com.yandex.pay.OrderId

internal data class OrderDetails(
    val orderId: OrderId,
    val checkoutOrderId: CheckoutOrderId,
    val currencyCode: CurrencyCode,
    val cart: Cart,
)

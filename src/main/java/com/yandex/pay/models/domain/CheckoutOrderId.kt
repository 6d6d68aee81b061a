/*
 * Typed wrapper keeping the checkout order id apart from the public OrderId.
 */
package com.yandex.pay.models.domain

internal data class CheckoutOrderId(val value: String)

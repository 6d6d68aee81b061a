/*
 * Typed wrapper of a cart id string; two instances are equal when their strings match.
 */
package com.yandex.pay.models.domain

internal data class CartId(val value: String)

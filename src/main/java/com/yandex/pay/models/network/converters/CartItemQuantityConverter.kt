/*
 * Copies an item quantity's count, available and label strings between domain and wire forms, both
 * ways, with no parsing or checks.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.models.domain.CartItemQuantity
import com.yandex.pay.models.network.CartItemQuantityDto

import javax.inject.Inject

internal class CartItemQuantityConverter @Inject constructor() :
    TwoWayConverter<CartItemQuantity, CartItemQuantityDto> {

    override fun convert(from: CartItemQuantity) = CartItemQuantityDto(from.count, from.available, from.label)

    override fun reverse(to: CartItemQuantityDto) = CartItemQuantity(to.count, to.available, to.label)
}

/*
 * Maps each merchant cart item to a network cart item, keeping list order. The item's plain
 * quantity becomes the count inside CartItemQuantityDto.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.PaymentCartItem
import com.yandex.pay.models.network.CartItemDto
import com.yandex.pay.models.network.CartItemQuantityDto

import javax.inject.Inject

/**
 * The merchant's items as the cart items the backend renders.
 */
internal class ProductsListConverter @Inject constructor() : Converter<List<PaymentCartItem>, List<CartItemDto>> {

    /**
     * An empty item list yields an empty list.
     */
    override fun convert(from: List<PaymentCartItem>) = from.map { item ->
        CartItemDto(
            productId = item.productId,
            title = item.title,
            total = item.total,
            quantity = CartItemQuantityDto(count = item.quantity),
        )
    }
}

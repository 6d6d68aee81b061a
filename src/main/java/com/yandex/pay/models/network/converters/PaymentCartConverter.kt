/*
 * Builds the network cart from the merchant's PaymentCart. Items are mapped by
 * ProductsListConverter, and the total amount is wrapped in CartTotalDto.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.PaymentCart
import com.yandex.pay.models.network.CartDto
import com.yandex.pay.models.network.CartTotalDto

import javax.inject.Inject

internal class PaymentCartConverter @Inject constructor(
    private val productsListConverter: ProductsListConverter,
) : Converter<PaymentCart, CartDto> {

    override fun convert(from: PaymentCart) = CartDto(
        items = productsListConverter.convert(from.items),
        total = CartTotalDto(amount = from.total),
    )
}

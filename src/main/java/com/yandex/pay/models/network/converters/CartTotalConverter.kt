/*
 * Wraps a bare total amount string into CartTotalDto and unwraps it back, unchanged either way.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.models.network.CartTotalDto

import javax.inject.Inject

internal class CartTotalConverter @Inject constructor() : TwoWayConverter<String, CartTotalDto> {

    override fun convert(from: String) = CartTotalDto(amount = from)

    override fun reverse(to: CartTotalDto) = to.amount
}

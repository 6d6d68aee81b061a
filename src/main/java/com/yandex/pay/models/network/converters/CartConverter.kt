/*
 * Converts a whole cart between the domain Cart and CartDto in both directions. Items and total go
 * through their own converters. Coupons, discounts and measurements are converted only when
 * present. The cart and external ids are unwrapped to strings, or wrapped back into CartId and
 * ExternalId.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.models.domain.Cart
import com.yandex.pay.models.domain.CartId
import com.yandex.pay.models.domain.ExternalId
import com.yandex.pay.models.network.CartDto

import javax.inject.Inject

internal class CartConverter @Inject constructor(
    private val cartItemsConverter: CartItemsConverter,
    private val cartTotalConverter: CartTotalConverter,
    private val measurementsConverter: MeasurementsConverter,
    private val couponsConverter: CouponsConverter,
    private val discountsConverter: DiscountsConverter,
) : TwoWayConverter<Cart, CartDto> {

    /**
     * Absent optional parts stay null rather than becoming empty lists, so absent and empty remain
     * distinct.
     */
    override fun convert(from: Cart) = CartDto(
        items = cartItemsConverter.convert(from.items),
        total = cartTotalConverter.convert(from.total),
        cartId = from.cartId?.value,
        externalId = from.externalId?.value,
        coupons = from.coupons?.let(couponsConverter::convert),
        discounts = from.discounts?.let(discountsConverter::convert),
        measurements = from.measurements?.let(measurementsConverter::convert),
    )

    /**
     * Each id string, when present, is wrapped in its id type; a null id stays null.
     */
    override fun reverse(to: CartDto) = Cart(
        items = cartItemsConverter.reverse(to.items),
        total = cartTotalConverter.reverse(to.total),
        cartId = to.cartId?.let(::CartId),
        externalId = to.externalId?.let(::ExternalId),
        coupons = to.coupons?.let(couponsConverter::reverse),
        discounts = to.discounts?.let(discountsConverter::reverse),
        measurements = to.measurements?.let(measurementsConverter::reverse),
    )
}

/*
 * Converts cart item lists in both directions, element by element, keeping order and length.
 * Titles and prices are copied as strings. Each item's quantity always goes through the quantity
 * converter. Measurements and receipt go through theirs only when not null.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.models.domain.CartItem
import com.yandex.pay.models.network.CartItemDto

import javax.inject.Inject

internal class CartItemsConverter @Inject constructor(
    private val cartItemQuantityConverter: CartItemQuantityConverter,
    private val measurementsConverter: MeasurementsConverter,
    private val receiptConverter: ReceiptConverter,
) : TwoWayConverter<List<CartItem>, List<CartItemDto>> {

    /**
     * An empty list gives an empty list, and a two-item cart yields two DTOs in the same order. A
     * null nested part stays null.
     */
    override fun convert(from: List<CartItem>) = from.map { item ->
        CartItemDto(
            productId = item.productId,
            title = item.title,
            discountedUnitPrice = item.discountedUnitPrice,
            subtotal = item.subtotal,
            total = item.total,
            unitPrice = item.unitPrice,
            quantity = cartItemQuantityConverter.convert(item.quantity),
            measurements = item.measurements?.let(measurementsConverter::convert),
            receipt = item.receipt?.let(receiptConverter::convert),
        )
    }

    /**
     * Mirror of convert: the same three nested converters run their reverse side, with the same
     * null handling.
     */
    override fun reverse(to: List<CartItemDto>) = to.map { item ->
        CartItem(
            productId = item.productId,
            title = item.title,
            discountedUnitPrice = item.discountedUnitPrice,
            subtotal = item.subtotal,
            total = item.total,
            unitPrice = item.unitPrice,
            quantity = cartItemQuantityConverter.reverse(item.quantity),
            measurements = item.measurements?.let(measurementsConverter::reverse),
            receipt = item.receipt?.let(receiptConverter::reverse),
        )
    }
}

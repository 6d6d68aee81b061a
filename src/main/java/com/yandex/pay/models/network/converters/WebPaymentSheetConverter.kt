/*
 * Builds the web payment sheet request from the domain PaymentSheet. Merchant id, name and url are
 * unwrapped to raw values, and the cart is mapped inline to the same item and total shape that
 * ProductsListConverter and PaymentCartConverter produce.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.models.domain.PaymentSheet
import com.yandex.pay.models.network.CartDto
import com.yandex.pay.models.network.CartItemDto
import com.yandex.pay.models.network.CartItemQuantityDto
import com.yandex.pay.models.network.CartTotalDto
import com.yandex.pay.models.network.WebMerchantDto
import com.yandex.pay.models.network.WebPaymentSheetDto

import javax.inject.Inject

internal class WebPaymentSheetConverter @Inject constructor() : Converter<PaymentSheet, WebPaymentSheetDto> {

    /**
     * Optional order id and metadata are unwrapped only when present; otherwise they are sent as
     * null.
     */
    override fun convert(from: PaymentSheet) = WebPaymentSheetDto(
        merchant = WebMerchantDto(
            id = from.merchantData.id.value,
            name = from.merchantData.name.value,
            url = from.merchantData.url.value,
        ),
        currencyCode = from.currencyCode,
        cart = CartDto(
            items = from.cart.items.map {
                // Each item's plain quantity becomes the count inside CartItemQuantityDto, as in
                // ProductsListConverter.
                CartItemDto(
                    productId = it.productId,
                    title = it.title,
                    total = it.total,
                    quantity = CartItemQuantityDto(count = it.quantity),
                )
            },
            total = CartTotalDto(amount = from.cart.total),
        ),
        orderId = from.orderId?.value,
        metadata = from.metadata?.value,
    )
}

/*
 * Builds RenderDetails from the render response. The currency is copied, the cart goes through
 * CartConverter's reverse direction, and the required fields go through
 * OrderRequiredFieldsConverter.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.models.domain.EncryptedToken
import com.yandex.pay.models.domain.RenderDetails
import com.yandex.pay.models.network.response.RenderResponseDto

import javax.inject.Inject

/**
 * The rendered order: its cart, the fields the merchant asks for and the payment token.
 */
internal class OrderDetailsConverter @Inject constructor(
    private val cartConverter: CartConverter,
    private val orderRequiredFieldsConverter: OrderRequiredFieldsConverter,
) : Converter<RenderResponseDto, RenderDetails> {

    /**
     * A present payment token is wrapped as EncryptedToken; a missing one leaves encryptedToken
     * null.
     */
    override fun convert(from: RenderResponseDto) = RenderDetails(
        currencyCode = from.currencyCode,
        cart = cartConverter.reverse(from.cart),
        requiredFields = orderRequiredFieldsConverter.convert(from.requiredFields),
        encryptedToken = from.paymentToken?.let(::EncryptedToken),
    )
}

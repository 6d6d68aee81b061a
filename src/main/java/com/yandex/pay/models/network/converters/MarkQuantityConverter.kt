/*
 * Copies a quantity's numerator and denominator between domain and network form. ReceiptConverter
 * calls it in both directions when a receipt carries one.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.models.domain.MarkQuantity
import com.yandex.pay.models.network.MarkQuantityDto

import javax.inject.Inject

internal class MarkQuantityConverter @Inject constructor() : TwoWayConverter<MarkQuantity, MarkQuantityDto> {

    override fun convert(from: MarkQuantity) = MarkQuantityDto(from.numerator, from.denominator)

    override fun reverse(to: MarkQuantityDto) = MarkQuantity(to.numerator, to.denominator)
}

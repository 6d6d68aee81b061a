/*
 * Maps discount lists between domain and network form in both directions. Each item's id, amount
 * and description is copied, keeping list order; an empty list stays empty.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.models.domain.Discount
import com.yandex.pay.models.network.DiscountDto

import javax.inject.Inject

internal class DiscountsConverter @Inject constructor() : TwoWayConverter<List<Discount>, List<DiscountDto>> {

    override fun convert(from: List<Discount>) = from.map { DiscountDto(it.discountId, it.amount, it.description) }

    override fun reverse(to: List<DiscountDto>) = to.map { Discount(it.discountId, it.amount, it.description) }
}

/*
 * Maps coupon lists between domain and network form in both directions. Each value, description
 * and status is copied, keeping order and length; an empty list stays empty.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.models.domain.Coupon
import com.yandex.pay.models.network.CouponDto

import javax.inject.Inject

internal class CouponsConverter @Inject constructor() : TwoWayConverter<List<Coupon>, List<CouponDto>> {

    override fun convert(from: List<Coupon>) = from.map { CouponDto(it.value, it.description, it.status) }

    override fun reverse(to: List<CouponDto>) = to.map { Coupon(it.value, it.description, it.status) }
}

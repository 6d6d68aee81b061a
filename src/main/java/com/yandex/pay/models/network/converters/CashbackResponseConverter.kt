/*
 * Maps the backend's cashback reply to the domain Cashback. It copies the amount and limit flag
 * and groups the two optional limits into one object.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.models.domain.Cashback
import com.yandex.pay.models.domain.CashbackLimit
import com.yandex.pay.models.network.response.CashbackResponseDto

import javax.inject.Inject

internal class CashbackResponseConverter @Inject constructor() : Converter<CashbackResponseDto, Cashback> {

    override fun convert(from: CashbackResponseDto) = Cashback(
        amount = from.amount,
        limitReached = from.limitReached,
        limits = if (from.orderLimit == null && from.monthLimit == null) {
            // When both limits are absent, the result has no limits object at all.
            null
        } else {
            // If even one limit is present, both are carried, and the missing one stays null.
            CashbackLimit(orderLimit = from.orderLimit, monthLimit = from.monthLimit)
        },
    )
}

package com.yandex.pay.presentation.payment.adapter

import com.yandex.pay.CurrencyCode

/**
 * The order summary row, or its placeholder while loading.
 */
internal sealed interface SummaryItemType {

    object LoadingSummaryItem : SummaryItemType

    data class SummaryItem(
        val merchantName: String,
        val orderSum: String,
        val currencyCode: CurrencyCode,
        val isEnabled: Boolean,
    ) : SummaryItemType
}

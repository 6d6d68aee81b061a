package com.yandex.pay.models.presentation.payment

import com.yandex.pay.CurrencyCode

/**
 * Order summary: who is paid and how much.
 */
internal data class SummaryState(
    val merchantName: String,
    val orderSum: String,
    val currencyCode: CurrencyCode,
    val isEnabled: Boolean,
)

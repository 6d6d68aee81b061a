package com.yandex.pay.presentation.paymentresult

/**
 * What the result screen shows of a successful payment; empty until the transaction is read.
 */
internal data class PaymentResultUiState(
    val items: List<PaymentResultItem>,
)

package com.yandex.pay.models.domain

/**
 * Plus points shown on the pay button before the payment sheet is opened.
 */
internal data class ButtonCashback(
    val amount: String,
)

package com.yandex.pay.models.domain

/**
 * Plus points the user gets for the order. [amount] is empty when there are none; [limitReached]
 * when the month limit is exhausted.
 */
internal data class Cashback(
    val amount: String,
    val limitReached: Boolean,
    val limits: CashbackLimit?,
)

internal fun <T> Cashback?.getOn(
    inactive: () -> T,
    limitReached: () -> T,
    active: (String) -> T,
): T = when {
    this == null -> inactive()
    this.limitReached -> limitReached()
    amount.isEmpty() || amount.toDoubleOrNull() == 0.0 -> inactive()
    else -> active(amount)
}

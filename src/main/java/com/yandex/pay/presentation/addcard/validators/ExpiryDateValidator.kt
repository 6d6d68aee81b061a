package com.yandex.pay.presentation.addcard.validators

import com.yandex.pay.models.presentation.cardbinding.ExpiryDate
import java.util.Calendar
import javax.inject.Inject

/**
 * A real month, not in the past (the card is valid through its expiry month) and not further
 * ahead than cards are issued.
 */
internal class ExpiryDateValidator @Inject constructor() {

    fun validate(expiryDate: ExpiryDate): Boolean {
        if (expiryDate !is ExpiryDate.NonEmpty) return false
        if (expiryDate.month !in 1..12) return false
        val now = Calendar.getInstance()
        val currentMonths = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH)
        val expiryMonths = expiryDate.year * 12 + (expiryDate.month - 1)
        return expiryMonths >= currentMonths && expiryMonths <= currentMonths + MAX_YEARS_AHEAD * 12
    }

    private companion object {
        private const val MAX_YEARS_AHEAD = 50
    }
}

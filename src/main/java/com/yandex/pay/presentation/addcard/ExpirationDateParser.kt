/*
 * Non-digits are dropped before the length check, so "12/25" and "1225" both become month 12, year
 * 2025. Any digit count other than four, longer ones included, yields Empty.
 */
package com.yandex.pay.presentation.addcard

import com.yandex.pay.models.presentation.cardbinding.ExpiryDate
import javax.inject.Inject

/**
 * "MMYY" (or "MM/YY") -> month and full year; anything shorter is [ExpiryDate.Empty].
 */
internal class ExpirationDateParser @Inject constructor() {

    fun parseExpiryDate(input: String): ExpiryDate {
        val digits = input.filter { it.isDigit() }
        if (digits.length != 4) return ExpiryDate.Empty
        return ExpiryDate.NonEmpty(
            month = digits.substring(0, 2).toInt(),
            year = YEAR_BASE + digits.substring(2, 4).toInt(),
        )
    }

    private companion object {
        /**
         * Two typed digits map into 2000..2099.
         */
        private const val YEAR_BASE = 2000
    }
}

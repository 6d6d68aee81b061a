/*
 * Doubles every second digit counted from the right, then sums all digits and accepts a sum ending
 * in zero.
 */
package com.yandex.pay.presentation.addcard.validators

import javax.inject.Inject

/**
 * Luhn (mod 10) check of a number made of digits only.
 */
internal class LuhnValidator @Inject constructor() {

    fun validate(digits: String): Boolean {
        if (digits.isEmpty() || !digits.all { it.isDigit() }) return false
        var sum = 0
        digits.reversed().forEachIndexed { index, c ->
            var d = c - '0'
            if (index % 2 == 1) {
                d *= 2
                // A doubled 8 gives 16; subtracting 9 leaves 7, the sum of its digits.
                if (d > 9) d -= 9
            }
            sum += d
        }
        return sum % 10 == 0
    }
}

package com.yandex.pay.presentation.addcard

import javax.inject.Inject

/**
 * Keeps the digits of the input, cut to the longest number of the network, grouped by the
 * network's gaps: "4111111111111111" -> "4111 1111 1111 1111".
 */
internal class CardNumberFormatter @Inject constructor(
    private val cardNetworkWithPatternChecker: CardNetworkWithPatternChecker,
) {

    fun format(input: String): String {
        val pattern = cardNetworkWithPatternChecker.getPattern(input.filter { it.isDigit() })
        val digits = input.filter { it.isDigit() }.take(pattern.maxLength)
        return buildString {
            digits.forEachIndexed { index, c ->
                if (index > 0 && index in pattern.gaps) append(' ')
                append(c)
            }
        }
    }
}

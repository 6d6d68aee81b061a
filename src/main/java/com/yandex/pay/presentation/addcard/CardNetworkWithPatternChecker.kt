/*
 * The CardNumber overload strips non-digits with digits() and defers to the String overload. That
 * overload scans every prefix range in the dictionary and falls back to the dictionary's unknown
 * pattern.
 */
package com.yandex.pay.presentation.addcard

import com.yandex.pay.models.presentation.cardbinding.CardNumber
import javax.inject.Inject

/**
 * Finds the network pattern of a card number by its leading digits; the longest matching prefix
 * wins, so "6011" is Discover rather than Maestro's "6".
 */
internal class CardNetworkWithPatternChecker @Inject constructor(
    private val cardNetworkPatternDictionary: CardNetworkPatternDictionary,
) {

    fun getPattern(cardNumber: CardNumber): CardNetworkPattern = getPattern(cardNumber.digits())

    fun getPattern(digits: String): CardNetworkPattern {
        var best: CardNetworkPattern? = null
        var bestLength = 0
        for (pattern in cardNetworkPatternDictionary.patterns) {
            for (range in pattern.prefixes) {
                // The digit count of the range's start sets how many leading digits to compare;
                // 2221..2720 compares 4.
                val prefixLength = range.first.toString().length
                // Input shorter than the prefix cannot match, so empty input ends at unknown. A
                // later match of equal length is skipped, so list order settles ties.
                if (digits.length < prefixLength || prefixLength <= bestLength) continue
                // Expects digits only, since a non-digit here would make toInt throw. "2200"
                // parses to 2200, which lies inside MIR's 2200..2204.
                if (digits.substring(0, prefixLength).toInt() in range) {
                    best = pattern
                    bestLength = prefixLength
                }
            }
        }
        return best ?: cardNetworkPatternDictionary.unknown
    }
}

internal fun CardNumber.digits(): String = value.filter { it.isDigit() }

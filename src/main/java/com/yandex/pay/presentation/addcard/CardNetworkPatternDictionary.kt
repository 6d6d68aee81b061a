package com.yandex.pay.presentation.addcard

import com.yandex.pay.models.domain.CardNetwork
import javax.inject.Inject

/**
 * Number patterns of the card networks: the leading digits (BIN ranges) that name the network,
 * the number lengths it issues, where the formatter puts spaces and the CVV length.
 */
internal class CardNetworkPatternDictionary @Inject constructor() {

    val patterns: List<CardNetworkPattern> = listOf(
        CardNetworkPattern(CardNetwork.VISA, listOf(4..4), listOf(16, 19)),
        CardNetworkPattern(CardNetwork.MASTERCARD, listOf(51..55, 2221..2720), listOf(16)),
        CardNetworkPattern(CardNetwork.MIR, listOf(2200..2204), (16..19).toList()),
        CardNetworkPattern(CardNetwork.MAESTRO, listOf(50..50, 56..58, 63..63, 67..67, 6759..6759), (12..19).toList()),
        CardNetworkPattern(
            CardNetwork.AMEX, listOf(34..34, 37..37), listOf(15), gaps = listOf(4, 10), cvvLength = 4
        ),
        CardNetworkPattern(CardNetwork.JCB, listOf(3528..3589), (16..19).toList()),
        CardNetworkPattern(CardNetwork.UNIONPAY, listOf(62..62), (16..19).toList()),
        CardNetworkPattern(CardNetwork.DISCOVER, listOf(6011..6011, 644..649, 65..65), (16..19).toList()),
    )

    /**
     * Used for a number that matches none of the patterns.
     */
    val unknown: CardNetworkPattern = CardNetworkPattern(CardNetwork.UNKNOWN, emptyList(), (12..19).toList())
}

internal data class CardNetworkPattern(
    val network: CardNetwork,
    val prefixes: List<IntRange>,
    val lengths: List<Int>,
    val gaps: List<Int> = listOf(4, 8, 12, 16),
    val cvvLength: Int = 3,
) {
    val maxLength: Int get() = lengths.max()
}

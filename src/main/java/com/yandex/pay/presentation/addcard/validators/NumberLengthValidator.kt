package com.yandex.pay.presentation.addcard.validators

import com.yandex.pay.presentation.addcard.CardNetworkPattern
import javax.inject.Inject

/**
 * The number has one of the lengths its network issues.
 */
internal class NumberLengthValidator @Inject constructor() {

    fun validate(digits: String, pattern: CardNetworkPattern): Boolean = digits.length in pattern.lengths
}

package com.yandex.pay.presentation.addcard.validators

import com.yandex.pay.models.presentation.cardbinding.Cvv
import com.yandex.pay.presentation.addcard.CardNetworkPattern
import javax.inject.Inject

/**
 * The CVV has the network's length and digits only.
 */
internal class CvvLengthValidator @Inject constructor() {

    fun validate(cvv: Cvv, pattern: CardNetworkPattern): Boolean =
        cvv.length == pattern.cvvLength && cvv.all { it.isDigit() }
}

/*
 * Each check forwards to one small validator. The network pattern from
 * CardNetworkWithPatternChecker, looked up from the current card number, decides the allowed
 * number and CVV lengths.
 */
package com.yandex.pay.presentation.addcard.validators

import com.yandex.pay.models.presentation.cardbinding.CardNumber
import com.yandex.pay.models.presentation.cardbinding.Cvv
import com.yandex.pay.models.presentation.cardbinding.ExpiryDate
import com.yandex.pay.presentation.addcard.CardNetworkWithPatternChecker
import com.yandex.pay.presentation.addcard.digits
import javax.inject.Inject

/**
 * The checks of the add card fields: number (length of its network and Luhn), expiry date
 * (given, a real month, not past) and CVV (length of the number's network).
 */
internal class ValidationFacade @Inject constructor(
    private val cardNetworkWithPatternChecker: CardNetworkWithPatternChecker,
    private val numberLengthValidator: NumberLengthValidator,
    private val luhnValidator: LuhnValidator,
    private val expiryDateNonEmptyValidator: ExpiryDateNonEmptyValidator,
    private val expiryDateValidator: ExpiryDateValidator,
    private val cvvLengthValidator: CvvLengthValidator,
) {

    /**
     * && stops at a failed length, so the Luhn sum runs only on a number whose digit count fits
     * its network.
     */
    fun validateCardNumber(cardNumber: CardNumber): Boolean =
        validateCardNumberLength(cardNumber) && luhnValidator.validate(cardNumber.digits())

    fun validateCardNumberLength(cardNumber: CardNumber): Boolean =
        numberLengthValidator.validate(cardNumber.digits(), cardNetworkWithPatternChecker.getPattern(cardNumber))

    fun validateExpiryNonEmpty(expiryDate: ExpiryDate): Boolean = expiryDateNonEmptyValidator.validate(expiryDate)

    /**
     * The date validator also rejects anything but NonEmpty, so an empty date fails at the first
     * check either way.
     */
    fun validateExpiryDate(expiryDate: ExpiryDate): Boolean =
        expiryDateNonEmptyValidator.validate(expiryDate) && expiryDateValidator.validate(expiryDate)

    /**
     * The CVV is judged against the number's network, so changing the number can make a valid CVV
     * invalid. For example, a pattern with cvvLength 3 rejects a four digit CVV.
     */
    fun validateCvv(cvv: Cvv, cardNumber: CardNumber): Boolean =
        cvvLengthValidator.validate(cvv, cardNetworkWithPatternChecker.getPattern(cardNumber))
}

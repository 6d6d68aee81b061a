/*
 * Checks the card entry rules through a ValidationFacade built from a network checker over the
 * pattern dictionary plus one validator per rule. The number formatter and the expiry parser feed
 * the facade, so each value is checked in the form the input field would hold.
 */
package com.yandex.pay.presentation.addcard

import com.yandex.pay.models.presentation.cardbinding.CardNumber
import com.yandex.pay.models.presentation.cardbinding.Cvv
import com.yandex.pay.presentation.addcard.validators.CvvLengthValidator
import com.yandex.pay.presentation.addcard.validators.ExpiryDateNonEmptyValidator
import com.yandex.pay.presentation.addcard.validators.ExpiryDateValidator
import com.yandex.pay.presentation.addcard.validators.LuhnValidator
import com.yandex.pay.presentation.addcard.validators.NumberLengthValidator
import com.yandex.pay.presentation.addcard.validators.ValidationFacade
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AddCardValidationTest {

    private val checker = CardNetworkWithPatternChecker(CardNetworkPatternDictionary())
    private val facade = ValidationFacade(
        checker, NumberLengthValidator(), LuhnValidator(), ExpiryDateNonEmptyValidator(), ExpiryDateValidator(), CvvLengthValidator()
    )
    private val parser = ExpirationDateParser()
    private val formatter = CardNumberFormatter(checker)

    /**
     * Passes the input through the formatter first, so the validators see the grouped form and not
     * the raw digits.
     */
    private fun number(input: String) = CardNumber(formatter.format(input))

    /**
     * Builds an MMYY string for the month that lies the given number of months from now;
     * Calendar.MONTH is zero-based, hence the +1, so a MONTH of 11 gives 12, and YEAR % 100 keeps
     * the last two digits.
     */
    private fun expiry(monthsFromNow: Int): String {
        val date = Calendar.getInstance().apply { add(Calendar.MONTH, monthsFromNow) }
        return "%02d%02d".format(date.get(Calendar.MONTH) + 1, date.get(Calendar.YEAR) % 100)
    }

    @Test
    fun cardNumber() {
        // Non-digits are dropped, the digits are grouped by four, and input past sixteen digits is
        // cut off.
        assertEquals("5555 5555 5555 4444", formatter.format("5555-5555 5555444499"))
        assertTrue(facade.validateCardNumber(number("4111111111111111")))
        // Wrong check digit: full length, so the error is shown, but the number is refused.
        assertTrue(facade.validateCardNumberLength(number("4111111111111112")))
        assertFalse(facade.validateCardNumber(number("4111111111111112")))
        // Too short for its network, though the Luhn sum is right.
        assertFalse(facade.validateCardNumber(number("4111111111111")))
        assertFalse(facade.validateCardNumber(number("")))
    }

    @Test
    fun expiryDate() {
        // The current month still counts as valid and the month before does not; 1330 has month
        // 13, and 123 is one digit short.
        assertTrue(facade.validateExpiryDate(parser.parseExpiryDate(expiry(0))))
        assertFalse(facade.validateExpiryDate(parser.parseExpiryDate(expiry(-1))))
        assertFalse(facade.validateExpiryDate(parser.parseExpiryDate("1330")))
        assertFalse(facade.validateExpiryDate(parser.parseExpiryDate("123")))
        assertFalse(facade.validateExpiryNonEmpty(parser.parseExpiryDate("")))
    }

    @Test
    fun cvvLengthFollowsTheNetwork() {
        // The CVV length follows the network found from the number: three digits for the visa
        // number, four for the amex one, and an empty CVV is always refused.
        val visa = number("4111111111111111")
        val amex = number("378282246310005")
        assertTrue(facade.validateCvv(Cvv("123"), visa))
        assertFalse(facade.validateCvv(Cvv("12"), visa))
        assertFalse(facade.validateCvv(Cvv(""), visa))
        assertFalse(facade.validateCvv(Cvv("123"), amex))
        assertTrue(facade.validateCvv(Cvv("1234"), amex))
    }
}

/*
 * Passes only ExpiryDate.NonEmpty; every other ExpiryDate type fails without its fields being
 * examined.
 */
package com.yandex.pay.presentation.addcard.validators

import com.yandex.pay.models.presentation.cardbinding.ExpiryDate
import javax.inject.Inject

internal class ExpiryDateNonEmptyValidator @Inject constructor() {

    fun validate(expiryDate: ExpiryDate): Boolean = expiryDate is ExpiryDate.NonEmpty
}

package com.yandex.pay.models.presentation.cardbinding

/**
 * Expiry date as parsed from the "MM/YY" field; year is the full year (e.g. 2027).
 */
internal sealed interface ExpiryDate {

    object Empty : ExpiryDate

    data class NonEmpty(val month: Int, val year: Int) : ExpiryDate
}

/*
 * Result of loading payment details: the details on success, or the throwable on error.
 */
package com.yandex.pay.models.domain

internal sealed interface PaymentDetailsResponse {

    data class Success(val paymentDetails: PaymentDetails) : PaymentDetailsResponse

    data class Error(val error: Throwable) : PaymentDetailsResponse
}

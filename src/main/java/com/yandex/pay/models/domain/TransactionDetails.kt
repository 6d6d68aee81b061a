/*
 * Holds the transaction id of a payment as a typed TransactionId.
 */
package com.yandex.pay.models.domain

internal data class TransactionDetails(val transactionId: TransactionId)

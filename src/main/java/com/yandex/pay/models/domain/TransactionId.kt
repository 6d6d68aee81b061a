/*
 * Typed wrapper of a transaction id string, compared by its value.
 */
package com.yandex.pay.models.domain

internal data class TransactionId(val value: String)

package com.yandex.pay.models.domain.contact

/**
 * Result of checking a contact against the fields the merchant requires.
 */
internal sealed interface ValidationStatus {

    object Success : ValidationStatus

    data class Error(val missingFields: Set<Field>) : ValidationStatus

    fun isSuccess(): Boolean = this is Success

    fun isError(): Boolean = this is Error
}

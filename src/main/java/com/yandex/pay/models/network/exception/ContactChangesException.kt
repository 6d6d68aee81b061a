package com.yandex.pay.models.network.exception

/**
 * A contact could not be created, changed or removed; the message is the backend's, if it gave one.
 */
internal class ContactChangesException(message: String?, cause: Throwable) : Exception(message, cause)

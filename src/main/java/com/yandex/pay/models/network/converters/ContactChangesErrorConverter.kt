package com.yandex.pay.models.network.converters

import com.yandex.pay.models.network.exception.ContactChangesException
import com.yandex.pay.network.NetworkError

import javax.inject.Inject

/**
 * A failed contact change keeps the backend's message when it sent one.
 */
internal class ContactChangesErrorConverter @Inject constructor() : Converter<Throwable, Throwable> {

    override fun convert(from: Throwable): Throwable = ContactChangesException(
        message = (from as? NetworkError.DetailedBadCode)?.details?.message ?: from.message,
        cause = from,
    )
}

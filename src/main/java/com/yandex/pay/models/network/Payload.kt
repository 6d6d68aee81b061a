package com.yandex.pay.models.network

import kotlinx.serialization.Serializable

/**
 * The payment API wraps every answer, success or error, in this envelope.
 */
@Serializable
internal class Payload<T>(
    val status: String? = null,
    val data: T,
)

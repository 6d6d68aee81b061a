package com.yandex.pay.network.requests

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.serializer

/**
 * What a request carries: nothing, a JSON body, or query parameters.
 */
internal sealed interface RequestParams {

    object Empty : RequestParams

    class Body<T>(val value: T, val strategy: SerializationStrategy<T>) : RequestParams

    class Query(val values: Map<String, String>) : RequestParams

    companion object {
        inline fun <reified T> body(value: T): RequestParams = Body(value, serializer<T>())
    }
}

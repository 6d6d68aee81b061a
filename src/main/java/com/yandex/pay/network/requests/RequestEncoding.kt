/*
 * Encodes RequestParams for one encoding: a body becomes JSON text, and query params pass through
 * as a map.
 */
package com.yandex.pay.network.requests

import com.yandex.pay.network.MimeType
import com.yandex.pay.network.serializers.Serializer

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Turns request params into a body and query parameters.
 */
internal enum class RequestEncoding {
    JSON;

    /**
     * body is null when nothing goes in the body, and parameters is empty when there is no query.
     */
    class Data(val body: RequestBody?, val parameters: Map<String, String>)

    fun encodeRequest(params: RequestParams, serializer: Serializer): Data =
        when (params) {
            is RequestParams.Body<*> -> Data(
                params.encode(serializer).toRequestBody(MimeType.APPLICATION_JSON.asMediaType()),
                emptyMap(),
            )
            is RequestParams.Query -> Data(null, params.values)
            /**
             * The when covers the sealed RequestParams exhaustively, so a new params kind will not
             * compile until it is handled here.
             */
            RequestParams.Empty -> Data(null, emptyMap())
        }

    /**
     * The extension captures Body's T so that strategy and value type-check together; a
     * star-projected Body cannot pass them directly.
     */
    private fun <T> RequestParams.Body<T>.encode(serializer: Serializer) = serializer.encodeToJson(strategy, value)
}

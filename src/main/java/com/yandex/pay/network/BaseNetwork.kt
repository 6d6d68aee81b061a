/*
 * Turns a YPayRequest into an OkHttp call against a base URL that the subclass supplies, and
 * suspends until OkHttp answers. executeRequest builds the Request through toOkHttpRequest, which
 * asks the request's encoding to split params into a body and query parameters, then adds the
 * headers and the path. The call is enqueued asynchronously; its callback resumes the coroutine
 * with the raw Response or with a NetworkError, and cancelling the coroutine cancels the call. No
 * status code is checked here, so a 4xx or 5xx response still resumes normally.
 */
package com.yandex.pay.network

import com.yandex.pay.network.requests.YPayRequest
import com.yandex.pay.network.serializers.Serializer

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

internal abstract class BaseNetwork(
    private val okHttpClient: OkHttpClient,
    private val serializer: Serializer
) : Network {

    /**
     * Parsed with toHttpUrl while each request is built, so a malformed value throws
     * IllegalArgumentException inside the coroutine.
     */
    abstract val baseUrl: String

    override suspend fun executeRequest(request: YPayRequest): Response =
        suspendCancellableCoroutine { continuation ->
            val call = okHttpClient.newCall(request.toOkHttpRequest())

            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(
                        NetworkError.OkHttpCommonError(
                            requestName = request.requestName,
                            message = e.message
                        )
                    )
                }

                override fun onResponse(call: Call, response: Response) {
                    continuation.resume(response)
                }
            })

            // Without this hook a cancelled coroutine would leave the HTTP call running;
            // runCatching swallows any exception that cancel raises.
            continuation.invokeOnCancellation {
                runCatching { call.cancel() }
            }
        }

    private fun YPayRequest.toOkHttpRequest(): Request {
        // The request's encoding decides whether params go into the body, the query string or
        // both; data.body may be null, which also leaves out Content-Type below.
        val data = requestEncoding.encodeRequest(params(), serializer)
        val headers = createHeaders(data.body, additionalHeaders())
        val url =
            baseUrl
                .toHttpUrl()
                .newBuilder()
                .addEncodedPathSegments(this.requestPath)
                .addQueryParameters(data.parameters)
                .build()
        return Request.Builder()
            .url(url)
            .headers(headers)
            .method(this.method.value, data.body)
            .build()
    }

    private fun createHeaders(requestBody: RequestBody?, additionalHeaders: Map<String, String>) =
        Headers.Builder()
            .add(Header.Connection.value, CONNECTION_VALUE)
            .addAll(additionalHeaders)
            .apply {
                // Content-Type comes from the body's own media type, so it is only sent when there
                // is a body; a body with no media type would send the text "null".
                requestBody?.let {
                    add(Header.ContentType.value, "${it.contentType()}")
                }
            }
            .build()

    private fun HttpUrl.Builder.addQueryParameters(parameters: Map<String, String>) = apply {
        parameters.forEach { addQueryParameter(it.key, it.value) }
    }

    /**
     * Uses add rather than set, so a key given twice, or one that is already present such as
     * Connection, is sent as a repeated header.
     */
    private fun Headers.Builder.addAll(headers: Map<String, String>) = apply {
        headers.forEach { add(it.key, it.value) }
    }

    @Suppress("unused")
    @Deprecated("change to HTTP/2")
    private companion object {
        private const val CONNECTION_VALUE = "keep-alive"
    }

}

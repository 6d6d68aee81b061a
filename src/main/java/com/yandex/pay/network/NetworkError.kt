/*
 * Errors raised by the network layer, each a Throwable whose message is built from the request
 * name and, where given, the request id, status code or server message. OkHttpCommonError covers
 * transport failures that occur before any response arrives; NoData, BadCode and DetailedBadCode
 * describe a received response. Only DetailedBadCode keeps a readable field, the parsed details,
 * for callers to inspect.
 */
package com.yandex.pay.network

import com.yandex.pay.models.network.NetworkErrorDetails

internal sealed class NetworkError(
    message: String,
) : Throwable(message) {

    /**
     * The message is nullable and shows as "null" in the text when OkHttp's exception carries
     * none.
     */
    class OkHttpCommonError(
        requestName: String,
        message: String?
    ) : NetworkError(
        message = "Request $requestName could not be executed due to the exception in okHttp flow, message: $message"
    )

    class NoData(
        requestName: String,
        requestId: String
    ) : NetworkError(
        message = "Empty response body for requestName: $requestName, requestId: $requestId"
    )

    class BadCode(
        requestName: String,
        requestId: String,
        code: Int
    ) : NetworkError(
        message = "Server responded with code $code for requestName: $requestName, requestId: $requestId"
    )

    class DetailedBadCode(
        requestName: String,
        requestId: String,
        code: Int,
        val details: NetworkErrorDetails
    ) : NetworkError(
        message = "Server responded with code $code " +
                "for requestName: $requestName, requestId: $requestId, message: ${details.message}"
    )
}

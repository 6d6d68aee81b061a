/*
 * Sends a request whose successful response carries no content, capturing any failure in a Result
 * instead of throwing.
 */
package com.yandex.pay.network.base

import com.yandex.pay.models.network.NetworkErrorDetails
import com.yandex.pay.models.network.Payload
import com.yandex.pay.network.NetworkError
import com.yandex.pay.network.requests.YPayRequest

private suspend fun YPayApiImpl.sendRequestNoContentBlock(request: YPayRequest): Result<Unit> = runCatching {
    val response = networkFacade.executeRequest(networkName, request)

    if (!response.isSuccessful) {
        // A failed response with no body becomes NoData; otherwise the body is decoded as an error
        // payload and thrown as DetailedBadCode with the status code, and runCatching turns either
        // exception into a failed Result.
        val body = requireNotNull(response.responseBody) {
            throw NetworkError.NoData(response.requestName, response.requestId)
        }.string()

        val errors = serializer.decodeFromJson<Payload<NetworkErrorDetails>>(body)
        throw NetworkError.DetailedBadCode(
            response.requestName,
            response.requestId,
            response.responseCode,
            errors.data
        )
    }
}

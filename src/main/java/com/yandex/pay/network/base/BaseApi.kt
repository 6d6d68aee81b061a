package com.yandex.pay.network.base

import com.yandex.pay.metrica.RequestsLogger
import com.yandex.pay.models.domain.NetworkResponse
import com.yandex.pay.models.network.NetworkErrorDetails
import com.yandex.pay.models.network.NetworkName
import com.yandex.pay.models.network.Payload
import com.yandex.pay.network.NetworkError
import com.yandex.pay.network.NetworkFacade
import com.yandex.pay.network.requests.YPayRequest
import com.yandex.pay.network.serializers.Serializer
import com.yandex.pay.network.serializers.decodeFromJson

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.TimeSource

import kotlinx.serialization.DeserializationStrategy

/**
 * Sends a typed API's requests through the facade to [networkName], decodes the answer, turns
 * a bad code into a NetworkError and logs each call with its duration.
 */
internal abstract class BaseApi(
    private val networkFacade: NetworkFacade,
    private val networkName: NetworkName,
    private val requestsLogger: RequestsLogger,
    protected val serializer: Serializer,
) {

    protected suspend fun <T> sendRequest(request: YPayRequest, strategy: DeserializationStrategy<T>): Result<T> =
        send(request) { response, body ->
            if (body.isNullOrEmpty()) throw NetworkError.NoData(response.requestName, response.requestId)
            serializer.decodeFromJson(strategy, body)
        }

    protected suspend fun sendRequestNoContent(request: YPayRequest): Result<Unit> =
        send(request) { _, _ -> }

    private suspend fun <T> send(request: YPayRequest, decode: (NetworkResponse, String?) -> T): Result<T> {
        val start = TimeSource.Monotonic.markNow()
        val result = try {
            val response = networkFacade.executeRequest(request, networkName)
            val body = response.body?.use { it.string() }
            if (!response.isSuccessful) throw badCode(response, body)
            Result.success(decode(response, body))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        requestsLogger.log(request, result, start.elapsedNow())
        return result
    }

    /**
     * The error body is read as the payment API's envelope, or as bare details; a body that is
     * neither gives a plain BadCode.
     */
    private fun badCode(response: NetworkResponse, body: String?): NetworkError {
        val details = body?.let {
            runCatching { serializer.decodeFromJson<Payload<NetworkErrorDetails>>(it).data }
                .recoverCatching { _ -> serializer.decodeFromJson<NetworkErrorDetails>(it) }
                .getOrNull()
        }
        return if (details != null) {
            NetworkError.DetailedBadCode(response.requestName, response.requestId, response.responseCode, details)
        } else {
            NetworkError.BadCode(response.requestName, response.requestId, response.responseCode)
        }
    }
}

/*
 * Turns every logged network request outcome into one Metrica event. `log` picks the success or
 * failure path from the `Result`. Both paths start from the same `createEventParams` map. The
 * failure path also appends `_failure` to the event name and adds the error message. One instance
 * is kept per session scope.
 */
package com.yandex.pay.metrica

import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.network.requests.YPayRequest
import javax.inject.Inject
import kotlin.Result
import kotlin.time.Duration

@SessionScope
internal class RequestsLoggerImpl @Inject constructor(
    private val metrica: Metrica
) : RequestsLogger {

    /**
     * Exactly one callback runs, so each call sends one event; a successful null body still counts
     * as success.
     */
    override fun log(request: YPayRequest, responseResult: Result<Any?>, requestDuration: Duration) {
        responseResult.onSuccess {
            sendSuccessEvent(request, requestDuration)
        }.onFailure { error ->
            sendErrorEvent(request, requestDuration, error)
        }
    }

    private fun sendSuccessEvent(request: YPayRequest, requestDuration: Duration) {
        val event = Event.NetworkRequest(
            name = "$EVENT_PREFIX${request.requestName}",
            additionalParams = createEventParams(request, requestDuration)
        )
        metrica.send(event)
    }

    private fun sendErrorEvent(request: YPayRequest, requestDuration: Duration, error: Throwable) {
        val event = Event.NetworkRequest(
            name = "$EVENT_PREFIX${request.requestName}$EVENT_FAILURE_POSTFIX",
            additionalParams = buildMap {
                // The shared parameters go in first, then the message; a `Throwable` with no
                // message still gets the key, with an empty value.
                putAll(createEventParams(request, requestDuration))
                put(ERROR_MESSAGE_KEY, error.message.orEmpty())
            }
        )
        metrica.send(event)
    }

    private fun createEventParams(request: YPayRequest, requestDuration: Duration): Map<String, String> {
        // The timestamp is taken while building the event, after the request finished; the
        // duration is truncated, so 1.9 ms becomes "1".
        val timestamp = System.currentTimeMillis()

        return mapOf(
            EVENT_NAME_KEY to request.requestName,
            TIMESTAMP_KEY to timestamp.toString(),
            TIME_SPAN_KEY to requestDuration.inWholeMilliseconds.toString()
        )
    }

    private companion object {
        const val EVENT_PREFIX = "network_"
        const val EVENT_NAME_KEY = "event_name"
        const val TIMESTAMP_KEY = "timestamp"
        const val TIME_SPAN_KEY = "time_span"
        const val ERROR_MESSAGE_KEY = "error_message"
        const val EVENT_FAILURE_POSTFIX = "_failure"
    }
}

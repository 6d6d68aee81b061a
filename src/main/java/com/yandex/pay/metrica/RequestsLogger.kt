package com.yandex.pay.metrica

import com.yandex.pay.network.requests.YPayRequest
import kotlin.time.Duration

/**
 * Reports each backend request with its outcome and how long it took.
 */
internal interface RequestsLogger {
    fun log(request: YPayRequest, responseResult: Result<Any?>, requestDuration: Duration)
}

package com.yandex.pay.network.polling

import kotlin.time.Duration

/**
 * How often a status is asked again and when polling gives up.
 */
internal data class PollingOptions(
    val interval: Duration,
    val timeout: Duration,
)

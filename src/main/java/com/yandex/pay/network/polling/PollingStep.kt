package com.yandex.pay.network.polling

/**
 * What a polling handler wants after one response: stop, or ask again.
 */
internal enum class PollingStep {
    Done,
    Retry,
}

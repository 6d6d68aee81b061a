package com.yandex.pay.metrica

/**
 * Sends the SDK's analytics events.
 */
internal interface Metrica {
    fun send(event: Event)
}

package com.yandex.pay.network.connectivity

/**
 * Starts and stops listening to connectivity changes.
 */
internal interface NetworkConnectionObserver {

    fun subscribe()

    fun unsubscribe()
}

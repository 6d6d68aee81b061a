package com.yandex.pay.network.connectivity

import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the device can reach the network now, and its changes while observed.
 */
internal interface NetworkConnection {

    val state: StateFlow<State>

    fun isNetworkAvailable(): Boolean

    sealed interface State {
        object Initial : State
        object Available : State
        object Lost : State
    }
}

package com.yandex.pay.network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

import com.yandex.pay.base.architecture.dagger.annotations.ApplicationContext
import com.yandex.pay.base.architecture.dagger.scopes.AppScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Listens to the default network through ConnectivityManager while subscribed.
 */
@AppScope
internal class ConnectionProviderImpl @Inject constructor(
    @ApplicationContext context: Context,
) : NetworkConnection, NetworkConnectionObserver {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val mutableState = MutableStateFlow<NetworkConnection.State>(NetworkConnection.State.Initial)

    override val state: StateFlow<NetworkConnection.State> = mutableState.asStateFlow()

    private var subscribed = false

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            mutableState.value = NetworkConnection.State.Available
        }

        override fun onLost(network: Network) {
            mutableState.value = NetworkConnection.State.Lost
        }
    }

    @Suppress("DEPRECATION")
    override fun isNetworkAvailable(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    @Synchronized
    override fun subscribe() {
        if (subscribed) return
        connectivityManager.registerDefaultNetworkCallback(callback)
        subscribed = true
    }

    @Synchronized
    override fun unsubscribe() {
        if (!subscribed) return
        connectivityManager.unregisterNetworkCallback(callback)
        subscribed = false
        mutableState.value = NetworkConnection.State.Initial
    }
}

package com.yandex.pay.models.presentation

/**
 * State of the payment sheet activity: whether the network is reachable.
 */
internal data class YPayActivityState(
    val isNetworkAvailable: Boolean,
)

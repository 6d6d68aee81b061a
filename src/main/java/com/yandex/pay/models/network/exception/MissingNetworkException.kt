package com.yandex.pay.models.network.exception

/**
 * Thrown before a request is sent when the device has no network.
 */
internal class MissingNetworkException : Exception("network is unavailable")

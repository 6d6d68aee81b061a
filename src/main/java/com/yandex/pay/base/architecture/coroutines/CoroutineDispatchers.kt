package com.yandex.pay.base.architecture.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dispatchers the SDK runs its work on; injected so tests and hosts can replace them.
 */
interface CoroutineDispatchers {
    val main: CoroutineDispatcher
    val mainImmediate: CoroutineDispatcher
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
}

package com.yandex.pay.base.architecture.mvi.components

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Where a store runs its intents and what it does with an error no intent caught.
 */
interface StoreConfig {
    val intentDispatcher: CoroutineDispatcher
    val exceptionHandler: CoroutineExceptionHandler
}

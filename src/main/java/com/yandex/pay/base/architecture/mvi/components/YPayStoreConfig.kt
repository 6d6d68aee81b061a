package com.yandex.pay.base.architecture.mvi.components

import android.util.Log
import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.base.architecture.coroutines.CoroutineScopes
import com.yandex.pay.base.architecture.dagger.scopes.AppScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Intents run on the main thread, so reducers and navigation need no extra switching; an intent
 * that fails is logged and does not take down the store's other intents.
 */
@AppScope
class YPayStoreConfig @Inject constructor(
    private val coroutineScopes: CoroutineScopes,
    private val coroutineDispatchers: CoroutineDispatchers,
) : StoreConfig {

    override val intentDispatcher: CoroutineDispatcher
        get() = coroutineDispatchers.mainImmediate

    override val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(TAG, "Unhandled error in a store intent", throwable)
    }

    private companion object {
        const val TAG = "YPayStore"
    }
}

/*
 * Maps the SDK's dispatcher interface onto the kotlinx Dispatchers, with one instance per AppScope
 * component.
 */
package com.yandex.pay.base.architecture.coroutines

import com.yandex.pay.base.architecture.dagger.scopes.AppScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@AppScope
class YPayCoroutineDispatchers @Inject constructor() : CoroutineDispatchers {
    override val main: CoroutineDispatcher get() = Dispatchers.Main
    /**
     * Main.immediate runs the work at once when the caller is already on the main thread, without
     * posting it.
     */
    override val mainImmediate: CoroutineDispatcher get() = Dispatchers.Main.immediate
    override val io: CoroutineDispatcher get() = Dispatchers.IO
    override val default: CoroutineDispatcher get() = Dispatchers.Default
}

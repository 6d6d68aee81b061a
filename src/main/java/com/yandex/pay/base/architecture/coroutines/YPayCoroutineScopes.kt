package com.yandex.pay.base.architecture.coroutines

import com.yandex.pay.base.architecture.dagger.scopes.AppScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * SupervisorJob keeps one failed job from cancelling the rest of the scope.
 */
@AppScope
class YPayCoroutineScopes @Inject constructor(
    dispatchers: YPayCoroutineDispatchers,
) : CoroutineScopes {
    override val mainScope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatchers.mainImmediate)
    override val ioScope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatchers.io)
}

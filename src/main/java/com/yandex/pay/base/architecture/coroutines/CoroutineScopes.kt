package com.yandex.pay.base.architecture.coroutines

import kotlinx.coroutines.CoroutineScope

/**
 * Long-lived scopes that outlive a single screen.
 */
interface CoroutineScopes {
    val mainScope: CoroutineScope
    val ioScope: CoroutineScope
}

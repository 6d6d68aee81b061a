package com.yandex.pay.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job

/**
 * A child scope: cancelled with this scope, but it can be cancelled alone and its jobs fail
 * independently.
 */
internal fun CoroutineScope.subScope(): CoroutineScope =
    CoroutineScope(coroutineContext + SupervisorJob(coroutineContext.job))

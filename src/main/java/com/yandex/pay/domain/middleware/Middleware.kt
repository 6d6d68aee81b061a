package com.yandex.pay.domain.middleware

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Session background work that keeps a repository in step with the token, settings or triggers.
 */
internal interface Middleware {

    fun bindOnScope(scope: CoroutineScope): Job
}

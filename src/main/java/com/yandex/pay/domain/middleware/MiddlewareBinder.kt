/*
 * Starts every bound middleware once per session on a child scope of the main scope, and cancels
 * them all on unbind. After an unbind, bind may start them all again.
 */
package com.yandex.pay.domain.middleware

import com.yandex.pay.base.architecture.coroutines.CoroutineScopes
import com.yandex.pay.di.session.SessionScope

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Runs every middleware on one session scope; a failing middleware does not stop the others.
 */
@SessionScope
internal class MiddlewareBinder @Inject constructor(
    private val coroutineScopes: CoroutineScopes,
    private val middlewares: Set<@JvmSuppressWildcards Middleware>,
) {

    /**
     * Non-null exactly between a bind and the next unbind, so it also serves as the already-bound
     * flag.
     */
    private var scope: CoroutineScope? = null

    @Synchronized
    fun bind() {
        if (scope != null) return
        val parent = coroutineScopes.mainScope.coroutineContext
        // The SupervisorJob's parent is the main scope's job. A middleware that fails does not
        // cancel its siblings, and cancelling the main scope still ends all of them.
        val sessionScope = CoroutineScope(parent + SupervisorJob(parent[Job]))
        middlewares.forEach { it.bindOnScope(sessionScope) }
        scope = sessionScope
    }

    @Synchronized
    fun unbind() {
        scope?.cancel()
        scope = null
    }
}

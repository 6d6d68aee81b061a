package com.yandex.pay.core.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A single-result operation that runs on [dispatcher], whatever thread calls it.
 */
abstract class UseCase<in TParams, TResult>(
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun execute(params: TParams): TResult = withContext(dispatcher) { run(params) }

    abstract suspend fun run(params: TParams): TResult
}

suspend fun <TResult> UseCase<Unit, TResult>.execute(): TResult = execute(Unit)

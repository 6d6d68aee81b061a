package com.yandex.pay.core.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * An operation that yields a stream; the stream is produced on [dispatcher] and collected on the
 * caller's.
 */
abstract class FlowUseCase<in TParams, TResult>(
    private val dispatcher: CoroutineDispatcher
) {

    fun execute(params: TParams): Flow<TResult> = run(params).flowOn(dispatcher)

    abstract fun run(params: TParams): Flow<TResult>
}

fun <TResult> FlowUseCase<Unit, TResult>.execute(): Flow<TResult> = execute(Unit)

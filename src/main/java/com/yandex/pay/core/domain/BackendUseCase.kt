/*
 * Performs a backend call in three steps: params become a request, the request is performed, and a
 * successful response is transformed into the result. It hands the IO dispatcher to UseCase, and
 * failures come back inside Result.
 */
package com.yandex.pay.core.domain

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers

/**
 * [UseCase] for working with backend
 * without internal logic
 */
abstract class BackendUseCase<in TParams, TRequest, TResponse, TResult>(
    dispatchers: CoroutineDispatchers
) : UseCase<TParams, Result<TResult>>(dispatchers.io) {

    override suspend fun run(params: TParams): Result<TResult> = try {
        val response = performRequest(transformRequest(params))
        if (response.isSuccess) {
            Result.success(transformResponse(response.getOrThrow()))
        } else {
            Result.failure(response.exceptionOrNull()!!)
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    protected abstract suspend fun performRequest(request: TRequest): Result<TResponse>

    protected abstract fun transformRequest(params: TParams): TRequest

    protected abstract fun transformResponse(response: TResponse): TResult
}

/*
 * Adapts BackendUseCase for calls without parameters: the request is always Unit, so subclasses
 * implement only the no-argument performRequest and transformResponse.
 */
package com.yandex.pay.core.domain

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers

abstract class SimpleBackendUseCase<TResponse, TResult>(
    dispatchers: CoroutineDispatchers
) : BackendUseCase<Unit, Unit, TResponse, TResult>(dispatchers) {

    protected abstract suspend fun performRequest(): Result<TResponse>

    override suspend fun performRequest(request: Unit): Result<TResponse> = performRequest()

    override fun transformRequest(params: Unit) = Unit
}

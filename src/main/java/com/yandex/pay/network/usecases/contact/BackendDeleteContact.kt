/*
 * Removes a contact on the backend. The String id goes unchanged to api.deleteContact, and the
 * Unit reply is mapped to Unit, so the result carries no data.
 */
package com.yandex.pay.network.usecases.contact

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.network.base.YPayApi

import javax.inject.Inject

/**
 * Deletes the contact with the given id.
 */
internal class BackendDeleteContact @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
) : BackendUseCase<String, String, Unit, Unit>(dispatchers) {

    override fun transformRequest(params: String) = params

    override suspend fun performRequest(request: String) = api.deleteContact(request)

    override fun transformResponse(response: Unit) = Unit
}

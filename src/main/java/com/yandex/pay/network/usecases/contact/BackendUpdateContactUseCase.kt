/*
 * Updates a contact on the backend. The UserContactDto passes unchanged to api.updateContact, and
 * the DTO in the reply is handed back unchanged too, so params, request, response and result all
 * share one type.
 */
package com.yandex.pay.network.usecases.contact

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.models.network.UserContactDto
import com.yandex.pay.network.base.YPayApi

import javax.inject.Inject

/**
 * Answers with the contact as the backend stored it.
 */
internal class BackendUpdateContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
) : BackendUseCase<UserContactDto, UserContactDto, UserContactDto, UserContactDto>(dispatchers) {

    override fun transformRequest(params: UserContactDto) = params

    override suspend fun performRequest(request: UserContactDto) = api.updateContact(request)

    override fun transformResponse(response: UserContactDto) = response
}

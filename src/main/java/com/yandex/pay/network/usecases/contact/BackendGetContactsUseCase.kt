/*
 * Loads the user's contacts. performRequest takes no parameters and asks api.getContacts for a
 * Result of UserContactsDto. transformResponse then unwraps that wrapper into its contacts list.
 */
package com.yandex.pay.network.usecases.contact

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.SimpleBackendUseCase
import com.yandex.pay.models.network.UserContactDto
import com.yandex.pay.models.network.UserContactsDto
import com.yandex.pay.network.base.YPayApi

import javax.inject.Inject

internal class BackendGetContactsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
) : SimpleBackendUseCase<UserContactsDto, List<UserContactDto>>(dispatchers) {

    override suspend fun performRequest(): Result<UserContactsDto> = api.getContacts()

    /**
     * Callers get the bare list, not the wrapper DTO.
     */
    override fun transformResponse(response: UserContactsDto): List<UserContactDto> = response.contacts
}

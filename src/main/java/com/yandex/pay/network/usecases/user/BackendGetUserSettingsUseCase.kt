/*
 * Reads the user's settings. performRequest calls api.getUserSettings for a Result of
 * UserSettingsDto, and transformResponse returns the DTO unchanged. Unlike
 * BackendUpdateSettingsUseCase, no converter touches it, so callers get the network type.
 */
package com.yandex.pay.network.usecases.user

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.SimpleBackendUseCase
import com.yandex.pay.models.network.UserSettingsDto
import com.yandex.pay.network.base.YPayApi

import javax.inject.Inject

internal class BackendGetUserSettingsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
) : SimpleBackendUseCase<UserSettingsDto, UserSettingsDto>(dispatchers) {

    override suspend fun performRequest(): Result<UserSettingsDto> = api.getUserSettings()

    override fun transformResponse(response: UserSettingsDto): UserSettingsDto = response
}

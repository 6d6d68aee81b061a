/*
 * Saves user settings to the backend. transformRequest turns the domain UserSettings into a
 * UserSettingsDto with the converter's reverse. performRequest sends that DTO through
 * api.updateUserSettings, and transformResponse maps the Unit reply to Unit, so the result carries
 * no data.
 */
package com.yandex.pay.network.usecases

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.models.domain.UserSettings
import com.yandex.pay.models.network.UserSettingsDto
import com.yandex.pay.models.network.converters.UserSettingsConverter
import com.yandex.pay.network.base.YPayApi

import javax.inject.Inject

internal class BackendUpdateSettingsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
    private val userSettingsConverter: UserSettingsConverter,
) : BackendUseCase<UserSettings, UserSettingsDto, Unit, Unit>(dispatchers) {

    override fun transformRequest(params: UserSettings) = userSettingsConverter.reverse(params)

    override suspend fun performRequest(request: UserSettingsDto) = api.updateUserSettings(request)

    override fun transformResponse(response: Unit) = Unit
}

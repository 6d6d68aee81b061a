/*
 * Exposes the settings repository's flow as a flow use case built with the main immediate
 * dispatcher. A null value means the settings are not loaded yet.
 */
package com.yandex.pay.domain.settings

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.data.settings.UserSettingsRepository
import com.yandex.pay.models.domain.UserSettings

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * The settings as they change; null while not loaded.
 */
internal class GetSettingsStateFlowUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val userSettingsRepository: UserSettingsRepository,
) : FlowUseCase<Unit, UserSettings?>(dispatchers.mainImmediate) {

    /**
     * Hands back the repository's flow as it is, with no mapping, filtering or deduplication.
     */
    override fun run(params: Unit): Flow<UserSettings?> = userSettingsRepository.settingsFlow
}

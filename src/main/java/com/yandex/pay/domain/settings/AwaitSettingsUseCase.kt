/*
 * Suspends until the settings flow from GetSettingsStateFlowUseCase first carries loaded settings,
 * then returns them.
 */
package com.yandex.pay.domain.settings

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.core.domain.execute
import com.yandex.pay.models.domain.UserSettings

import javax.inject.Inject

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull

/**
 * Suspends until the settings are loaded; null only when the flow ends without them.
 */
internal class AwaitSettingsUseCase @Inject constructor(
    private val getSettingsStateFlowUseCase: GetSettingsStateFlowUseCase,
    dispatchers: CoroutineDispatchers,
) : UseCase<Unit, UserSettings?>(dispatchers.mainImmediate) {

    /**
     * filterNotNull skips the null values that mean not yet loaded. firstOrNull stops collecting
     * after the first settings that remain, so changes made after that are not seen by this call.
     */
    override suspend fun run(params: Unit): UserSettings? =
        getSettingsStateFlowUseCase.execute().filterNotNull().firstOrNull()
}

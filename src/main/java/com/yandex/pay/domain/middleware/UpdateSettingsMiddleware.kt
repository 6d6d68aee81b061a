/*
 * Pushes settings changes to the backend. The first non-null settings value, which is the state as
 * loaded, is skipped, and so is any repeat of an equal value.
 */
package com.yandex.pay.domain.middleware

import com.yandex.pay.core.domain.execute
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.domain.settings.GetSettingsStateFlowUseCase
import com.yandex.pay.network.usecases.BackendUpdateSettingsUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Sends the user's changed choices to the backend; the settings as first loaded are not sent
 * back.
 */
@SessionScope
internal class UpdateSettingsMiddleware @Inject constructor(
    private val getSettingsStateFlowUseCase: GetSettingsStateFlowUseCase,
    private val backendUpdateSettingsUseCase: BackendUpdateSettingsUseCase,
) : Middleware {

    /**
     * Order matters here: nulls and repeats are removed before drop(1), so the dropped item is the
     * first real settings. Example: null, S1, S1, S2 sends only S2, and S2, S3, S2 sends S3 then
     * S2.
     */
    override fun bindOnScope(scope: CoroutineScope): Job = getSettingsStateFlowUseCase.execute()
        .filterNotNull()
        .distinctUntilChanged()
        .drop(1)
        .onEach { settings -> backendUpdateSettingsUseCase.execute(settings) }
        .launchIn(scope)
}

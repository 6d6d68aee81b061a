/*
 * On each token state it writes user settings to the repository. An authorized token gives the
 * converted backend settings, or empty settings with no saved card or contact when the load fails.
 * An empty token gives null. A settings value written here as the first one is the one
 * UpdateSettingsMiddleware skips, so a load is not sent straight back to the backend.
 */
package com.yandex.pay.domain.middleware.authtoken

import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.settings.UserSettingsRepository
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.domain.middleware.Middleware
import com.yandex.pay.models.domain.UserSettings
import com.yandex.pay.models.network.converters.UserSettingsConverter
import com.yandex.pay.network.usecases.user.BackendGetUserSettingsUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Loads the user's saved choices for each new token. A failed load gives empty settings, so
 * whoever awaits them goes on with the defaults.
 */
@SessionScope
internal class UserSettingsMiddleware @Inject constructor(
    private val authFacade: AuthFacade,
    private val userSettingsRepository: UserSettingsRepository,
    private val backendGetUserSettingsUseCase: BackendGetUserSettingsUseCase,
    private val userSettingsConverter: UserSettingsConverter,
) : Middleware {

    override fun bindOnScope(scope: CoroutineScope): Job = authFacade.tokenState
        .onEach { tokenState ->
            val settings = when (tokenState) {
                is AuthFacade.TokenState.Authorized -> backendGetUserSettingsUseCase.execute(Unit)
                    .map(userSettingsConverter::convert)
                    .getOrDefault(EMPTY_SETTINGS)
                is AuthFacade.TokenState.Empty -> null
            }
            // Null stands for signed out, while EMPTY_SETTINGS stands for signed in with nothing
            // saved.
            userSettingsRepository.reduce { settings }
        }
        .launchIn(scope)

    private companion object {
        // One shared instance with both ids null, meaning no saved card and no saved billing
        // contact.
        val EMPTY_SETTINGS = UserSettings(cardId = null, billingContactId = null)
    }
}

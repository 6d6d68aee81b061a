/*
 * Follows the token state. An authorized token runs the contacts refresh, and an empty token sets
 * the contacts repository to null.
 */
package com.yandex.pay.domain.middleware.authtoken

import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.contacts.ContactsRepository
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.domain.contact.RefreshContactsUseCase
import com.yandex.pay.domain.middleware.Middleware

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Loads the user's contacts for each new token; signing out clears them.
 */
@SessionScope
internal class UserContactsMiddleware @Inject constructor(
    private val authFacade: AuthFacade,
    private val contactsRepository: ContactsRepository,
    private val refreshContactsUseCase: RefreshContactsUseCase,
) : Middleware {

    /**
     * Token states are handled in turn by one collector, so a sign-out that arrives during a
     * running refresh is applied only after that refresh returns.
     */
    override fun bindOnScope(scope: CoroutineScope): Job = authFacade.tokenState
        .onEach { tokenState ->
            when (tokenState) {
                is AuthFacade.TokenState.Authorized -> refreshContactsUseCase.execute(Unit)
                is AuthFacade.TokenState.Empty -> contactsRepository.reduce { null }
            }
        }
        .launchIn(scope)
}

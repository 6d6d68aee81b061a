/*
 * On each token state it writes the user details to the repository: the backend result for an
 * authorized token, and null for an empty one.
 */
package com.yandex.pay.domain.middleware.authtoken

import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.user.UserDetailsRepository
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.domain.middleware.Middleware
import com.yandex.pay.network.usecases.BackendGetUserDetailsUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Loads the user's details for each new token; signing out or a failed load clears them.
 */
@SessionScope
internal class UserDetailsMiddleware @Inject constructor(
    private val authFacade: AuthFacade,
    private val userDetailsRepository: UserDetailsRepository,
    private val backendGetUserDetailsUseCase: BackendGetUserDetailsUseCase,
) : Middleware {

    override fun bindOnScope(scope: CoroutineScope): Job = authFacade.tokenState
        .onEach { tokenState ->
            val details = when (tokenState) {
                is AuthFacade.TokenState.Authorized -> backendGetUserDetailsUseCase.execute(Unit).getOrNull()
                is AuthFacade.TokenState.Empty -> null
            }
            // The write happens only after the load returns, so until then the repository keeps
            // its earlier value.
            userDetailsRepository.reduce { details }
        }
        .launchIn(scope)
}

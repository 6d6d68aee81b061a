/*
 * Ties the app flags repository to the auth state for as long as the given scope lives.
 */
package com.yandex.pay.domain.middleware

import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.flags.AppFlagsRepository
import com.yandex.pay.di.session.SessionScope

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Points the flags at the signed-in user, so each user accepts the legal terms once.
 */
@SessionScope
internal class AppFlagsMiddleware @Inject constructor(
    private val authFacade: AuthFacade,
    private val appFlagsRepository: AppFlagsRepository,
) : Middleware {

    /**
     * The collection runs in the given scope until the scope or the returned Job is cancelled.
     */
    override fun bindOnScope(scope: CoroutineScope): Job = authFacade.tokenState
        .onEach { tokenState ->
            val userKey = (tokenState as? AuthFacade.TokenState.Authorized)?.token?.value?.hashCode()?.toString()
            // Called for each token state. The key is the token's hash code as decimal text when
            // authorized, and null when not authorized or when any part of that chain is null.
            appFlagsRepository.onUserChanged(userKey)
        }
        .launchIn(scope)
}

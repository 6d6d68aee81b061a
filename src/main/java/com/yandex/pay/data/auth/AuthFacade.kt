package com.yandex.pay.data.auth

import com.yandex.pay.models.domain.OAuthToken

import kotlinx.coroutines.flow.StateFlow

/**
 * The session's sign-in state. A token stored by [authorize] stays until [logout], also across
 * app restarts.
 */
internal interface AuthFacade {

    val tokenState: StateFlow<TokenState>

    fun isAuthorized(): Boolean

    suspend fun authorize(token: OAuthToken)

    suspend fun logout()

    sealed interface TokenState {

        object Empty : TokenState

        data class Authorized(val token: OAuthToken) : TokenState
    }
}

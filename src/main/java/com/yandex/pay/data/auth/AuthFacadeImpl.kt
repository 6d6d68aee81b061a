/*
 * Keeps the sign-in state as a StateFlow seeded from the token repository when the object is
 * built. authorize and logout write the repository first and only then publish the new state, so
 * the repository already matches by the time collectors see the change.
 */
package com.yandex.pay.data.auth

import com.yandex.pay.data.auth.AuthFacade.TokenState
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.domain.OAuthToken

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@SessionScope
internal class AuthFacadeImpl @Inject constructor(
    private val authTokenRepository: AuthTokenRepository,
) : AuthFacade {

    private val _tokenState = MutableStateFlow(authTokenRepository.getToken().toTokenState())

    override val tokenState: StateFlow<TokenState> = _tokenState.asStateFlow()

    /**
     * Reads the flow's current value, so it agrees with what collectors last received.
     */
    override fun isAuthorized(): Boolean = tokenState.value is TokenState.Authorized

    override suspend fun authorize(token: OAuthToken) {
        authTokenRepository.saveToken(token)
        _tokenState.value = TokenState.Authorized(token)
    }

    override suspend fun logout() {
        authTokenRepository.clear()
        _tokenState.value = TokenState.Empty
    }

    private fun OAuthToken?.toTokenState(): TokenState =
        if (this == null) TokenState.Empty else TokenState.Authorized(this)
}

/*
 * Watches the token state for the session. An authorized state asks the card updater to refresh,
 * and an empty state resets the card repository to its initial state.
 */
package com.yandex.pay.domain.middleware

import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.cards.UserCardsRepository
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.domain.cards.UpdateCardsInitiator
import com.yandex.pay.models.domain.UserCardState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A new token loads the new user's cards; signing out drops the cards.
 */
@SessionScope
internal class TriggerUpdateMiddleware @Inject constructor(
    private val authFacade: AuthFacade,
    private val cardsRepository: UserCardsRepository,
    private val updateCardsInitiator: UpdateCardsInitiator,
) : Middleware {

    /**
     * Token states are handled one at a time inside a single collector, so a slow trigger delays
     * the next state. The returned job ends when the given scope is cancelled.
     */
    override fun bindOnScope(scope: CoroutineScope): Job = authFacade.tokenState
        .onEach { tokenState ->
            when (tokenState) {
                is AuthFacade.TokenState.Authorized -> updateCardsInitiator.triggerUpdate()
                is AuthFacade.TokenState.Empty -> cardsRepository.reduce { UserCardState.Initial }
            }
        }
        .launchIn(scope)
}

/*
 * Holds the session's card state in one StateFlow; callers change it only through reduce, which
 * maps the current value to the next.
 */
package com.yandex.pay.data.cards

import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.domain.UserCardState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The user's cards for the session; Initial until the first load finishes.
 */
@SessionScope
internal class UserCardsRepository @Inject constructor() {

    private val state = MutableStateFlow<UserCardState>(UserCardState.Initial)

    val cardsFlow: StateFlow<UserCardState> = state.asStateFlow()

    fun reduce(reducer: (UserCardState) -> UserCardState) {
        // update retries the reducer if another thread changed the state in the meantime, so a
        // reducer may run more than once per call.
        state.update(reducer)
    }
}

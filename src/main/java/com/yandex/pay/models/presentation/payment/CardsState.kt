package com.yandex.pay.models.presentation.payment

import com.yandex.pay.models.domain.UserCard

/**
 * State representing the status of user cards.
 */
internal sealed interface CardsState {

    /**
     * State indicating that the user has no cards available.
     */
    object NoCards : CardsState

    /**
     * State containing the user's current card.
     *
     * @param userCard The user's card information.
     */
    data class Cards(val userCard: UserCard) : CardsState
}

/*
 * Models the four pay-button states, split by whether a card and an avatar are known; each state
 * carries an optional cashback. cardOrNull takes the card out of the two states that hold one.
 */
package com.yandex.pay.presentation.ypaybutton

import com.yandex.pay.models.domain.ButtonCashback
import com.yandex.pay.models.domain.UserAvatar
import com.yandex.pay.models.domain.UserCard

/**
 * What the pay button shows: the user's card and/or avatar when known, and cashback in every
 * variant.
 */
internal sealed class YandexPayButtonState {

    /**
     * Declared on the base, so render reads the cashback without matching the subtype; null makes
     * setCashback hide the cashback view.
     */
    abstract val cashback: ButtonCashback?

    data class NoPersonalized(
        override val cashback: ButtonCashback?,
    ) : YandexPayButtonState()

    data class OnlyAvatar(
        val avatar: UserAvatar,
        override val cashback: ButtonCashback?,
    ) : YandexPayButtonState()

    data class OnlyCard(
        val card: UserCard,
        override val cashback: ButtonCashback?,
    ) : YandexPayButtonState()

    data class Personalized(
        val card: UserCard,
        val avatar: UserAvatar,
        override val cashback: ButtonCashback?,
    ) : YandexPayButtonState()
}

/**
 * NoPersonalized and OnlyAvatar fall through to null.
 */
internal fun YandexPayButtonState.cardOrNull(): UserCard? = when (this) {
    is YandexPayButtonState.OnlyCard -> card
    is YandexPayButtonState.Personalized -> card
    else -> null
}

package com.yandex.pay.models.presentation.cardlist

/**
 * The card list screen has no one-off effects.
 */
internal sealed interface CardListSideEffect

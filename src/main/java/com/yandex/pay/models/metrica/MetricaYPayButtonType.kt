/*
 * Turns the button's display state into reported values. The personalization level maps one-to-one
 * to a lowercase string. Two flags tell whether an avatar and whether cashback appear.
 */
package com.yandex.pay.models.metrica

import com.yandex.pay.presentation.ypaybutton.YandexPayButtonState

/**
 * How personalized the button came out: with the user's card, avatar, both or neither.
 */
internal enum class MetricaYPayButtonType(val value: String) {
    NO_PERSONALIZED("no_personalized"),
    ONLY_AVATAR("only_avatar"),
    ONLY_CARD("only_card"),
    PERSONALIZED("personalized"),
}

/**
 * Exhaustive when with no else, so a new state subtype will not compile until it is mapped here.
 */
internal fun YandexPayButtonState.toMetrica(): MetricaYPayButtonType = when (this) {
    is YandexPayButtonState.NoPersonalized -> MetricaYPayButtonType.NO_PERSONALIZED
    is YandexPayButtonState.OnlyAvatar -> MetricaYPayButtonType.ONLY_AVATAR
    is YandexPayButtonState.OnlyCard -> MetricaYPayButtonType.ONLY_CARD
    is YandexPayButtonState.Personalized -> MetricaYPayButtonType.PERSONALIZED
}

/**
 * True only for the two states that show the avatar.
 */
internal val YandexPayButtonState.hasAvatar: Boolean
    get() = this is YandexPayButtonState.OnlyAvatar || this is YandexPayButtonState.Personalized

/**
 * Independent of personalization: any state carrying non-null cashback counts as shown.
 */
internal val YandexPayButtonState.isCashBackShown: Boolean
    get() = cashback != null

/*
 * Three cases for the default card: no cards at all, cards but no default, or the found card.
 */
package com.yandex.pay.models.domain

internal sealed interface DefaultCardState {

    object NoCards : DefaultCardState

    object NoDefaultCard : DefaultCardState

    data class FoundCard(val card: UserCard) : DefaultCardState
}

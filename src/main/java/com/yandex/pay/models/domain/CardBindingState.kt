/*
 * Sealed set of card binding states, so a when that covers all five cases needs no else branch.
 */
package com.yandex.pay.models.domain

internal sealed interface CardBindingState {

    object Initial : CardBindingState

    data class ThreeDSChallenge(val url: String) : CardBindingState

    data class Authorized(val cardId: CardId, val redirectUrl: String?) : CardBindingState

    data class Success(val card: UserCard) : CardBindingState

    data class Error(val error: Throwable) : CardBindingState
}

package com.yandex.pay.models.presentation.payment

/**
 * Plus points offered for the payment.
 */
internal sealed interface PlusPointsState {

    object NoPoints : PlusPointsState

    object PlusPointLimitReached : PlusPointsState

    data class PlusPoints(val points: String) : PlusPointsState
}

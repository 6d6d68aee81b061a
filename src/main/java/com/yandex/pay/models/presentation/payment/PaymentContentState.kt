package com.yandex.pay.models.presentation.payment

/**
 * Content of the payment list: placeholders while loading, then the summary, card, points and
 * contact.
 */
internal sealed interface PaymentContentState {

    object Loading : PaymentContentState

    data class Content(
        val summaryState: SummaryState,
        val cardsState: CardsState,
        val pointsState: PlusPointsState,
        val billingContactState: BillingContactState,
    ) : PaymentContentState
}

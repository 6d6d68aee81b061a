/*
 * Turns each combined data emission into the payment screen's content. An Error response goes to
 * the view model's error handling. A Success builds the summary, plus points, billing contact,
 * cards and pay button states from view model use cases and calculators, then writes them all in
 * one reducer call.
 */
package com.yandex.pay.presentation.payment

import com.yandex.pay.base.architecture.mvi.components.IntentContext
import com.yandex.pay.base.architecture.mvi.components.reducer
import com.yandex.pay.models.domain.PaymentDetailsResponse
import com.yandex.pay.models.domain.getOn
import com.yandex.pay.models.presentation.payment.CardsState
import com.yandex.pay.models.presentation.payment.PaymentContentState
import com.yandex.pay.models.presentation.payment.PaymentSideEffect
import com.yandex.pay.models.presentation.payment.PaymentUiState
import com.yandex.pay.models.presentation.payment.PlusPointsState
import com.yandex.pay.models.presentation.payment.SummaryState
import kotlinx.coroutines.flow.FlowCollector

internal class RequiredDataCollector(
    private val viewModel: PaymentViewModel,
    private val intentContext: IntentContext<PaymentUiState, PaymentSideEffect>,
) : FlowCollector<CombinedData> {

    override suspend fun emit(value: CombinedData) {
        val paymentDetails = value.paymentDetails
        // Any response other than Success or Error is dropped with no state change.
        if (paymentDetails !is PaymentDetailsResponse.Success) {
            if (paymentDetails is PaymentDetailsResponse.Error) {
                viewModel.reduceError(paymentDetails.throwable)
            }
            // no way to continue
            return
        }

        val details = paymentDetails.paymentDetails
        val renderDetails = details.renderDetails

        // The completed flag depends only on the total string not being empty: a total of "" gives
        // false, and "12.50" gives true.
        val summaryState = SummaryState(
            merchantName = details.merchantData.name.value,
            price = renderDetails.cart.total,
            currencyCode = renderDetails.currencyCode,
            isPayCompletedVisible = renderDetails.cart.total.length > 0,
        )

        val cashback = details.cashback
        // Each cashback case maps to one plus points state, and the active case carries its value
        // as cash.
        val plusPointsState = cashback.getOn(
            inactive = { PlusPointsState.NoPoints },
            limitReached = { PlusPointsState.PlusPointLimitReached },
            active = { PlusPointsState.PlusPoints(cash = it) },
        )

        val needToShowLegal = viewModel.showLegalUseCase.execute(Unit)
        val billingContact = value.contact

        val isDesirable = viewModel.isBillingContactRequiredUseCase.execute(Unit)
        // The billing contact state combines the current contact with the use case result. The pay
        // button calculation below uses it, so it must be computed first.
        val billingContactState = viewModel.calculateBillingContactState(billingContact, isDesirable)
        // A missing default card gives the no-cards state.
        val cardsState = details.defaultCard?.let { CardsState.Cards(card = it) }
            ?: CardsState.NoCards
        val payButtonState = viewModel.calculatePayButtonState(renderDetails.cart.total, cardsState, billingContactState)
        // One reducer call replaces the user, bottom bar and content fields together, and keeps
        // the other bottom bar fields unchanged.
        intentContext.reducer {
            state.copy(
                userName = value.userName,
                userAvatar = value.userAvatar,
                bottomBarState = state.bottomBarState.copy(
                    isNeedToShowLegal = needToShowLegal,
                    payButtonState = payButtonState
                ),
                contentState = PaymentContentState.Content(
                    cardsState = cardsState,
                    plusPointsState = plusPointsState,
                    summaryState = summaryState,
                    billingContactState = billingContactState
                ),
            )
        }
    }
}

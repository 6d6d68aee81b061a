/*
 * The payment result screen's view model. On creation it sends a screen-shown event. If the
 * payment processor's current state is a success, it builds header, divider, card and optional
 * cash-back rows into the UI state; any other state leaves the list empty. The done click hands
 * over to FinishPaymentHandler, which closes the sheet with the saved result.
 */
package com.yandex.pay.presentation.paymentresult

import com.yandex.pay.R
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.mvi.BaseViewModel
import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig
import com.yandex.pay.base.architecture.mvi.components.intent
import com.yandex.pay.base.architecture.mvi.components.reducer
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.domain.transaction.PaymentProcessor
import com.yandex.pay.metrica.Event
import com.yandex.pay.metrica.Metrica
import com.yandex.pay.models.domain.TransactionState
import com.yandex.pay.presentation.payment.FinishPaymentHandler
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Shows the successful transaction that the payment processor holds; closing it finishes the sheet
 * with the result the processor saved.
 */
internal class PaymentResultViewModel @AssistedInject constructor(
    storeConfig: YPayStoreConfig,
    router: Router,
    private val paymentProcessor: PaymentProcessor,
    private val finishPaymentHandler: FinishPaymentHandler,
    private val metrica: Metrica,
) : BaseViewModel<PaymentResultUiState, Unit>(PaymentResultUiState(emptyList()), storeConfig, router) {

    init {
        // Runs once per view model, so the event and the list are produced on creation, not on
        // each redraw.
        initViewModel()
    }

    fun onDoneClick() {
        finishPaymentHandler.finish()
    }

    private fun initViewModel() = intent {
        metrica.send(Event.PaymentTransactionSuccessScreenShown)
        // Reads the state once, without collecting it. Any state other than Success ends the
        // intent here, and the empty initial list remains.
        val success = paymentProcessor.state.value as? TransactionState.Success ?: return@intent
        // Rows are added in the order they are displayed.
        val items = buildList {
            add(
                PaymentResultItem.Header(
                    amount = "${success.orderDetails.total} ${success.currencyCode}",
                    merchantName = success.merchantData.name.value,
                )
            )
            // A divider with only a bottom margin, placed between the header and the detail lines.
            add(PaymentResultItem.Divider(bottomMarginRes = R.dimen.ypay_payment_result_divider_margin))
            // The card line shows two dots followed by the card's last digits.
            add(PaymentResultItem.Line(R.string.ypay_payment_result_card, "•• ${success.cardData.lastDigits}"))
            // The cash-back row appears only when a cash-back exists and its amount string is not
            // empty.
            success.cashback?.takeIf { it.amount.isNotEmpty() }?.let { cashback ->
                add(PaymentResultItem.Line(R.string.ypay_payment_result_cashback, cashback.amount))
            }
        }
        // Only the item list changes, and the whole list is published in a single state update.
        reducer { state.copy(items = items) }
    }

    /**
     * An assisted factory with no assisted arguments; the result fragment calls its create()
     * through the empty-args branch.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<PaymentResultViewModel>
}

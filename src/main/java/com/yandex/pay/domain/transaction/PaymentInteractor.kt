/*
 * Runs one payment as a cold Flow of TransactionState. It emits Initial, then loads the payment
 * sheet, renders it on the backend, picks the default card and billing contact, creates an order
 * and starts a transaction. While the transaction is checked, it relays each reported state until
 * one is Authorized, then reads cashback once and emits Success. Each collection of the returned
 * flow runs the whole sequence again, and every state passes through PaymentProcessor before the
 * collector sees it.
 */
package com.yandex.pay.domain.transaction

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.base.architecture.dagger.scopes.FragmentScope
import com.yandex.pay.core.domain.execute
import com.yandex.pay.data.paymentsheet.PaymentSheetRepository
import com.yandex.pay.domain.cards.GetCurrentDefaultCardUseCase
import com.yandex.pay.domain.cashback.GetCashbackUseCase
import com.yandex.pay.domain.contact.billing.GetCurrentSelectedBillingContactUseCase
import com.yandex.pay.models.domain.TransactionState
import com.yandex.pay.models.network.BrowserData
import com.yandex.pay.network.usecases.BackendRenderUseCase
import com.yandex.pay.network.usecases.CheckTrxUseCase
import com.yandex.pay.network.usecases.CreateOrderUseCase
import com.yandex.pay.network.usecases.StartTrxUseCase

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

@FragmentScope
internal class PaymentInteractor @Inject constructor(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val paymentProcessor: PaymentProcessor,
    private val paymentSheetRepository: PaymentSheetRepository,
    private val currentDefaultCardUseCase: GetCurrentDefaultCardUseCase,
    private val backendRenderUseCase: BackendRenderUseCase,
    private val createOrderUseCase: CreateOrderUseCase,
    private val startTrxUseCase: StartTrxUseCase,
    private val checkTrxUseCase: CheckTrxUseCase,
    private val getCashbackUseCase: GetCashbackUseCase,
    private val getCurrentSelectedBillingContactUseCase: GetCurrentSelectedBillingContactUseCase
) {

    /**
     * flowOn affects only what is upstream of it, so the producing steps run on the default
     * dispatcher. paymentProcessor.process runs in the collector's context, once per emitted
     * state, before that state reaches the collector.
     */
    fun processPayment(): Flow<TransactionState> {
        return processTransactionFlow()
            .flowOn(coroutineDispatchers.default)
            .onEach(paymentProcessor::process)
    }

    /**
     * The steps run strictly in order because each feeds the next: the order needs the card,
     * contact, sheet and render result, and the transaction needs the order id and the card id.
     */
    private fun processTransactionFlow(): Flow<TransactionState> = flow {
        // any failure along the way is emitted as an error state
        try {
            emit(TransactionState.Initial)

            // A missing payment sheet makes requireNotNull throw, and the payment ends in an Error
            // state; a missing default card below does the same.
            val paymentSheet = requireNotNull(paymentSheetRepository.getPaymentSheet())

            val renderDetails = backendRenderUseCase.execute(paymentSheet).getOrThrow()

            val paymentCard = requireNotNull(currentDefaultCardUseCase.execute(Unit))

            val selectedBillingContact = getCurrentSelectedBillingContactUseCase.execute(Unit)

            // A contact whose validation did not succeed aborts the payment with an Error. Having
            // no contact at all is allowed and passes null to the order.
            require(selectedBillingContact == null || selectedBillingContact.validationStatus.isSuccess())
            val order = createOrderUseCase.execute(
                CreateOrderUseCase.Params(
                    paymentCard, selectedBillingContact?.contact, paymentSheet, renderDetails
                )
            ).getOrThrow()

            // Every payment builds the browser data from the fixed companion values with false as
            // the last argument, and passes an empty challengeReturnPath.
            val startTrxResult = startTrxUseCase.execute(
                StartTrxUseCase.Params(
                    checkoutOrderId = order.checkoutOrderId,
                    cardId = paymentCard.id,
                    browserData = BrowserData(
                        STUB_BROWSER_PROPERTY,
                        STUB_BROWSER_PROPERTY,
                        STUB_BROWSER_PROPERTY,
                        STUB_BROWSER_PROPERTY,
                        DEFAULT_TIMEZONE,
                        STUB_COLOR_DEPTH,
                        DEFAULT_LANGUAGE,
                        false
                    ),
                    challengeReturnPath = ""
                )
            ).getOrThrow()

            // Collection continues past relayed non-Authorized states. If the check flow completes
            // without an Authorized state, the flow returns here after relaying whatever it did
            // emit, so neither Success nor Error follows.
            val authorizedState = checkTrxUseCase.execute(startTrxResult.transactionId)
                // update our flow with any new transaction states
                .onEach { emit(it) }
                // wait for authorized state only
                .filterIsInstance<TransactionState.Authorized>()
                // just get first entry with authorized state
                .firstOrNull() ?: return@flow

            // Only the first cashback value is taken. If that flow is empty, Success carries a
            // null cashback.
            val cashback = getCashbackUseCase.execute()
                .firstOrNull()

            // emitting success
            emit(TransactionState.Success(
                currencyCode = paymentSheet.currencyCode,
                orderId = order.orderId,
                orderDetails = order.cart,
                merchantData = paymentSheet.merchantData,
                requesterMetadata = paymentSheet.metadata,
                cardData = paymentCard,
                cashback = cashback
            ))
        } catch (e: Throwable) {
            // A cancellation is rethrown, not turned into an Error state.
            if (e is CancellationException) throw e
            // This also catches the IllegalArgumentException from requireNotNull and require, and
            // any exception thrown by a getOrThrow() call.
            emit(TransactionState.Error(e))
        }
    }

    /**
     * These are the fixed values that processTransactionFlow passes into BrowserData. The four
     * browser properties share one value.
     */
    companion object {

        @Deprecated("Replace after promote to prod (Click to Buy)")
        private const val DEFAULT_LANGUAGE: String = "ru"

        @Deprecated("Replace after promote to prod (Click to Buy)")
        private const val DEFAULT_TIMEZONE: Int = -180

        @Deprecated("Replace after promote to prod (Click to Buy)")
        private const val STUB_COLOR_DEPTH = 30

        @Deprecated("Replace after promote to prod (Click to Buy)")
        private const val STUB_BROWSER_PROPERTY = 1000
    }
}

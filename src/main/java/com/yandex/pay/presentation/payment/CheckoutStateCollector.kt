/*
 * Forwards each transaction state collected from a flow to the payment view model, so a flow can
 * be collected straight into it.
 */
package com.yandex.pay.presentation.payment

import com.yandex.pay.models.domain.TransactionState
import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutStateCollector constructor(
    private val viewModel: PaymentViewModel,
) : FlowCollector<TransactionState> {

    override suspend fun emit(value: TransactionState) {
        viewModel.consumeTransactionState(value)
    }
}

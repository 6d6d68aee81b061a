/*
 * Maps each emitted user card to payment details through the use case and emits the results in the
 * cards' order.
 */
package com.yandex.pay.presentation.payment

import com.yandex.pay.domain.paymentsheet.GetPaymentDetailsUseCase
import com.yandex.pay.models.domain.PaymentDetailsResponse
import com.yandex.pay.models.domain.UserCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveRequiredDataFlow constructor(
    private val source: Flow<UserCard>,
    private val paymentDetailsUseCase: GetPaymentDetailsUseCase,
) : Flow<PaymentDetailsResponse> {
    override suspend fun collect(collector: FlowCollector<PaymentDetailsResponse>) {
        source.collect {
            // This call suspends the upstream collection, so the next card waits until this one's
            // details are fetched and emitted.
            val paymentDetails = paymentDetailsUseCase.execute(it)
            collector.emit(paymentDetails)
        }
    }
}

/*
 * Picks a state change for a payment error by its type and passes each non-network case to the
 * view model.
 */
package com.yandex.pay.presentation.payment

import com.yandex.pay.base.architecture.mvi.components.IntentContext
import com.yandex.pay.base.architecture.mvi.components.reducer
import com.yandex.pay.models.network.exception.MissingNetworkException
import com.yandex.pay.models.presentation.payment.PaymentSideEffect
import com.yandex.pay.models.presentation.payment.PaymentUiState

/**
 * A missing network only clears the loading flag; any other error is treated as fatal.
 */
internal class ReduceErrorIntent constructor(
    private val error: Throwable,
    private val viewModel: PaymentViewModel,
) {
    suspend operator fun invoke(ctx: IntentContext<PaymentUiState, PaymentSideEffect>) = when (error) {
        is MissingNetworkException -> ctx.reducer { state.copy(isLoading = false) }
        else -> viewModel.reduceFatalError(error)
    }
}

/*
 * Maps each connectivity state to the payment UI state's network flag through the intent context
 * reducer. The Initial state is not a change event, so the collector asks the view model's network
 * connection for the current availability. Available and Lost set the flag to true and false
 * directly.
 */
package com.yandex.pay.presentation.payment

import com.yandex.pay.base.architecture.mvi.components.IntentContext
import com.yandex.pay.base.architecture.mvi.components.reducer
import com.yandex.pay.models.presentation.payment.PaymentSideEffect
import com.yandex.pay.models.presentation.payment.PaymentUiState
import com.yandex.pay.network.connectivity.NetworkConnection
import kotlinx.coroutines.flow.FlowCollector

internal class NetworkConnectionCollector(
    private val intentContext: IntentContext<PaymentUiState, PaymentSideEffect>,
    private val viewModel: PaymentViewModel,
) : FlowCollector<NetworkConnection.State> {

    override suspend fun emit(state: NetworkConnection.State) {
        when (state) {
            NetworkConnection.State.Initial -> {
                intentContext.reducer {
                    // Asking here keeps the flag correct before the first change event arrives.
                    this.state.copy(isNetworkAvailable = viewModel.networkConnection.isNetworkAvailable())
                }
            }
            NetworkConnection.State.Available -> {
                intentContext.reducer {
                    this.state.copy(isNetworkAvailable = true)
                }
            }
            NetworkConnection.State.Lost -> {
                intentContext.reducer {
                    this.state.copy(isNetworkAvailable = false)
                }
            }
        }
    }
}

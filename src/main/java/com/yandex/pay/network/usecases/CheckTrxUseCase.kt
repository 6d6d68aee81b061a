/*
 * Checks a transaction as a cold flow, with FlowUseCase given the IO dispatcher: each collection
 * calls checkTransaction, passing a TrxPollingHandler built on this flow's collector as the
 * listener, and turns a failed call into one TransactionState.Error emission.
 */
package com.yandex.pay.network.usecases

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.domain.transaction.TrxPollingHandler
import com.yandex.pay.models.domain.TransactionId
import com.yandex.pay.models.domain.TransactionState
import com.yandex.pay.network.base.YPayApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class CheckTrxUseCase @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val api: YPayApi
) : FlowUseCase<TransactionId, TransactionState>(coroutineDispatchers.io) {

    override fun run(params: TransactionId): Flow<TransactionState> {
        return flow<TransactionState> {
            // On success this block emits nothing itself; any further states can only reach the
            // flow through the listener.
            api.checkTransaction(
                transactionId = params,
                listener = TrxPollingHandler(this),
            ).onFailure { error ->
                emit(TransactionState.Error(exception = error))
            }
        }
    }
}

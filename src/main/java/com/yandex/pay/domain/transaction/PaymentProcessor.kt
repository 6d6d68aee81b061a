package com.yandex.pay.domain.transaction

import com.yandex.pay.YPayResult
import com.yandex.pay.base.architecture.dagger.scopes.FragmentScope
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.payment.PaymentResultRepository
import com.yandex.pay.models.domain.TransactionState
import com.yandex.pay.presentation.confirm3ds.Confirm3DSProcessor

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/**
 * Keeps the latest state of the payment for the screens after the payment screen: the 3DS page
 * while a challenge is pending, the success for the result screen. A success is saved as the
 * sheet's result.
 */
@FragmentScope
internal class PaymentProcessor @Inject constructor(
    @Suppress("unused") private val authFacade: AuthFacade,
    private val paymentResultRepository: PaymentResultRepository,
) : Confirm3DSProcessor {

    private val mutableState = MutableStateFlow<TransactionState?>(null)

    val state: StateFlow<TransactionState?> = mutableState.asStateFlow()

    override val threeDSUrl: Flow<String?> = state.map { (it as? TransactionState.ThreeDSChallenge)?.url }

    fun process(transactionState: TransactionState) {
        mutableState.value = transactionState
        if (transactionState is TransactionState.Success) {
            paymentResultRepository.save(
                result = YPayResult.Success(
                    orderId = transactionState.orderId,
                    metadata = transactionState.requesterMetadata,
                )
            )
        }
    }
}

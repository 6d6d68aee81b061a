/*
 * Passes the cashback repository's cashback flow through unchanged as a FlowUseCase on the
 * main-immediate dispatcher. The Unit params are not read, and null values reach collectors
 * unfiltered.
 */
package com.yandex.pay.domain.cashback

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.data.cashback.CashbackRepository
import com.yandex.pay.models.domain.Cashback

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

internal class GetCashbackUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val cashbackRepository: CashbackRepository,
) : FlowUseCase<Unit, Cashback?>(dispatchers.mainImmediate) {

    override fun run(params: Unit): Flow<Cashback?> = cashbackRepository.cashbackFlow
}

/*
 * Passes the cashback repository's limits flow through unchanged as a FlowUseCase on the
 * main-immediate dispatcher. The Unit params are not read, and null limit values reach collectors
 * as they are.
 */
package com.yandex.pay.domain.cashback

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.data.cashback.CashbackRepository
import com.yandex.pay.models.domain.CashbackLimit

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

internal class GetCashbackLimitsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val cashbackRepository: CashbackRepository,
) : FlowUseCase<Unit, CashbackLimit?>(dispatchers.mainImmediate) {

    override fun run(params: Unit): Flow<CashbackLimit?> = cashbackRepository.limitsFlow
}

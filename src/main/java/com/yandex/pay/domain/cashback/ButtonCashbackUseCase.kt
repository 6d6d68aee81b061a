/*
 * Exposes the repository's button cashback flow unchanged as a FlowUseCase on the main-immediate
 * dispatcher. Each value is a Result whose success may hold null, so a failure and a missing
 * cashback are two different cases.
 */
package com.yandex.pay.domain.cashback

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.data.cashback.ButtonCashbackRepository
import com.yandex.pay.models.domain.ButtonCashback

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

internal class ButtonCashbackUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val buttonCashbackRepository: ButtonCashbackRepository,
) : FlowUseCase<Unit, Result<ButtonCashback?>>(dispatchers.mainImmediate) {

    override fun run(params: Unit): Flow<Result<ButtonCashback?>> = buttonCashbackRepository.cashbackFlow
}

package com.yandex.pay.domain.flags

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.data.flags.AppFlagsRepository

import javax.inject.Inject

/**
 * The legal terms are shown until the user has paid once.
 */
internal class ShowLegalUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val appFlagsRepository: AppFlagsRepository,
) : UseCase<Unit, Boolean>(dispatchers.mainImmediate) {

    override suspend fun run(params: Unit): Boolean = !appFlagsRepository.legalAcceptedFlow.value
}

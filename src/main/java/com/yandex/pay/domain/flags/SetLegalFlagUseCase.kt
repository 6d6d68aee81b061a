/*
 * Records whether the legal terms are accepted by passing the given flag to the app flags
 * repository on the main immediate dispatcher; the same call stores true or false.
 */
package com.yandex.pay.domain.flags

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.data.flags.AppFlagsRepository

import javax.inject.Inject

internal class SetLegalFlagUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val appFlagsRepository: AppFlagsRepository,
) : UseCase<Boolean, Unit>(dispatchers.mainImmediate) {

    override suspend fun run(params: Boolean) {
        appFlagsRepository.setLegalAccepted(params)
    }
}

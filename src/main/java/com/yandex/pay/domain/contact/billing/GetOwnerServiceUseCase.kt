package com.yandex.pay.domain.contact.billing

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase

import javax.inject.Inject

/**
 * The service name contacts created from this SDK carry; only those may be edited here.
 */
internal class GetOwnerServiceUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
) : UseCase<Unit, String>(dispatchers.mainImmediate) {

    override suspend fun run(params: Unit): String = OWNER_SERVICE

    companion object {
        const val OWNER_SERVICE = "pay"
    }
}

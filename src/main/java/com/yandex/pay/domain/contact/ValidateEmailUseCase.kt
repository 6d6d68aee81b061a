/*
 * Checks an email on the default dispatcher: null or blank fails, else the trimmed text must
 * match.
 */
package com.yandex.pay.domain.contact

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase

import javax.inject.Inject

internal class ValidateEmailUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
) : UseCase<String?, Boolean>(dispatchers.default) {

    override suspend fun run(params: String?): Boolean =
        !params.isNullOrBlank() && params.trim().matches(EMAIL)

    private companion object {
        val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
    }
}

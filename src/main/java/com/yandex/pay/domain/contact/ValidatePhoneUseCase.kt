/*
 * Checks a phone in two passes: the trimmed text must match the allowed characters, with "+" only
 * at the start, and then its digit count must fall between the two limits.
 */
package com.yandex.pay.domain.contact

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase

import javax.inject.Inject

/**
 * A phone is an optional "+" and 10 to 15 digits; spaces, dashes and brackets are allowed between.
 */
internal class ValidatePhoneUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
) : UseCase<String?, Boolean>(dispatchers.default) {

    override suspend fun run(params: String?): Boolean {
        if (params.isNullOrBlank()) return false
        val phone = params.trim()
        if (!phone.matches(ALLOWED)) return false
        // For example, "+7 (999) 123-45-67" has 11 digits and passes, while "123-45" has 5 and
        // fails.
        return phone.count(Char::isDigit) in MIN_DIGITS..MAX_DIGITS
    }

    private companion object {
        val ALLOWED = Regex("^\\+?[0-9 ()\\-]+$")
        const val MIN_DIGITS = 10
        const val MAX_DIGITS = 15
    }
}

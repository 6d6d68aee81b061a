package com.yandex.pay.models.network.converters

import com.yandex.pay.models.domain.AuthMethod

import javax.inject.Inject

/**
 * Auth methods this SDK does not know become null and are dropped by the caller.
 */
internal class AuthMethodConverter @Inject constructor() : Converter<String, AuthMethod?> {

    override fun convert(from: String): AuthMethod? = AuthMethod.values().find { it.name == from.uppercase() }
}

/*
 * Fetches all bank logos in one request and indexes them by bank name.
 */
package com.yandex.pay.network.usecases

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.SimpleBackendUseCase
import com.yandex.pay.models.network.BankLogoDto
import com.yandex.pay.models.network.BankLogosDto
import com.yandex.pay.network.base.YPayApi

import javax.inject.Inject

/**
 * Bank logos keyed by the bank name that cards give as their issuer.
 */
internal class BackendGetBankLogosUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
) : SimpleBackendUseCase<BankLogosDto, Map<String, BankLogoDto>>(dispatchers) {

    /**
     * Takes no params, because the simple base class passes none.
     */
    override suspend fun performRequest(): Result<BankLogosDto> = api.getBankLogos()

    /**
     * associateBy keeps the last logo when two share a name; an empty list gives an empty map.
     */
    override fun transformResponse(response: BankLogosDto): Map<String, BankLogoDto> =
        response.logos.associateBy { it.bankName }
}

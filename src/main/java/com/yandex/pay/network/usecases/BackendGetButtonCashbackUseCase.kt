/*
 * Turns merchant data into a request that carries only the merchant id, calls the API, and reduces
 * the response to its amount.
 */
package com.yandex.pay.network.usecases

import com.yandex.pay.MerchantData
import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.models.domain.ButtonCashback
import com.yandex.pay.models.network.request.ButtonCashbackRequestDto
import com.yandex.pay.models.network.response.ButtonCashbackResponseDto
import com.yandex.pay.network.base.YPayApi

import javax.inject.Inject

/**
 * The cashback the pay button shows for a merchant.
 */
internal class BackendGetButtonCashbackUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
) : BackendUseCase<MerchantData, ButtonCashbackRequestDto, ButtonCashbackResponseDto, ButtonCashback>(dispatchers) {

    /**
     * Only the raw value of the id is sent; the rest of MerchantData is ignored.
     */
    override fun transformRequest(params: MerchantData) = ButtonCashbackRequestDto(merchantId = params.id.value)

    /**
     * Returns the Result from the API as it is.
     */
    override suspend fun performRequest(request: ButtonCashbackRequestDto) = api.getButtonCashback(request)

    /**
     * All other response fields are dropped.
     */
    override fun transformResponse(response: ButtonCashbackResponseDto) = ButtonCashback(amount = response.amount)
}

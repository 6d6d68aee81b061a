/*
 * Converts the cashback params into a request DTO through the injected request converter, sends
 * it, and converts the reply into a Cashback with the response converter. The use case itself
 * holds no mapping logic.
 */
package com.yandex.pay.network.usecases

import com.yandex.pay.MerchantId
import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.domain.Cashback
import com.yandex.pay.models.domain.RenderDetails
import com.yandex.pay.models.network.converters.CashbackRequestConverter
import com.yandex.pay.models.network.converters.CashbackResponseConverter
import com.yandex.pay.models.network.request.CashbackRequestDto
import com.yandex.pay.models.network.response.CashbackResponseDto
import com.yandex.pay.network.base.YPayApi

import javax.inject.Inject

/**
 * The cashback for the rendered order paid with the given card.
 */
internal class BackendGetCashbackUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
    private val cashbackRequestConverter: CashbackRequestConverter,
    private val cashbackResponseConverter: CashbackResponseConverter,
) : BackendUseCase<BackendGetCashbackUseCase.Params, CashbackRequestDto, CashbackResponseDto, Cashback>(dispatchers) {

    /**
     * RenderDetails is the type BackendRenderUseCase produces, so a render result feeds this
     * request. cardId may be null and is handed to the converter as it is.
     */
    data class Params(
        val merchantId: MerchantId,
        val cardId: CardId?,
        val renderDetails: RenderDetails,
    )

    override fun transformRequest(params: Params) = cashbackRequestConverter.convert(params)

    /**
     * A failed call stays a failed Result and is not converted.
     */
    override suspend fun performRequest(request: CashbackRequestDto) = api.getCashback(request)

    override fun transformResponse(response: CashbackResponseDto) = cashbackResponseConverter.convert(response)
}

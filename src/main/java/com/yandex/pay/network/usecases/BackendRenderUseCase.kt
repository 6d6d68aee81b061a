/*
 * Builds a render request from the payment sheet, sends it, and converts the reply into
 * RenderDetails, the type that BackendGetCashbackUseCase.Params takes.
 */
package com.yandex.pay.network.usecases

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.models.domain.PaymentSheet
import com.yandex.pay.models.domain.RenderDetails
import com.yandex.pay.models.network.converters.OrderDetailsConverter
import com.yandex.pay.models.network.converters.PaymentCartConverter
import com.yandex.pay.models.network.request.RenderRequestDto
import com.yandex.pay.models.network.response.RenderResponseDto
import com.yandex.pay.network.base.YPayApi

import javax.inject.Inject

/**
 * The backend prices the merchant's cart and says which fields it needs.
 */
internal class BackendRenderUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
    private val paymentCartConverter: PaymentCartConverter,
    private val orderDetailsConverter: OrderDetailsConverter,
) : BackendUseCase<PaymentSheet, RenderRequestDto, RenderResponseDto, RenderDetails>(dispatchers) {

    /**
     * The merchant id, order id and metadata are sent as raw values, and a missing order id or
     * metadata becomes null. The cart goes through PaymentCartConverter.
     */
    override fun transformRequest(params: PaymentSheet) = RenderRequestDto(
        merchantId = params.merchantData.id.value,
        currencyCode = params.currencyCode,
        cart = paymentCartConverter.convert(params.cart),
        orderId = params.orderId?.value,
        metadata = params.metadata?.value,
    )

    /**
     * The Result from the API passes through unchanged.
     */
    override suspend fun performRequest(request: RenderRequestDto) = api.render(request)

    /**
     * Mapping of the response lies wholly in OrderDetailsConverter.
     */
    override fun transformResponse(response: RenderResponseDto) = orderDetailsConverter.convert(response)
}

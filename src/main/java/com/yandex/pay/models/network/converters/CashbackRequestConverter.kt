/*
 * Turns the cashback use case's parameters into the request body. Merchant and card ids are
 * unwrapped to raw strings, and the currency and amount are read from the rendered cart.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.models.network.request.CashbackRequestDto
import com.yandex.pay.network.usecases.BackendGetCashbackUseCase

import javax.inject.Inject

internal class CashbackRequestConverter @Inject constructor() :
    Converter<BackendGetCashbackUseCase.Params, CashbackRequestDto> {

    /**
     * A null card id stays null in the request.
     */
    override fun convert(from: BackendGetCashbackUseCase.Params) = CashbackRequestDto(
        merchantId = from.merchantId.value,
        cardId = from.cardId?.value,
        currencyCode = from.renderDetails.currencyCode,
        amount = from.renderDetails.cart.total,
    )
}

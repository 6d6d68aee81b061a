/*
 * Starts a payment transaction for a checkout order with a chosen card. Because the request type
 * is Params itself, transformRequest returns its input unchanged, and the DTO is built in
 * performRequest instead. The response is reduced to the transaction id.
 */
package com.yandex.pay.network.usecases

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.domain.CheckoutOrderId
import com.yandex.pay.models.domain.TransactionDetails
import com.yandex.pay.models.network.BrowserData
import com.yandex.pay.models.network.request.StartTrxRequestDto
import com.yandex.pay.models.network.response.StartTrxResponseDto
import com.yandex.pay.network.base.YPayApi
import javax.inject.Inject

internal class StartTrxUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi
) : BackendUseCase<StartTrxUseCase.Params, StartTrxUseCase.Params, StartTrxResponseDto, TransactionDetails>(dispatchers = dispatchers) {

    data class Params(
        val checkoutOrderId: CheckoutOrderId,
        val cardId: CardId,
        val browserData: BrowserData,
        val challengeReturnPath: String,
    )

    /**
     * The card, browser data and challenge return path go into the body; the checkout order id is
     * passed separately.
     */
    override suspend fun performRequest(request: Params): Result<StartTrxResponseDto> {
        /**
         * challengeReturnPath is sent under the field name redirectUrl.
         */
        val dto = StartTrxRequestDto(
            cardId = request.cardId,
            browserData = request.browserData,
            redirectUrl = request.challengeReturnPath,
        )
        return api.startTransaction(checkoutOrderId = request.checkoutOrderId, request = dto)
    }

    override fun transformResponse(response: StartTrxResponseDto): TransactionDetails {
        // Everything else in the response's transaction is dropped; only its transactionId is
        // kept.
        return TransactionDetails(transactionId = response.transaction.transactionId)
    }

    /**
     * Identity mapping: Params is both the input type and the request type, so there is nothing to
     * convert here.
     */
    override fun transformRequest(params: Params): Params {
        return params
    }
}

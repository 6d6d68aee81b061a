/*
 * Builds a PaymentSheet from a PaymentData request by pairing the merchant data held in the
 * injected YPayConfig with the request's currency, cart, order id and metadata and the current pay
 * locale.
 */
package com.yandex.pay.domain.paymentsheet

import com.yandex.pay.PaymentData
import com.yandex.pay.YPayConfig
import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.core.utils.currentPayLocale
import com.yandex.pay.models.domain.PaymentSheet

import javax.inject.Inject

internal class CreatePaymentSheetUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val config: YPayConfig,
) : UseCase<PaymentData, PaymentSheet>(dispatchers.mainImmediate) {

    /**
     * No checks happen here, so an empty cart or absent metadata goes into the sheet unchanged.
     */
    override suspend fun run(params: PaymentData) = PaymentSheet(
        merchantData = config.merchantData,
        currencyCode = params.currencyCode,
        cart = params.cart,
        orderId = params.orderId(),
        locale = currentPayLocale(),
        metadata = params.metadata,
    )
}

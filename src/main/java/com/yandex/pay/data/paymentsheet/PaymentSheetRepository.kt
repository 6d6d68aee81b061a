/*
 * Returns the activity's payment sheet, building it with CreatePaymentSheetUseCase from the
 * injected PaymentData only when PaymentSheetMemoryCache holds none, then storing it there for
 * later calls.
 */
package com.yandex.pay.data.paymentsheet

import com.yandex.pay.PaymentData
import com.yandex.pay.base.architecture.dagger.scopes.ActivityScope
import com.yandex.pay.domain.paymentsheet.CreatePaymentSheetUseCase
import com.yandex.pay.models.domain.PaymentSheet

import javax.inject.Inject

/**
 * The payment sheet of this activity, built from its payment data on first use.
 */
@ActivityScope
internal class PaymentSheetRepository @Inject constructor(
    private val paymentData: PaymentData,
    private val createPaymentSheetUseCase: CreatePaymentSheetUseCase,
    private val memoryCache: PaymentSheetMemoryCache,
) {

    /**
     * If execute throws, the also block never runs, the cache stays null, and the next call tries
     * again.
     */
    suspend fun getPaymentSheet(): PaymentSheet =
        memoryCache.paymentSheet
            ?: createPaymentSheetUseCase.execute(paymentData).also { memoryCache.paymentSheet = it }
}

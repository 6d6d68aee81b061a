/*
 * Holds at most one PaymentSheet in memory; PaymentSheetRepository reads it and fills it after
 * building a sheet.
 */
package com.yandex.pay.data.paymentsheet

import com.yandex.pay.base.architecture.dagger.scopes.ActivityScope
import com.yandex.pay.models.domain.PaymentSheet

import javax.inject.Inject

@ActivityScope
internal class PaymentSheetMemoryCache @Inject constructor() {

    /**
     * Volatile, so a sheet stored on one thread is seen by reads on another.
     */
    @Volatile
    var paymentSheet: PaymentSheet? = null
}

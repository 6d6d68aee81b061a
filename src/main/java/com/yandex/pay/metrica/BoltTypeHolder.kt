/*
 * Keeps one session-wide tag for the current pay flow, which MetricaImpl adds to every reported
 * event as bolt_type while it is set.
 */
package com.yandex.pay.metrica

import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.presentation.common.PayFlow
import javax.inject.Inject

@SessionScope
internal class BoltTypeHolder @Inject constructor() {
    @Volatile
    var boltType: String? = null
        private set

    /**
     * The when is exhaustive: WEB becomes checkout and NATIVE becomes payment, so a new PayFlow
     * value stops compilation here.
     */
    fun saveTypeBasedOn(payFlow: PayFlow) {
        boltType = when (payFlow) {
            PayFlow.WEB -> BOLT_TYPE_CHECKOUT
            PayFlow.NATIVE -> BOLT_TYPE_PAYMENT
        }
    }

    fun clearType() {
        boltType = null
    }

    private companion object {
        private const val BOLT_TYPE_PAYMENT = "payment"
        private const val BOLT_TYPE_CHECKOUT = "checkout"
    }
}

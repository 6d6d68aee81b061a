/*
 * Ends the payment flow. It reads the stored payment result, treating a missing one as a
 * cancellation, sends the matching analytics event and then closes the sheet through the router
 * with that same result.
 */
package com.yandex.pay.presentation.payment

import com.yandex.pay.YPayResult
import com.yandex.pay.base.architecture.dagger.scopes.ActivityScope
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.data.payment.PaymentResultRepository
import com.yandex.pay.metrica.Event
import com.yandex.pay.metrica.Metrica
import javax.inject.Inject

/**
 * Closes the payment sheet with the result saved so far; nothing saved means the user cancelled.
 */
@ActivityScope
internal class FinishPaymentHandler @Inject constructor(
    private val router: Router,
    private val metrica: Metrica,
    private val paymentResultRepository: PaymentResultRepository,
) {

    fun finish() {
        // A null from the repository means nothing was saved, so it becomes Cancelled; both the
        // event below and the router then see the cancel case.
        val result = paymentResultRepository.get() ?: YPayResult.Cancelled
        // Success maps to PaySuccess, and Failure maps to PayFailure with its message, or an empty
        // string when the message is null. Every other result, including the Cancelled fallback,
        // maps to PayCancel.
        metrica.send(
            event = when (result) {
                is YPayResult.Success -> Event.PaySuccess
                is YPayResult.Failure -> Event.PayFailure(result.message.orEmpty())
                else -> Event.PayCancel
            }
        )
        router.finish(result)
    }
}

/*
 * Turns payment params into a launch Intent, built by the payment session's intent factory, and
 * maps the launched screen's result code and Intent back into a YPayResult. RESULT_CANCELED maps
 * to Cancelled. PAY_RESULT_CODE reads a parcelable result from the Intent extras. Any other code
 * becomes a Failure.
 */
package com.yandex.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Contract for Activity Result API.
 */
public class YPayContract : ActivityResultContract<YPayContractParams, YPayResult>() {

    public companion object {

        public const val PAY_RESULT_CODE: Int = 1

        public const val RESULT_KEY: String = "result_key"
    }

    override fun createIntent(context: Context, input: YPayContractParams): Intent {
        return input.paymentSession.sessionComponent.intentFactory.createIntent(
            context = context,
            paymentData = input.paymentData,
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): YPayResult {
        return when (resultCode) {
            Activity.RESULT_CANCELED -> YPayResult.Cancelled
            PAY_RESULT_CODE -> parseResultFrom(result = intent)
            else -> YPayResult.Failure(message = "invalid result code")
        }
    }

    private fun parseResultFrom(result: Intent?): YPayResult {
        // A null Intent, or an Intent with nothing under RESULT_KEY, yields a Failure instead of
        // null.
        return result?.getParcelableExtra(RESULT_KEY)
            ?: YPayResult.Failure(message = "invalid intent parsing")
    }
}

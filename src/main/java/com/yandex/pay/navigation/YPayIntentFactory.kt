/*
 * Builds the Intent that opens YPayActivity with the session's YPayConfig and the given
 * PaymentData as extras, and one instance per SessionScope holds that config.
 */
package com.yandex.pay.navigation

import android.content.Context
import android.content.Intent
import com.yandex.pay.PaymentData
import com.yandex.pay.YPayConfig
import com.yandex.pay.core.utils.createIntent
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.presentation.YPayActivity
import javax.inject.Inject

private const val CONFIG_EXTRA_KEY = "config_extra_key"
private const val PAYMENT_DATA_EXTRA_KEY = "payment_data_extra_key"

@SessionScope
internal class YPayIntentFactory @Inject constructor(
    private val config: YPayConfig,
) {

    fun createIntent(context: Context, paymentData: PaymentData): Intent =
        context.createIntent(YPayActivity::class.java).apply {
            val reuseFlags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // OR-ing keeps any flags already set, and single-top plus clear-top reuses an existing
            // YPayActivity instead of stacking another one.
            setFlags(flags or reuseFlags)
            putExtra(CONFIG_EXTRA_KEY, config)
            putExtra(PAYMENT_DATA_EXTRA_KEY, paymentData)
        }
}

package com.yandex.pay

import android.content.Context
import com.yandex.pay.di.sdk.SdkComponentHolder

/**
 * Entry point of the SDK.
 */
public object YaPay {

    @Volatile
    private var locale: Locale = Locale.SYSTEM

    /**
     * The session of [config]: the same config gives the same session until it is deleted.
     */
    @JvmStatic
    public fun createSession(context: Context, config: YPayConfig): PaymentSession =
        PaymentSession(
            SdkComponentHolder.getInstance(context)
                .paymentSessionFacade
                .sessionComponent(config)
        )

    /**
     * Ends the session of [config]; a later [createSession] with it starts a new one.
     */
    @JvmStatic
    public fun deleteSession(context: Context, config: YPayConfig) {
        SdkComponentHolder.getInstance(context).paymentSessionFacade.deleteSession(config)
    }

    /**
     * The language of the payment sheet; [Locale.SYSTEM] follows the device.
     */
    @JvmStatic
    public fun getLocale(): Locale = locale

    @JvmStatic
    public fun setLocale(locale: Locale) {
        this.locale = locale
    }
}

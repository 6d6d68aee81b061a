/*
 * Parcelable bundle of merchant data, currency, cart and optional order ID, locale and metadata.
 * The type is public, but only code in this module can construct it or read its fields.
 */
package com.yandex.pay.models.domain

import android.os.Parcelable
import com.yandex.pay.CurrencyCode
import com.yandex.pay.Locale
import com.yandex.pay.MerchantData
import com.yandex.pay.Metadata
import com.yandex.pay.OrderId
import com.yandex.pay.PaymentCart
import kotlinx.parcelize.Parcelize

@Parcelize
public data class PaymentSheet internal constructor(
    internal val merchantData: MerchantData,
    internal val currencyCode: CurrencyCode,
    internal val cart: PaymentCart,
    internal val orderId: OrderId?,
    internal val locale: Locale?,
    internal val metadata: Metadata?,
) : Parcelable

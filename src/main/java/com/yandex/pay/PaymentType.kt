package com.yandex.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How the order is paid: a merchant's own order, a Yandex Checkout, or an in-app purchase.
 */
public sealed class PaymentType : Parcelable {

    @Parcelize
    public class Classic(public val orderId: OrderId) : PaymentType()

    @Parcelize
    public object Checkout : PaymentType()

    @Parcelize
    public object InApp : PaymentType()
}

package com.yandex.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the payment sheet hands back to its caller.
 */
public sealed class YPayResult : Parcelable {

    /**
     * The payment went through for the order [orderId]; [metadata] is the merchant's, as passed in.
     */
    @Parcelize
    public data class Success(
        val orderId: OrderId?,
        val metadata: Metadata? = null,
    ) : YPayResult()

    /**
     * The user closed the sheet before paying.
     */
    @Parcelize
    public object Cancelled : YPayResult()

    @Parcelize
    public data class Failure(
        val message: String?,
        val metadata: Metadata? = null,
    ) : YPayResult()
}

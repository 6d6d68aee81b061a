/*
 * Bundles a cart, payment type, currency and optional metadata, and flattens them into a parcel in
 * a fixed order that CREATOR reads back in the same order, so changing one side alone misreads
 * every later field.
 */
package com.yandex.pay

import android.os.Parcel
import android.os.Parcelable

class PaymentData internal constructor(internal val cart: PaymentCart,
                                       internal val paymentType: PaymentType,
                                       internal val currencyCode: CurrencyCode = CurrencyCode.RUB,
                                       internal val metadata: Metadata? = null) : Parcelable {

    /**
     * Only Classic carries an order id; Checkout and InApp give null.
     */
    internal fun orderId(): OrderId? {
        return when (paymentType) {
            is PaymentType.Classic -> paymentType.orderId
            is PaymentType.Checkout -> null
            is PaymentType.InApp -> null
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        cart.writeToParcel(out, flags)
        out.writeParcelable(paymentType, flags)
        // The enum name is written and valueOf maps it back, throwing on an unknown name.
        out.writeString(currencyCode.name)
        // A 0 or 1 flag comes first so the reader knows whether a Metadata follows.
        when (metadata) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                metadata.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentData> = object : Parcelable.Creator<PaymentData> {
            override fun createFromParcel(parcel: Parcel) =
                PaymentData(
                    cart = PaymentCart.CREATOR.createFromParcel(parcel),
                    paymentType = parcel.readParcelable<PaymentType>(PaymentData::class.java.classLoader)!!,
                    currencyCode = CurrencyCode.valueOf(parcel.readString()!!),
                    metadata = when(parcel.readInt()) {
                        // Any nonzero flag means a Metadata follows.
                        0 -> null
                        else -> Metadata.CREATOR.createFromParcel(parcel)
                    }
                )

            override fun newArray(size: Int) = arrayOfNulls<PaymentData>(size)
        }
    }

}

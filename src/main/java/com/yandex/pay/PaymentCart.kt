/*
 * Makes an order and its items Parcelable. PaymentCart writes its total and then its item list
 * through writeTypedList. Its creator rebuilds the list with PaymentCartItem.CREATOR, so the
 * item's format sits nested inside the cart's. Each item travels as four strings in a fixed order.
 */
package com.yandex.pay

import android.os.Parcel
import android.os.Parcelable

/**
 * The order: its items and the total to pay, as decimal strings in the order's currency.
 */
public data class PaymentCart(
    val total: String,
    val items: List<PaymentCartItem>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(total)
        // writeTypedList writes the item count and then each item through its own writeToParcel.
        out.writeTypedList(items)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PaymentCart> = object : Parcelable.Creator<PaymentCart> {
            // createTypedArrayList reads the count and then each item. A list written as null
            // comes back null, and the !! then throws.
            override fun createFromParcel(parcel: Parcel) = PaymentCart(
                total = parcel.readString()!!,
                items = parcel.createTypedArrayList(PaymentCartItem.CREATOR)!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<PaymentCart>(size)
        }
    }
}

/**
 * One line of the order: [total] is the price of all [quantity] units of the product.
 */
public data class PaymentCartItem(
    val productId: String,
    val title: String,
    val total: String,
    val quantity: String = "1",
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productId)
        out.writeString(title)
        out.writeString(total)
        // The quantity is always written, so a parcelled item carries its quantity explicitly, not
        // the default "1".
        out.writeString(quantity)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PaymentCartItem> = object : Parcelable.Creator<PaymentCartItem> {
            // The four reads follow the write order: productId, title, total, quantity.
            override fun createFromParcel(parcel: Parcel) = PaymentCartItem(
                productId = parcel.readString()!!,
                title = parcel.readString()!!,
                total = parcel.readString()!!,
                quantity = parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<PaymentCartItem>(size)
        }
    }
}

/*
 * Wraps one order identifier string as a Parcelable that is also kotlinx-serializable;
 * writeToParcel and CREATOR write and read just that string.
 */
package com.yandex.pay

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Идентификатор заказа
 */
@Serializable
class OrderId(val value: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderId> = object : Parcelable.Creator<OrderId> {
            // The non-null assertion throws when the parcel holds a null string here.
            override fun createFromParcel(parcel: Parcel) = OrderId(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<OrderId>(size)
        }
    }
}

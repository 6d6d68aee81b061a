/*
 * Wraps one string as a Parcelable that is also kotlinx-serializable; the parcel carries only that
 * string, which CREATOR reads back.
 */
package com.yandex.pay

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Можно передавать в PaymentData
 */
@Serializable
class Metadata(val value: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Metadata> = object : Parcelable.Creator<Metadata> {
            // Throws if the string read here is null, since value cannot be null.
            override fun createFromParcel(parcel: Parcel) = Metadata(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Metadata>(size)
        }
    }
}

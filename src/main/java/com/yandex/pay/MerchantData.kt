/*
 * Writes a merchant's id, name and url to a Parcel as three strings in that order, and the creator
 * reads them back in the same order. MerchantId, MerchantName and MerchantUrl each wrap one
 * string.
 */
package com.yandex.pay

import android.os.Parcel
import android.os.Parcelable

/**
 * The merchant a session pays: its id at Yandex Pay, its name shown to the user and its site.
 */
public data class MerchantData(
    val id: MerchantId,
    val name: MerchantName,
    val url: MerchantUrl,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This write order must match the read order in createFromParcel.
        out.writeString(id.value)
        out.writeString(name.value)
        out.writeString(url.value)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<MerchantData> = object : Parcelable.Creator<MerchantData> {
            // Each readString()!! throws when the parcel holds null at that position.
            override fun createFromParcel(parcel: Parcel) = MerchantData(
                id = MerchantId(parcel.readString()!!),
                name = MerchantName(parcel.readString()!!),
                url = MerchantUrl(parcel.readString()!!),
            )

            override fun newArray(size: Int) = arrayOfNulls<MerchantData>(size)
        }
    }
}

public data class MerchantId(val value: String)

public data class MerchantName(val value: String)

public data class MerchantUrl(val value: String)

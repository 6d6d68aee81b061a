package com.yandex.pay

import android.os.Parcel
import android.os.Parcelable

/**
 * Config of Yandex Pay.
 *
 * @property merchantData [MerchantData] object with merchant data.
 * @property environment [YPayApiEnvironment] type of environment that will be used by payment flow.
 */
public data class YPayConfig(
    internal val merchantData: MerchantData,
    internal val environment: YPayApiEnvironment = YPayApiEnvironment.PROD,
) : Parcelable {

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order here must match the read order in CREATOR: merchant data first, then the
        // environment name.
        merchantData.writeToParcel(dest, flags)
        // Stored by enum name, so renaming a YPayApiEnvironment constant breaks reading previously
        // written parcels.
        dest.writeString(environment.name)
    }

    private companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<YPayConfig> {
            override fun createFromParcel(source: Parcel): YPayConfig {
                return YPayConfig(
                    merchantData = MerchantData.CREATOR.createFromParcel(source),
                    environment = YPayApiEnvironment.valueOf(source.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<YPayConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

}

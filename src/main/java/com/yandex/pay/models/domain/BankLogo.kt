package com.yandex.pay.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Logo urls of the card issuer for the light and dark themes.
 */
@Parcelize
internal data class BankLogo(
    val bankName: String,
    val lightUrl: String?,
    val darkUrl: String?,
) : Parcelable

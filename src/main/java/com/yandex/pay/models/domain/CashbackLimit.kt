package com.yandex.pay.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Plus points limits for one order and for the month, as the backend formats them.
 */
@Parcelize
internal data class CashbackLimit(
    val orderLimit: String?,
    val monthLimit: String?,
) : Parcelable

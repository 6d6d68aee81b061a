/*
 * Parcelable wrapper of a card id string, so it can travel in a Bundle.
 */
package com.yandex.pay.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class CardId(val value: String) : Parcelable

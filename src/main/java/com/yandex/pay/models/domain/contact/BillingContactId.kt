/*
 * Wraps a billing contact id string; Parcelize lets it travel between Android components.
 */
package com.yandex.pay.models.domain.contact

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class BillingContactId(val value: String) : Parcelable

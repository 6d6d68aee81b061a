package com.yandex.pay.models.domain.contact

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A contact of the user as the backend keeps it; [ownerService] is the service that created it.
 */
@Parcelize
internal data class Contact(
    val id: BillingContactId?,
    val firstName: String?,
    val secondName: String?,
    val lastName: String?,
    val email: String?,
    val phone: String?,
    val ownerService: String?,
) : Parcelable

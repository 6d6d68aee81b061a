package com.yandex.pay.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A card bound to the user; exactly one card of the list is the default (selected) one.
 */
@Parcelize
internal data class UserCard(
    val id: CardId,
    val lastDigits: String,
    val cardNetwork: CardNetwork,
    val issuerBank: String?,
    val bankLogo: BankLogo?,
    val authMethods: List<AuthMethod>,
    val isDefault: Boolean,
) : Parcelable

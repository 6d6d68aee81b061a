/*
 * The last chosen card and billing contact ids as raw optional strings, null when absent.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UserSettingsDto(
    @SerialName("card_id") val cardId: String? = null,
    @SerialName("billing_contact_id") val billingContactId: String? = null,
)

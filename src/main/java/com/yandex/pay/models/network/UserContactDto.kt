/*
 * Wire form of the user's contacts. Every contact field, id included, is optional and decodes to
 * null when absent; only the contacts list itself is required.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The phone arrives under the key phone_number but is exposed as phone.
 */
@Serializable
internal data class UserContactDto(
    @SerialName("id") val id: String? = null,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("second_name") val secondName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("email") val email: String? = null,
    @SerialName("phone_number") val phone: String? = null,
    @SerialName("owner_service") val ownerService: String? = null,
)

@Serializable
internal data class UserContactsDto(
    @SerialName("contacts") val contacts: List<UserContactDto>,
)

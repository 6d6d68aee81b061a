/*
 * Wire form of the signed-in user. uid is required and the rest are optional; the avatar comes as
 * a URL string, not an image.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UserDetailsDto(
    @SerialName("uid") val uid: String,
    @SerialName("name") val name: String? = null,
    @SerialName("email") val email: String? = null,
    @SerialName("phone") val phone: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
)

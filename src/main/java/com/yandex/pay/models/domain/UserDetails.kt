package com.yandex.pay.models.domain

/**
 * The signed-in user; avatar is already loaded.
 */
internal data class UserDetails(
    val uid: String,
    val name: String?,
    val email: String?,
    val phone: String?,
    val avatar: UserAvatar?,
)

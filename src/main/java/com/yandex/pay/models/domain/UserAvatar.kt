package com.yandex.pay.models.domain

import android.graphics.drawable.Drawable

/**
 * Avatar picture of the user, loaded from the avatar url; null drawable when it could not load.
 */
internal data class UserAvatar(
    val url: String?,
    val drawable: Drawable?,
)

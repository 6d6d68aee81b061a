/*
 * Builds a UserAvatar on the IO dispatcher: a null or empty URL skips the request, and otherwise
 * the Coil image loader obtained from the application context fetches the picture.
 */
package com.yandex.pay.data.user

import android.content.Context

import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.base.architecture.dagger.annotations.ApplicationContext
import com.yandex.pay.models.domain.UserAvatar

import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * Loads the avatar picture; a failed load gives an avatar without a drawable.
 */
internal class UserAvatarLoader @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatchers: CoroutineDispatchers,
) {

    suspend fun load(url: String?): UserAvatar = withContext(dispatchers.io) {
        if (url.isNullOrEmpty()) return@withContext UserAvatar(url, null)
        val request = ImageRequest.Builder(context).data(url).build()
        // runCatching turns any thrown exception into null, and the safe cast turns a non-success
        // result such as an ErrorResult into null too, so drawable is null on either kind of
        // failure.
        val drawable = runCatching { context.imageLoader.execute(request) }
            .getOrNull()
            .let { it as? SuccessResult }
            ?.drawable
        UserAvatar(url, drawable)
    }
}

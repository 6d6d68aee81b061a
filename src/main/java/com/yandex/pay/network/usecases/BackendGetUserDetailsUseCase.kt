/*
 * Fetches the user's details, loads the avatar from the URL they return, and merges both into one
 * UserDetails.
 */
package com.yandex.pay.network.usecases

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.SimpleBackendUseCase
import com.yandex.pay.data.user.UserAvatarLoader
import com.yandex.pay.models.domain.UserAvatar
import com.yandex.pay.models.domain.UserDetails
import com.yandex.pay.models.network.UserDetailsDto
import com.yandex.pay.network.base.YPayApi

import javax.inject.Inject

/**
 * The user's details with the avatar already loaded.
 */
internal class BackendGetUserDetailsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
    private val avatarLoader: UserAvatarLoader,
) : SimpleBackendUseCase<Pair<UserDetailsDto, UserAvatar>, UserDetails>(dispatchers) {

    /**
     * map runs the loader only after a successful fetch, so a failed fetch skips it. An exception
     * thrown by the loader is not caught by map and propagates out of performRequest.
     */
    override suspend fun performRequest(): Result<Pair<UserDetailsDto, UserAvatar>> =
        api.getUserDetails().map { it to avatarLoader.load(it.avatarUrl) }

    override fun transformResponse(response: Pair<UserDetailsDto, UserAvatar>): UserDetails {
        // Every field except the avatar is copied unchanged from the DTO.
        val (details, avatar) = response
        return UserDetails(
            uid = details.uid,
            name = details.name,
            email = details.email,
            phone = details.phone,
            avatar = avatar,
        )
    }
}

/*
 * Fetches the user's cards. performRequest calls api.getUserCards with no parameters for a Result
 * of UserCardsDto, and transformResponse unwraps the cards list from that wrapper.
 */
package com.yandex.pay.network.usecases.user

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.SimpleBackendUseCase
import com.yandex.pay.models.network.UserCardDto
import com.yandex.pay.models.network.UserCardsDto
import com.yandex.pay.network.base.YPayApi

import javax.inject.Inject

internal class BackendGetUserCardsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
) : SimpleBackendUseCase<UserCardsDto, List<UserCardDto>>(dispatchers) {

    override suspend fun performRequest(): Result<UserCardsDto> = api.getUserCards()

    /**
     * Callers receive the list only, not the wrapper DTO.
     */
    override fun transformResponse(response: UserCardsDto): List<UserCardDto> = response.cards
}

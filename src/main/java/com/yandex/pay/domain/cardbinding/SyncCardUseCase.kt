/*
 * Turns a card id into a sync request, sends it to the payment API and turns the card in the reply
 * into a domain card. The three overrides fill in the request, call and response stages of
 * BackendUseCase, so each stage only deals with its own type.
 */
package com.yandex.pay.domain.cardbinding

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.network.converters.UserCardConverter
import com.yandex.pay.models.network.request.SyncUserCardRequestDto
import com.yandex.pay.models.network.response.SyncUserCardResponseDto
import com.yandex.pay.network.base.YPayApi

import javax.inject.Inject

/**
 * Makes the payment backend take up a card just bound through the card-binding backend, and
 * returns it as the new default card.
 */
internal class SyncCardUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
    private val userCardConverter: UserCardConverter,
) : BackendUseCase<CardId, SyncUserCardRequestDto, SyncUserCardResponseDto, UserCard>(dispatchers) {

    /**
     * Only the raw value of the id goes into the request body.
     */
    override fun transformRequest(params: CardId) = SyncUserCardRequestDto(cardId = params.value)

    /**
     * The Result from the API call is returned unchanged, failure included.
     */
    override suspend fun performRequest(request: SyncUserCardRequestDto): Result<SyncUserCardResponseDto> =
        api.syncUserCard(request)

    /**
     * The reply card's own id is given as the default candidate, so the converter is asked about
     * the card against itself. The bank logo is passed as null.
     */
    override fun transformResponse(response: SyncUserCardResponseDto): UserCard = userCardConverter.convert(
        UserCardConverter.Param(
            card = response.card,
            defaultCandidateCardId = response.card.id,
            bankLogoDto = null,
        )
    )
}

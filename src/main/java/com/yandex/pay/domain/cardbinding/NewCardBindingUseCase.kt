/*
 * Sends already encrypted card data to start a new card binding and returns the binding id from
 * the response. The BackendUseCase overrides split the work. The request body built from the
 * encrypted payload carries the trust environment's service token and region id. That body is sent
 * with the current OAuth token, and only the binding id is kept from the reply.
 */
package com.yandex.pay.domain.cardbinding

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.trust.TrustEnvironmentRepository
import com.yandex.pay.models.domain.CardBindingId
import com.yandex.pay.models.domain.EncryptedCardData
import com.yandex.pay.models.network.request.NewCardBindingRequestDto
import com.yandex.pay.models.network.response.NewCardBindingResponseDto
import com.yandex.pay.network.trust.TrustApi

import javax.inject.Inject

internal class NewCardBindingUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: TrustApi,
    private val authFacade: AuthFacade,
    private val trustEnvRepository: TrustEnvironmentRepository,
) : BackendUseCase<EncryptedCardData, NewCardBindingRequestDto, NewCardBindingResponseDto, CardBindingId>(dispatchers) {

    override fun transformRequest(params: EncryptedCardData): NewCardBindingRequestDto {
        // The service token goes into the body here as a plain value and is also passed separately
        // to the API call in performRequest.
        return NewCardBindingRequestDto(
            encryptedCardData = params.dataEncryptedBase64,
            hashAlgorithm = params.hashAlgorithm,
            serviceToken = trustEnvRepository.getServiceToken().value,
            trustRegionId = trustEnvRepository.getRegionId().value,
        )
    }

    override suspend fun performRequest(request: NewCardBindingRequestDto): Result<NewCardBindingResponseDto> {
        // An Empty token state throws IllegalStateException here, so no request is sent.
        val oauth = when (val state = authFacade.tokenState.value) {
            is AuthFacade.TokenState.Authorized -> state.token
            is AuthFacade.TokenState.Empty -> error("empty oauth token")
        }
        return api.newCardBinding(
            oauth = oauth,
            serviceToken = trustEnvRepository.getServiceToken(),
            body = request
        )
    }

    override fun transformResponse(response: NewCardBindingResponseDto) = CardBindingId(
        id = response.bindingData.id
    )
}

/*
 * Sends a binding id to the mobile payment API together with the user's OAuth token, uid, service
 * token and region id, and returns the purchase token from the reply. The request stage passes the
 * id through unchanged, so the work is in performRequest. It first reads the auth state, then
 * fetches the user's details, and only then calls the API; each of the first two steps can end the
 * call early.
 */
package com.yandex.pay.domain.cardbinding

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.trust.TrustEnvironmentRepository
import com.yandex.pay.models.domain.CardBindingId
import com.yandex.pay.models.domain.PurchaseToken
import com.yandex.pay.models.network.request.VerifyBindingRequestDto
import com.yandex.pay.models.network.response.VerifyBindingResponseDto
import com.yandex.pay.network.mobpayment.MobilePaymentApi
import com.yandex.pay.network.usecases.BackendGetUserDetailsUseCase

import javax.inject.Inject

/**
 * Starts the check of a new binding for the signed-in user; the purchase token it returns is
 * what the binding is then polled with.
 */
internal class VerifyCardBindingUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: MobilePaymentApi,
    private val authFacade: AuthFacade,
    private val getUserDetailsUseCase: BackendGetUserDetailsUseCase,
    private val trustEnvRepository: TrustEnvironmentRepository,
) : BackendUseCase<CardBindingId, CardBindingId, VerifyBindingResponseDto, PurchaseToken>(dispatchers) {

    /**
     * The binding id needs no conversion here; the other request fields are only gathered inside
     * performRequest.
     */
    override fun transformRequest(params: CardBindingId): CardBindingId = params

    /**
     * An empty token throws IllegalStateException, which the base class returns as a failure.
     */
    override suspend fun performRequest(request: CardBindingId): Result<VerifyBindingResponseDto> {
        // The token is read from the auth state's current value, not awaited, so a user who is not
        // signed in at this moment fails the call.
        val oauth = when (val state = authFacade.tokenState.value) {
            is AuthFacade.TokenState.Authorized -> state.token
            is AuthFacade.TokenState.Empty -> error("empty oauth token")
        }
        // A failed user-details lookup returns that same failure at once, so the API is never
        // called without a uid.
        val uid = getUserDetailsUseCase.execute(Unit).getOrElse { return Result.failure(it) }.uid
        // The service token and region id are read from the repository on every call.
        return api.verifyBinding(
            oauth = oauth,
            body = VerifyBindingRequestDto(
                bindingId = request.id,
                uid = uid,
                serviceToken = trustEnvRepository.getServiceToken().value,
                regionId = trustEnvRepository.getRegionId().value,
            ),
        )
    }

    /**
     * Only the purchase token of the reply is kept, wrapped as a domain value.
     */
    override fun transformResponse(response: VerifyBindingResponseDto) = PurchaseToken(response.purchaseToken)
}

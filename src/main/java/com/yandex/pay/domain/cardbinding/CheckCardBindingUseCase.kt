/*
 * Builds a cold flow of card-binding states for a purchase token. It runs the binding status check
 * with a CardBindingPollingHandler that emits into this same flow. The OAuth token is read once,
 * when collection starts, and the request body carries only the purchase token. A failed result
 * from the API is rethrown to the collector.
 */
package com.yandex.pay.domain.cardbinding

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.trust.TrustEnvironmentRepository
import com.yandex.pay.models.domain.CardBindingState
import com.yandex.pay.models.domain.PurchaseToken
import com.yandex.pay.models.network.request.CheckCardBindingRequestDto
import com.yandex.pay.network.trust.TrustApi

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class CheckCardBindingUseCase @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val api: TrustApi,
    private val authFacade: AuthFacade,
    private val trustEnvironmentRepository: TrustEnvironmentRepository,
) : FlowUseCase<PurchaseToken, CardBindingState>(coroutineDispatchers.io) {

    override fun run(params: PurchaseToken): Flow<CardBindingState> {
        return flow {
            // Reads the current token state without waiting for it to change; an Empty state fails
            // the flow with IllegalStateException before any request is made.
            val oauth = when (val state = authFacade.tokenState.value) {
                is AuthFacade.TokenState.Authorized -> state.token
                is AuthFacade.TokenState.Empty -> error("empty oauth token")
            }
            // The handler receives the flow's own collector, so every state it emits while
            // responses arrive goes straight to whoever is collecting this flow.
            val pollingHandler = CardBindingPollingHandler(this)
            api.checkCardBinding(
                oauth = oauth,
                serviceToken = trustEnvironmentRepository.getServiceToken(),
                body = CheckCardBindingRequestDto(
                    purchaseToken = params.value,
                    instruments = null,
                ),
                pollingHandler = pollingHandler
            ).getOrThrow()
        }
    }
}

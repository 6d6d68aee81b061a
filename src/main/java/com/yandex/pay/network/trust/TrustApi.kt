/*
 * Contract for card binding. One call starts a binding and returns the backend's answer; the other
 * checks it repeatedly and leaves the decision to stop to the caller's handler.
 */
package com.yandex.pay.network.trust

import com.yandex.pay.models.domain.OAuthToken
import com.yandex.pay.models.domain.ServiceToken
import com.yandex.pay.models.network.request.CheckCardBindingRequestDto
import com.yandex.pay.models.network.request.NewCardBindingRequestDto
import com.yandex.pay.models.network.response.CheckCardBindingResponseDto
import com.yandex.pay.models.network.response.NewCardBindingResponseDto
import com.yandex.pay.network.polling.PollingStep

/**
 * The card-binding API.
 */
internal interface TrustApi {

    /**
     * Both tokens are passed on each call. The result holds either the decoded response or the
     * failure of the request.
     */
    suspend fun newCardBinding(
        oauth: OAuthToken,
        serviceToken: ServiceToken,
        body: NewCardBindingRequestDto,
    ): Result<NewCardBindingResponseDto>

    /**
     * Asks for the binding's state until [pollingHandler] answers Done or polling times out.
     */
    suspend fun checkCardBinding(
        oauth: OAuthToken,
        serviceToken: ServiceToken,
        body: CheckCardBindingRequestDto,
        pollingHandler: suspend (CheckCardBindingResponseDto) -> PollingStep,
    ): Result<Unit>
}

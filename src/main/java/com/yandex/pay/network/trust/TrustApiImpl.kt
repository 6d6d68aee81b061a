/*
 * Builds ApiRequest objects for the two Trust calls and sends them through BaseApi.sendRequest.
 * The check call wraps sendRequest in poll, using the injected PollingOptions for interval and
 * timeout, so one checkCardBinding can make several HTTP requests. Both calls use the header map
 * from headers().
 */
package com.yandex.pay.network.trust

import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.metrica.RequestsLogger
import com.yandex.pay.models.domain.OAuthToken
import com.yandex.pay.models.domain.ServiceToken
import com.yandex.pay.models.network.NetworkName
import com.yandex.pay.models.network.request.CheckCardBindingRequestDto
import com.yandex.pay.models.network.request.NewCardBindingRequestDto
import com.yandex.pay.models.network.response.CheckCardBindingResponseDto
import com.yandex.pay.models.network.response.NewCardBindingResponseDto
import com.yandex.pay.network.Header
import com.yandex.pay.network.NetworkFacade
import com.yandex.pay.network.base.BaseApi
import com.yandex.pay.network.polling.PollingOptions
import com.yandex.pay.network.polling.PollingStep
import com.yandex.pay.network.polling.poll
import com.yandex.pay.network.requests.ApiRequest
import com.yandex.pay.network.requests.RequestMethod
import com.yandex.pay.network.requests.RequestParams
import com.yandex.pay.network.serializers.Serializer

import javax.inject.Inject

/**
 * The card-binding API over the Trust network; calls carry the user's and the service's tokens.
 */
@SessionScope
internal class TrustApiImpl @Inject constructor(
    networkFacade: NetworkFacade,
    requestsLogger: RequestsLogger,
    serializer: Serializer,
    private val pollingOptions: PollingOptions,
) : BaseApi(networkFacade, NetworkName.Trust, requestsLogger, serializer), TrustApi {

    /**
     * One POST to bindings/v2.0/bindings, named new_card_binding. The return type is inferred from
     * sendRequest and must match the Result in the interface.
     */
    override suspend fun newCardBinding(
        oauth: OAuthToken,
        serviceToken: ServiceToken,
        body: NewCardBindingRequestDto,
    ) = sendRequest(
        ApiRequest(
            "new_card_binding",
            "bindings/v2.0/bindings",
            RequestMethod.POST,
            RequestParams.body(body),
            headers(oauth, serviceToken),
        ),
        NewCardBindingResponseDto.serializer(),
    )

    override suspend fun checkCardBinding(
        oauth: OAuthToken,
        serviceToken: ServiceToken,
        body: CheckCardBindingRequestDto,
        pollingHandler: suspend (CheckCardBindingResponseDto) -> PollingStep,
    ): Result<Unit> {
        // Built once and resent unchanged on every poll round.
        val request = ApiRequest(
            "check_card_binding",
            "bindings/v2.0/bindings/check",
            RequestMethod.POST,
            RequestParams.body(body),
            headers(oauth, serviceToken),
        )
        // Each round decodes a CheckCardBindingResponseDto and hands it to the handler. A failed
        // round ends polling with that failure, and Done gives success. With an interval of 1 s, a
        // timeout of 5 s and a handler that keeps answering Retry, about five checks run before
        // the result fails on the timeout.
        return poll(pollingOptions, { sendRequest(request, CheckCardBindingResponseDto.serializer()) }, pollingHandler)
    }

    /**
     * Both tokens go in explicit headers on every Trust call.
     */
    private fun headers(oauth: OAuthToken, serviceToken: ServiceToken) = mapOf(
        Header.OAuthToken.value to oauth.value,
        Header.ServiceToken.value to serviceToken.value,
    )
}

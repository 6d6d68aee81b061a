/*
 * Sends the binding-verification call through BaseApi.sendRequest. The request is named
 * verify_binding for logging and targets bindings/verify on the MobPayment network.
 */
package com.yandex.pay.network.mobpayment

import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.metrica.RequestsLogger
import com.yandex.pay.models.domain.OAuthToken
import com.yandex.pay.models.network.NetworkName
import com.yandex.pay.models.network.request.VerifyBindingRequestDto
import com.yandex.pay.models.network.response.VerifyBindingResponseDto
import com.yandex.pay.network.Header
import com.yandex.pay.network.NetworkFacade
import com.yandex.pay.network.base.BaseApi
import com.yandex.pay.network.requests.ApiRequest
import com.yandex.pay.network.requests.RequestMethod
import com.yandex.pay.network.requests.RequestParams
import com.yandex.pay.network.serializers.Serializer

import javax.inject.Inject

@SessionScope
internal class MobilePaymentApiImpl @Inject constructor(
    networkFacade: NetworkFacade,
    requestsLogger: RequestsLogger,
    serializer: Serializer,
) : BaseApi(networkFacade, NetworkName.MobPayment, requestsLogger, serializer), MobilePaymentApi {

    /**
     * POST with the DTO as the JSON body. The OAuth token is passed in an explicit header instead
     * of being taken from the signed-in state, and the response is decoded with
     * VerifyBindingResponseDto's serializer.
     */
    override suspend fun verifyBinding(oauth: OAuthToken, body: VerifyBindingRequestDto) = sendRequest(
        ApiRequest(
            "verify_binding",
            "bindings/verify",
            RequestMethod.POST,
            RequestParams.body(body),
            mapOf(Header.OAuthToken.value to oauth.value),
        ),
        VerifyBindingResponseDto.serializer(),
    )
}

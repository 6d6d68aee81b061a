package com.yandex.pay.network.mobpayment

import com.yandex.pay.models.domain.OAuthToken
import com.yandex.pay.models.network.request.VerifyBindingRequestDto
import com.yandex.pay.models.network.response.VerifyBindingResponseDto

/**
 * The mobile-payment API: it verifies a new binding and gives its purchase token.
 */
internal interface MobilePaymentApi {

    suspend fun verifyBinding(oauth: OAuthToken, body: VerifyBindingRequestDto): Result<VerifyBindingResponseDto>
}

/*
 * Builds the checkout page URL on the default dispatcher. It converts the stored payment sheet and
 * writes it as JSON into the query after the session id. The auth token is added in the fragment
 * only when the user is authorized at the time of the call.
 */
package com.yandex.pay.domain.web

import android.net.Uri

import com.yandex.pay.YPayApiEnvironment
import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.paymentsheet.PaymentSheetRepository
import com.yandex.pay.models.domain.SessionId
import com.yandex.pay.models.network.converters.WebPaymentSheetConverter
import com.yandex.pay.network.backendUrl
import com.yandex.pay.network.serializers.Serializer
import com.yandex.pay.network.serializers.encodeToJson

import javax.inject.Inject

/**
 * The checkout page for this payment, under the backend that the setting names: the payment sheet and the session go in the query, the
 * token in the fragment, which the browser never sends to a server.
 */
internal class CheckoutUrlGenerationUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val apiEnvironment: YPayApiEnvironment,
    private val authFacade: AuthFacade,
    private val serializer: Serializer,
    private val sessionId: SessionId,
    private val paymentSheetRepository: PaymentSheetRepository,
    private val webPaymentSheetConverter: WebPaymentSheetConverter,
) : UseCase<Unit, String>(dispatchers.default) {

    /**
     * Steps run in order: the payment sheet is converted, the base URL and query are built, then
     * the fragment is added. So a failure to load or convert the sheet ends the call before any
     * URL exists.
     */
    override suspend fun run(params: Unit): String {
        val paymentSheet = webPaymentSheetConverter.convert(paymentSheetRepository.getPaymentSheet())
        // appendQueryParameter escapes each value, so the JSON may hold quotes, braces and spaces.
        // session_id always comes before payment_sheet in the query.
        val builder = Uri.parse(baseUrl()).buildUpon()
            .appendQueryParameter(PARAM_SESSION_ID, sessionId.value)
            .appendQueryParameter(PARAM_PAYMENT_SHEET, serializer.encodeToJson(paymentSheet))
        // The token is read once from the current state. A sign-in that finishes later does not
        // change a URL already built, and any state other than Authorized leaves the fragment out.
        val tokenState = authFacade.tokenState.value
        if (tokenState is AuthFacade.TokenState.Authorized) {
            // encodedFragment takes its text as already encoded, which is why the token is passed
            // through Uri.encode first. For example, a token a+b becomes token=a%2Bb.
            builder.encodedFragment("$PARAM_TOKEN=${Uri.encode(tokenState.token.value)}")
        }
        return builder.build().toString()
    }

    /**
     * This when has no else branch, so adding another YPayApiEnvironment value stops compilation
     * until that value gets its own checkout path here.
     */
    private fun baseUrl(): String = when (apiEnvironment) {
        YPayApiEnvironment.PROD -> backendUrl(PROD_CHECKOUT_PATH)
        YPayApiEnvironment.SANDBOX -> backendUrl(SANDBOX_CHECKOUT_PATH)
    }

    private companion object {
        /**
         * Both paths are relative and are joined to the backend host by backendUrl. The sandbox
         * path differs only by its leading sandbox segment.
         */
        const val PROD_CHECKOUT_PATH = "web/sdk/checkout"
        const val SANDBOX_CHECKOUT_PATH = "sandbox/web/sdk/checkout"
        const val PARAM_SESSION_ID = "session_id"
        const val PARAM_PAYMENT_SHEET = "payment_sheet"
        const val PARAM_TOKEN = "token"
    }
}

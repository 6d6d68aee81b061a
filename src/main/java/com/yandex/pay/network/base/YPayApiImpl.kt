package com.yandex.pay.network.base

import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.metrica.RequestsLogger
import com.yandex.pay.models.domain.CheckoutOrderId
import com.yandex.pay.models.domain.TransactionId
import com.yandex.pay.models.network.BankLogosDto
import com.yandex.pay.models.network.NetworkName
import com.yandex.pay.models.network.Payload
import com.yandex.pay.models.network.UserCardsDto
import com.yandex.pay.models.network.UserContactDto
import com.yandex.pay.models.network.UserContactsDto
import com.yandex.pay.models.network.UserDetailsDto
import com.yandex.pay.models.network.UserSettingsDto
import com.yandex.pay.models.network.request.ButtonCashbackRequestDto
import com.yandex.pay.models.network.request.CashbackRequestDto
import com.yandex.pay.models.network.request.CreateRequestDto
import com.yandex.pay.models.network.request.RenderRequestDto
import com.yandex.pay.models.network.request.StartTrxRequestDto
import com.yandex.pay.models.network.request.SyncUserCardRequestDto
import com.yandex.pay.models.network.response.ButtonCashbackResponseDto
import com.yandex.pay.models.network.response.CashbackResponseDto
import com.yandex.pay.models.network.response.CheckTrxResponseDto
import com.yandex.pay.models.network.response.CreateResponseDto
import com.yandex.pay.models.network.response.RenderResponseDto
import com.yandex.pay.models.network.response.StartTrxResponseDto
import com.yandex.pay.models.network.response.SyncUserCardResponseDto
import com.yandex.pay.network.NetworkFacade
import com.yandex.pay.network.polling.PollingOptions
import com.yandex.pay.network.polling.PollingStep
import com.yandex.pay.network.polling.poll
import com.yandex.pay.network.requests.ApiRequest
import com.yandex.pay.network.requests.RequestMethod
import com.yandex.pay.network.requests.RequestParams
import com.yandex.pay.network.requests.YPayRequest
import com.yandex.pay.network.serializers.Serializer

import javax.inject.Inject

import kotlinx.serialization.KSerializer

/**
 * The payment API over the Pay network; every answer comes in a Payload envelope.
 */
@SessionScope
internal class YPayApiImpl @Inject constructor(
    networkFacade: NetworkFacade,
    requestsLogger: RequestsLogger,
    private val pollingOptions: PollingOptions,
    serializer: Serializer,
) : BaseApi(networkFacade, NetworkName.Pay, requestsLogger, serializer), YPayApi {

    override suspend fun getUserDetails() =
        sendPayload(ApiRequest("user_details", "user/details", RequestMethod.GET), UserDetailsDto.serializer())

    override suspend fun getUserCards() =
        sendPayload(ApiRequest("cards", "user/cards", RequestMethod.GET), UserCardsDto.serializer())

    override suspend fun getBankLogos() =
        sendPayload(ApiRequest("bank_logos", "bank_logos", RequestMethod.GET), BankLogosDto.serializer())

    override suspend fun getUserSettings() =
        sendPayload(ApiRequest("settings", "user/settings", RequestMethod.GET), UserSettingsDto.serializer())

    override suspend fun updateUserSettings(request: UserSettingsDto) = sendRequestNoContent(
        ApiRequest("update_settings", "user/settings", RequestMethod.POST, RequestParams.body(request))
    )

    override suspend fun getContacts() =
        sendPayload(ApiRequest("contacts", "contacts", RequestMethod.GET), UserContactsDto.serializer())

    override suspend fun createContact(request: UserContactDto) = sendPayload(
        ApiRequest("create_contact", "contacts", RequestMethod.POST, RequestParams.body(request)),
        UserContactDto.serializer(),
    )

    override suspend fun updateContact(request: UserContactDto) = sendPayload(
        ApiRequest("update_contact", "contacts/${request.id}", RequestMethod.PUT, RequestParams.body(request)),
        UserContactDto.serializer(),
    )

    override suspend fun deleteContact(id: String) =
        sendRequestNoContent(ApiRequest("delete_contact", "contacts/$id", RequestMethod.DELETE))

    override suspend fun render(request: RenderRequestDto) = sendPayload(
        ApiRequest("render", "render", RequestMethod.POST, RequestParams.body(request)),
        RenderResponseDto.serializer(),
    )

    override suspend fun getCashback(request: CashbackRequestDto) = sendPayload(
        ApiRequest("cashback", "cashback", RequestMethod.POST, RequestParams.body(request)),
        CashbackResponseDto.serializer(),
    )

    override suspend fun getButtonCashback(request: ButtonCashbackRequestDto) = sendPayload(
        ApiRequest("button_cashback", "button_cashback", RequestMethod.POST, RequestParams.body(request)),
        ButtonCashbackResponseDto.serializer(),
    )

    override suspend fun create(request: CreateRequestDto) = sendPayload(
        ApiRequest("create", "orders/create", RequestMethod.POST, RequestParams.body(request)),
        CreateResponseDto.serializer(),
    )

    override suspend fun startTransaction(checkoutOrderId: CheckoutOrderId, request: StartTrxRequestDto) =
        sendPayload(
            ApiRequest(
                "start_transaction",
                "orders/${checkoutOrderId.value}/transactions",
                RequestMethod.POST,
                RequestParams.body(request),
            ),
            StartTrxResponseDto.serializer(),
        )

    override suspend fun checkTransaction(
        transactionId: TransactionId,
        listener: suspend (CheckTrxResponseDto) -> PollingStep,
    ): Result<Unit> {
        val request = ApiRequest("check_transaction", "transactions/${transactionId.value}", RequestMethod.GET)
        return poll(pollingOptions, { sendPayload(request, CheckTrxResponseDto.serializer()) }, listener)
    }

    override suspend fun syncUserCard(request: SyncUserCardRequestDto) = sendPayload(
        ApiRequest("sync_card", "user/cards/sync", RequestMethod.POST, RequestParams.body(request)),
        SyncUserCardResponseDto.serializer(),
    )

    private suspend fun <T> sendPayload(request: YPayRequest, strategy: KSerializer<T>): Result<T> =
        sendRequest(request, Payload.serializer(strategy)).map { it.data }
}

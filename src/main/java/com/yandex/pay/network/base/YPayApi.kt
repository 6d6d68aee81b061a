package com.yandex.pay.network.base

import com.yandex.pay.models.domain.CheckoutOrderId
import com.yandex.pay.models.domain.TransactionId
import com.yandex.pay.models.network.BankLogosDto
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
import com.yandex.pay.network.polling.PollingStep

/**
 * The payment API.
 */
internal interface YPayApi {

    suspend fun getUserDetails(): Result<UserDetailsDto>

    suspend fun getUserCards(): Result<UserCardsDto>

    suspend fun getBankLogos(): Result<BankLogosDto>

    suspend fun getUserSettings(): Result<UserSettingsDto>

    suspend fun updateUserSettings(request: UserSettingsDto): Result<Unit>

    suspend fun getContacts(): Result<UserContactsDto>

    suspend fun createContact(request: UserContactDto): Result<UserContactDto>

    suspend fun updateContact(request: UserContactDto): Result<UserContactDto>

    suspend fun deleteContact(id: String): Result<Unit>

    suspend fun render(request: RenderRequestDto): Result<RenderResponseDto>

    suspend fun getCashback(request: CashbackRequestDto): Result<CashbackResponseDto>

    suspend fun getButtonCashback(request: ButtonCashbackRequestDto): Result<ButtonCashbackResponseDto>

    suspend fun create(request: CreateRequestDto): Result<CreateResponseDto>

    suspend fun startTransaction(checkoutOrderId: CheckoutOrderId, request: StartTrxRequestDto): Result<StartTrxResponseDto>

    /**
     * Asks for the transaction's state until [listener] answers Done or polling times out.
     */
    suspend fun checkTransaction(
        transactionId: TransactionId,
        listener: suspend (CheckTrxResponseDto) -> PollingStep,
    ): Result<Unit>

    suspend fun syncUserCard(request: SyncUserCardRequestDto): Result<SyncUserCardResponseDto>
}

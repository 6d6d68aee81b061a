/*
 * Assembles checkout payment details from the stored payment sheet and an optional default card.
 * The sheet is rendered on the backend first. The render's required fields are then reported to
 * metrics and handed to RequiredFieldsRepository. Cashback is requested only after that, because
 * its request carries the render result. A failed cashback result becomes null, while a failure
 * fetching or rendering the sheet ends in an Error response.
 */
package com.yandex.pay.domain.paymentsheet

import com.yandex.pay.MerchantData
import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.base.architecture.dagger.scopes.ActivityScope
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.data.cashback.CashbackRepository
import com.yandex.pay.data.order.RequiredFieldsRepository
import com.yandex.pay.data.paymentsheet.PaymentSheetRepository
import com.yandex.pay.metrica.Event
import com.yandex.pay.metrica.Metrica
import com.yandex.pay.models.domain.Cashback
import com.yandex.pay.models.domain.PaymentDetails
import com.yandex.pay.models.domain.PaymentDetailsResponse
import com.yandex.pay.models.domain.PaymentSheet
import com.yandex.pay.models.domain.RenderDetails
import com.yandex.pay.models.domain.RequiredFields
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.domain.contact.Field
import com.yandex.pay.network.usecases.BackendGetCashbackUseCase
import com.yandex.pay.network.usecases.BackendRenderUseCase

import javax.inject.Inject

@ActivityScope
internal class GetPaymentDetailsUseCase @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val paymentSheetRepository: PaymentSheetRepository,
    private val requiredFieldsRepository: RequiredFieldsRepository,
    private val cashbackRepository: CashbackRepository,
    private val backendRenderUseCase: BackendRenderUseCase,
    private val backendGetCashbackUseCase: BackendGetCashbackUseCase,
    private val merchantData: MerchantData,
    private val metrica: Metrica,
) : UseCase<UserCard?, PaymentDetailsResponse>(coroutineDispatchers.io) {

    /**
     * Any throwable from the sheet lookup, render or cashback steps is returned as
     * PaymentDetailsResponse.Error instead of reaching the caller.
     */
    override suspend fun run(params: UserCard?) = try {
        val paymentSheet = paymentSheetRepository.getPaymentSheet()
        val renderDetails = getRenderDetails(paymentSheet)

        // A null card is allowed and sends a null cardId in the cashback request.
        val cashback = getCashbackOrNull(params, paymentSheet, renderDetails)

        val paymentDetails = PaymentDetails(
            renderDetails = renderDetails,
            defaultCard = params,
            cashback = cashback,
            merchantData = merchantData,
        )
        PaymentDetailsResponse.Success(paymentDetails)
    } catch (t: Throwable) {
        PaymentDetailsResponse.Error(t)
    }

    /**
     * getOrThrow turns a failed render into an exception that run converts to Error. On success
     * the metric is sent before the repository receives the new required fields.
     */
    private suspend fun getRenderDetails(paymentSheet: PaymentSheet): RenderDetails =
        backendRenderUseCase.execute(paymentSheet)
            .getOrThrow()
            .also { renderDetails -> analyzeRequiredFields(renderDetails.requiredFields) }
            .also { renderDetails -> requiredFieldsRepository.reduce { renderDetails.requiredFields } }

    /**
     * reduceCashback receives null when the cashback result fails, so the repository is still told
     * there is no cashback.
     */
    private suspend fun getCashbackOrNull(
        defaultCard: UserCard?,
        paymentSheet: PaymentSheet,
        renderDetails: RenderDetails,
    ): Cashback? = backendGetCashbackUseCase.execute(
        params = BackendGetCashbackUseCase.Params(
            merchantId = paymentSheet.merchantData.id,
            cardId = defaultCard?.id,
            renderDetails = renderDetails,
        ),
    ).getOrNull().also { cashbackRepository.reduceCashback(it) }

    private fun analyzeRequiredFields(requiredFields: RequiredFields) {
        // No event is sent when no billing fields are requested. For example, billingFields
        // containing only EMAIL sends requestedPhone false and requestedEmail true.
        if (requiredFields.billingFields.isNotEmpty()) {
            val requestedEmail = requiredFields.billingFields.contains(Field.EMAIL)
            val requestedPhone = requiredFields.billingFields.contains(Field.PHONE)
            metrica.send(Event.BillingContactFieldsRequested(requestedPhone, requestedEmail))
        }
    }
}

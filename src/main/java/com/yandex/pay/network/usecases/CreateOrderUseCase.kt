/*
 * Creates an order on the backend for a card payment. The request combines the merchant id from
 * the payment sheet with the currency, cart, total and encrypted token from the render details,
 * plus an optional contact and order id. The response is reduced to the order's ids, currency and
 * cart, and the cart is reversed through the same CartConverter that built the request.
 */
package com.yandex.pay.network.usecases

import com.yandex.pay.OrderId
import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.models.domain.OrderDetails
import com.yandex.pay.models.domain.PaymentMethodType
import com.yandex.pay.models.domain.PaymentSheet
import com.yandex.pay.models.domain.RenderDetails
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.domain.contact.Contact
import com.yandex.pay.models.network.PaymentMethodDto
import com.yandex.pay.models.network.converters.CartConverter
import com.yandex.pay.models.network.converters.UserContactConverter
import com.yandex.pay.models.network.request.CreateRequestDto
import com.yandex.pay.models.network.response.CreateResponseDto
import com.yandex.pay.network.base.YPayApi
import javax.inject.Inject

internal class CreateOrderUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
    private val cartConverter: CartConverter,
    private val userContactConverter: UserContactConverter,
) : BackendUseCase<CreateOrderUseCase.Params, CreateRequestDto, CreateResponseDto, OrderDetails>(dispatchers = dispatchers) {

    /**
     * userContact may be null; in that case it is sent as null rather than converted.
     */
    data class Params(
        val userCard: UserCard,
        val userContact: Contact?,
        val paymentSheet: PaymentSheet,
        val renderDetails: RenderDetails,
    )

    /**
     * The payment method is fixed to CARD and iframe is fixed to null. orderId comes from the
     * sheet's metadata and is null when there is none. The total is copied from the domain cart as
     * is, while the cart itself goes through the converter.
     */
    override fun transformRequest(params: Params): CreateRequestDto {
        return CreateRequestDto(
            merchantId = params.paymentSheet.merchantData.id.value,
            currencyCode = params.renderDetails.currencyCode,
            cart = cartConverter.convert(params.renderDetails.cart),
            paymentMethod = PaymentMethodDto(
                type = PaymentMethodType.CARD,
            ),
            total = params.renderDetails.cart.total,
            paymentToken = params.renderDetails.encryptedToken,
            userContact = params.userContact?.let { userContactConverter.convert(it) },
            orderId = params.paymentSheet.metadata?.value,
            iframe = null,
        )
    }

    override suspend fun performRequest(request: CreateRequestDto): Result<CreateResponseDto> =
        api.create(request = request)

    /**
     * Only orderId is wrapped, in OrderId; checkoutOrderId and currencyCode pass through
     * unchanged.
     */
    override fun transformResponse(response: CreateResponseDto): OrderDetails {
        val order = response.order
        return OrderDetails(
            orderId = OrderId(order.orderId),
            checkoutOrderId = order.checkoutOrderId,
            currencyCode = order.currencyCode,
            cart = cartConverter.reverse(order.cart),
        )
    }
}

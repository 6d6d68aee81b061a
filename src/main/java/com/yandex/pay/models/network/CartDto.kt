/*
 * Serialized cart. It holds items, a total, and optional coupons, discounts and measurements.
 * Money amounts and counts are strings, while receipt codes are raw ints. Keys with defaults may
 * be absent and decode to null. Keys without defaults must be present, or decoding fails.
 * CartConverter maps these types to and from the domain cart.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * cart_id and external_id stay plain strings here; CartConverter wraps them into CartId and
 * ExternalId.
 */
@Serializable
internal data class CartDto(
    @SerialName("items") val items: List<CartItemDto>,
    @SerialName("total") val total: CartTotalDto,
    @SerialName("cart_id") val cartId: String? = null,
    @SerialName("external_id") val externalId: String? = null,
    @SerialName("coupons") val coupons: List<CouponDto>? = null,
    @SerialName("discounts") val discounts: List<DiscountDto>? = null,
    @SerialName("measurements") val measurements: MeasurementsDto? = null,
)

/**
 * The total amount stays a string, never parsed as a number.
 */
@Serializable
internal data class CartTotalDto(
    @SerialName("amount") val amount: String,
)

/**
 * Only product_id, total and quantity are required; every other price is an optional string.
 */
@Serializable
internal data class CartItemDto(
    @SerialName("product_id") val productId: String,
    @SerialName("title") val title: String? = null,
    @SerialName("discounted_unit_price") val discountedUnitPrice: String? = null,
    @SerialName("subtotal") val subtotal: String? = null,
    @SerialName("total") val total: String,
    @SerialName("unit_price") val unitPrice: String? = null,
    @SerialName("quantity") val quantity: CartItemQuantityDto,
    @SerialName("measurements") val measurements: MeasurementsDto? = null,
    @SerialName("receipt") val receipt: ReceiptDto? = null,
)

/**
 * count is required; available and label may be absent.
 */
@Serializable
internal data class CartItemQuantityDto(
    @SerialName("count") val count: String,
    @SerialName("available") val available: String? = null,
    @SerialName("label") val label: String? = null,
)

/**
 * value is required; description and status are optional.
 */
@Serializable
internal data class CouponDto(
    @SerialName("value") val value: String,
    @SerialName("description") val description: String? = null,
    @SerialName("status") val status: String? = null,
)

/**
 * Every field is required, so a discount missing any key fails to decode.
 */
@Serializable
internal data class DiscountDto(
    @SerialName("discount_id") val discountId: String,
    @SerialName("amount") val amount: String,
    @SerialName("description") val description: String,
)

/**
 * Each dimension is an optional double; the same type serves both the cart and each item.
 */
@Serializable
internal data class MeasurementsDto(
    @SerialName("weight") val weight: Double? = null,
    @SerialName("height") val height: Double? = null,
    @SerialName("length") val length: Double? = null,
    @SerialName("width") val width: Double? = null,
)

/**
 * tax is the only required field; it and the other numeric codes stay raw ints.
 */
@Serializable
internal data class ReceiptDto(
    @SerialName("tax") val tax: Int,
    @SerialName("title") val title: String? = null,
    @SerialName("excise") val excise: String? = null,
    @SerialName("product_code") val productCode: String? = null,
    @SerialName("measure") val measure: Int? = null,
    @SerialName("mark_quantity") val markQuantity: MarkQuantityDto? = null,
    @SerialName("supplier") val supplier: SupplierDto? = null,
    @SerialName("agent") val agent: AgentDto? = null,
    @SerialName("payment_method_type") val paymentMethodType: Int? = null,
    @SerialName("payment_subject_type") val paymentSubjectType: Int? = null,
)

/**
 * A fractional quantity given as two required ints.
 */
@Serializable
internal data class MarkQuantityDto(
    @SerialName("numerator") val numerator: Int,
    @SerialName("denominator") val denominator: Int,
)

/**
 * Every supplier field, the phone list included, is optional.
 */
@Serializable
internal data class SupplierDto(
    @SerialName("inn") val inn: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("phones") val phones: List<String>? = null,
)

/**
 * agent_type is required; the nested operators are optional and converted separately by
 * AgentConverter.
 */
@Serializable
internal data class AgentDto(
    @SerialName("agent_type") val agentType: Int,
    @SerialName("operation") val operation: String? = null,
    @SerialName("phones") val phones: List<String>? = null,
    @SerialName("transfer_operator") val transferOperator: TransferOperatorDto? = null,
    @SerialName("payments_operator") val paymentsOperator: PaymentsOperatorDto? = null,
)

/**
 * Every field is optional.
 */
@Serializable
internal data class TransferOperatorDto(
    @SerialName("inn") val inn: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("address") val address: String? = null,
    @SerialName("phones") val phones: List<String>? = null,
)

/**
 * Holds only an optional phone list.
 */
@Serializable
internal data class PaymentsOperatorDto(
    @SerialName("phones") val phones: List<String>? = null,
)

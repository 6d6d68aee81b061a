/*
 * Fiscal data of a cart item, together with the supplier, agent and operator records nested under
 * it. In the receipt itself only tax is non-null.
 */
package com.yandex.pay.models.domain

/**
 * Fiscal data of one cart item; every part is optional.
 */
internal data class Receipt(
    val tax: Int,
    val title: String?,
    val excise: String?,
    val productCode: String?,
    val measure: Int?,
    val markQuantity: MarkQuantity?,
    val supplier: Supplier?,
    val agent: Agent?,
    val paymentMethodType: Int?,
    val paymentSubjectType: Int?,
)

/**
 * A marked item's quantity as a fraction; for example numerator 1 and denominator 2 stand for half
 * a unit.
 */
internal data class MarkQuantity(val numerator: Int, val denominator: Int)

internal data class Supplier(
    val inn: String?,
    val name: String?,
    val phones: List<String>?,
)

/**
 * Only agentType is required; the transfer and payments operators are nested records whose fields
 * are all optional.
 */
internal data class Agent(
    val agentType: Int,
    val operation: String?,
    val phones: List<String>?,
    val transferOperator: TransferOperator?,
    val paymentsOperator: PaymentsOperator?,
)

internal data class TransferOperator(
    val inn: String?,
    val name: String?,
    val address: String?,
    val phones: List<String>?,
)

internal data class PaymentsOperator(val phones: List<String>?)

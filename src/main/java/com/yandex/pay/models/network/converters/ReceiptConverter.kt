/*
 * Maps receipt data between domain and network form in both directions. Plain fields are copied as
 * they are. The optional mark quantity, supplier and agent each go through their own converter, in
 * the same direction as the call.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.models.domain.Receipt
import com.yandex.pay.models.network.ReceiptDto

import javax.inject.Inject

internal class ReceiptConverter @Inject constructor(
    private val supplierConverter: SupplierConverter,
    private val agentConverter: AgentConverter,
    private val markQuantityConverter: MarkQuantityConverter,
) : TwoWayConverter<Receipt, ReceiptDto> {

    /**
     * Each nested part is converted only when present. For example, a receipt with no supplier
     * gives a DTO whose supplier is null, and SupplierConverter is not called.
     */
    override fun convert(from: Receipt) = ReceiptDto(
        tax = from.tax,
        title = from.title,
        excise = from.excise,
        productCode = from.productCode,
        measure = from.measure,
        markQuantity = from.markQuantity?.let(markQuantityConverter::convert),
        supplier = from.supplier?.let(supplierConverter::convert),
        agent = from.agent?.let(agentConverter::convert),
        paymentMethodType = from.paymentMethodType,
        paymentSubjectType = from.paymentSubjectType,
    )

    /**
     * Mirrors convert, using each sub-converter's reverse on the nested parts that are present.
     */
    override fun reverse(to: ReceiptDto) = Receipt(
        tax = to.tax,
        title = to.title,
        excise = to.excise,
        productCode = to.productCode,
        measure = to.measure,
        markQuantity = to.markQuantity?.let(markQuantityConverter::reverse),
        supplier = to.supplier?.let(supplierConverter::reverse),
        agent = to.agent?.let(agentConverter::reverse),
        paymentMethodType = to.paymentMethodType,
        paymentSubjectType = to.paymentSubjectType,
    )
}

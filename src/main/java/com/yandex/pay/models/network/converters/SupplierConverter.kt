/*
 * Copies a supplier's inn, name and phones between domain and network form in both directions.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.models.domain.Supplier
import com.yandex.pay.models.network.SupplierDto

import javax.inject.Inject

internal class SupplierConverter @Inject constructor() : TwoWayConverter<Supplier, SupplierDto> {

    override fun convert(from: Supplier) = SupplierDto(from.inn, from.name, from.phones)

    override fun reverse(to: SupplierDto) = Supplier(to.inn, to.name, to.phones)
}

/*
 * Copies a transfer operator's inn, name, address and phones between domain and network form in
 * both directions, keeping the same argument order each way.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.models.domain.TransferOperator
import com.yandex.pay.models.network.TransferOperatorDto

import javax.inject.Inject

internal class TransferOperatorConverter @Inject constructor() :
    TwoWayConverter<TransferOperator, TransferOperatorDto> {

    override fun convert(from: TransferOperator) = TransferOperatorDto(from.inn, from.name, from.address, from.phones)

    override fun reverse(to: TransferOperatorDto) = TransferOperator(to.inn, to.name, to.address, to.phones)
}

/*
 * Copies the operator's phones between domain and network form in both directions, with no other
 * fields involved.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.models.domain.PaymentsOperator
import com.yandex.pay.models.network.PaymentsOperatorDto

import javax.inject.Inject

internal class PaymentsOperatorConverter @Inject constructor() :
    TwoWayConverter<PaymentsOperator, PaymentsOperatorDto> {

    override fun convert(from: PaymentsOperator) = PaymentsOperatorDto(from.phones)

    override fun reverse(to: PaymentsOperatorDto) = PaymentsOperator(to.phones)
}

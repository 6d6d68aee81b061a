/*
 * Maps a receipt agent between domain and wire forms in both directions. Scalar fields are copied
 * as they are. The two optional nested operators go through their own converters.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.models.domain.Agent
import com.yandex.pay.models.network.AgentDto

import javax.inject.Inject

internal class AgentConverter @Inject constructor(
    private val transferOperatorConverter: TransferOperatorConverter,
    private val paymentsOperatorConverter: PaymentsOperatorConverter,
) : TwoWayConverter<Agent, AgentDto> {

    /**
     * ?.let calls the nested converter only when an operator is present, so a null operator stays
     * null.
     */
    override fun convert(from: Agent) = AgentDto(
        agentType = from.agentType,
        operation = from.operation,
        phones = from.phones,
        transferOperator = from.transferOperator?.let(transferOperatorConverter::convert),
        paymentsOperator = from.paymentsOperator?.let(paymentsOperatorConverter::convert),
    )

    /**
     * Mirrors convert, using each nested converter's reverse side with the same null handling.
     */
    override fun reverse(to: AgentDto) = Agent(
        agentType = to.agentType,
        operation = to.operation,
        phones = to.phones,
        transferOperator = to.transferOperator?.let(transferOperatorConverter::reverse),
        paymentsOperator = to.paymentsOperator?.let(paymentsOperatorConverter::reverse),
    )
}

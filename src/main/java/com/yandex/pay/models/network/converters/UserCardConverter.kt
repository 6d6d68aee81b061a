/*
 * Builds the domain UserCard from a card DTO plus the context passed beside it in Param. Card
 * network, auth methods and the optional bank logo go through their own converters; the id, last
 * digits and issuer bank are copied.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.network.BankLogoDto
import com.yandex.pay.models.network.UserCardDto

import javax.inject.Inject

internal class UserCardConverter @Inject constructor(
    private val authMethodConverter: AuthMethodConverter,
    private val cardNetworkConverter: CardNetworkConverter,
    private val bankLogosConverter: BankLogosConverter,
) : Converter<UserCardConverter.Param, UserCard> {

    /**
     * The card is the default one when its id is the candidate's.
     */
    data class Param(
        val card: UserCardDto,
        val defaultCandidateCardId: CardId?,
        val bankLogoDto: BankLogoDto?,
    )

    /**
     * Auth methods that the converter maps to null are dropped. The bank logo is null when no logo
     * DTO is given. isDefault compares the card's id with the candidate id by equality.
     */
    override fun convert(from: Param) = UserCard(
        id = from.card.id,
        lastDigits = from.card.lastDigits,
        cardNetwork = cardNetworkConverter.convert(from.card.cardNetwork),
        issuerBank = from.card.issuerBank,
        bankLogo = from.bankLogoDto?.let(bankLogosConverter::convert),
        authMethods = from.card.authMethods.mapNotNull(authMethodConverter::convert),
        isDefault = from.card.id == from.defaultCandidateCardId,
    )
}

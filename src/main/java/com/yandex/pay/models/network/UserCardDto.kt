/*
 * Wire form of the user's cards. The id decodes through CardIdSerializer straight into CardId. The
 * network and auth methods stay raw strings, and a missing auth method list becomes empty.
 */
package com.yandex.pay.models.network

import com.yandex.pay.models.domain.CardId

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UserCardDto(
    @SerialName("id") @Serializable(with = CardIdSerializer::class) val id: CardId,
    @SerialName("last4") val lastDigits: String,
    @SerialName("card_network") val cardNetwork: String,
    @SerialName("issuer_bank") val issuerBank: String? = null,
    @SerialName("allowed_auth_methods") val authMethods: List<String> = emptyList(),
)

@Serializable
internal data class UserCardsDto(
    @SerialName("cards") val cards: List<UserCardDto>,
)

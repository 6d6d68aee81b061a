/*
 * Body for starting a transaction with a chosen card, browser data and redirect url. The card id
 * is written through CardIdSerializer, and every field is required because none has a default.
 */
package com.yandex.pay.models.network.request

import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.network.BrowserData
import com.yandex.pay.models.network.CardIdSerializer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class StartTrxRequestDto(
    @SerialName("card_id") @Serializable(with = CardIdSerializer::class) val cardId: CardId,
    @SerialName("browser_data") val browserData: BrowserData,
    @SerialName("redirect_url") val redirectUrl: String,
)

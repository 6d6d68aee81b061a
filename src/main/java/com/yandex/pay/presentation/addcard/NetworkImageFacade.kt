/*
 * Maps a card number to its network logo. The checker picks the pattern for the number's digits,
 * and cardNetworkImage turns that pattern's network into a drawable resource id.
 */
package com.yandex.pay.presentation.addcard

import androidx.annotation.DrawableRes
import com.yandex.pay.R
import com.yandex.pay.models.domain.CardNetwork
import com.yandex.pay.models.presentation.cardbinding.CardNumber
import javax.inject.Inject

internal class NetworkImageFacade @Inject constructor(
    private val cardNetworkWithPatternChecker: CardNetworkWithPatternChecker,
) {

    /**
     * The logo of the number's network, or 0 while the network is unknown.
     */
    @DrawableRes
    fun getCardNetworkImage(cardNumber: CardNumber): Int =
        cardNetworkImage(cardNetworkWithPatternChecker.getPattern(cardNumber).network)
}

/**
 * Usable without a facade or checker when the network is already known.
 */
@DrawableRes
internal fun cardNetworkImage(network: CardNetwork): Int = when (network) {
    CardNetwork.VISA -> R.drawable.ypay_ic_card_network_visa
    CardNetwork.MASTERCARD -> R.drawable.ypay_ic_card_network_mastercard
    CardNetwork.MIR -> R.drawable.ypay_ic_card_network_mir
    CardNetwork.MAESTRO -> R.drawable.ypay_ic_card_network_maestro
    CardNetwork.AMEX -> R.drawable.ypay_ic_card_network_amex
    CardNetwork.JCB -> R.drawable.ypay_ic_card_network_jcb
    CardNetwork.UNIONPAY -> R.drawable.ypay_ic_card_network_unionpay
    CardNetwork.DISCOVER -> R.drawable.ypay_ic_card_network_discover
    // 0 is not a valid resource id, so callers have a value to test for before setting an image.
    CardNetwork.UNKNOWN -> 0
}

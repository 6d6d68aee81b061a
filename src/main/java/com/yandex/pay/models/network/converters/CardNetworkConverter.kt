/*
 * Uppercases a network name and returns the CardNetwork constant with exactly that name, or
 * UNKNOWN when none matches.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.models.domain.CardNetwork

import javax.inject.Inject

internal class CardNetworkConverter @Inject constructor() : Converter<String, CardNetwork> {

    override fun convert(from: String): CardNetwork =
        CardNetwork.values().find { it.name == from.uppercase() } ?: CardNetwork.UNKNOWN
}

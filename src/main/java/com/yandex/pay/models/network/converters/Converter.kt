package com.yandex.pay.models.network.converters

/**
 * One-way mapping between network and domain models.
 */
internal interface Converter<From, To> {
    fun convert(from: From): To
}

/**
 * A mapping that also goes back.
 */
internal interface TwoWayConverter<From, To> : Converter<From, To> {
    fun reverse(to: To): From
}

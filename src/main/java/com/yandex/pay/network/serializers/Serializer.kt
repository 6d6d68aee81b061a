/*
 * A two-way JSON contract, plus reified helpers that look up the kotlinx serializer from the
 * static type at the call site.
 */
package com.yandex.pay.network.serializers

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.serializer

/**
 * JSON conversion used by the networks and the web screens.
 */
internal interface Serializer {

    fun <T> encodeToJson(strategy: SerializationStrategy<T>, value: T): String

    fun <T> decodeFromJson(strategy: DeserializationStrategy<T>, json: String): T
}

/**
 * For example, encodeToJson(dto) uses serializer<DtoType>(); a type with no serializer throws
 * SerializationException at runtime.
 */
internal inline fun <reified T> Serializer.encodeToJson(value: T): String = encodeToJson(serializer<T>(), value)

internal inline fun <reified T> Serializer.decodeFromJson(json: String): T = decodeFromJson(serializer<T>(), json)

/*
 * Builds one Json instance per serializer, configured once and used for both encoding and
 * decoding.
 */
package com.yandex.pay.network.serializers

import javax.inject.Inject

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * kotlinx.serialization JSON: unknown keys are skipped and null fields are left out.
 */
internal class KotlinSerializer @Inject constructor() : Serializer {

    private val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        // A null for a non-nullable property that has a default, or an unknown enum value, falls
        // back to the default instead of failing.
        coerceInputValues = true
    }

    override fun <T> encodeToJson(strategy: SerializationStrategy<T>, value: T): String =
        json.encodeToString(strategy, value)

    /**
     * The parameter shadows the field, hence this.json.
     */
    override fun <T> decodeFromJson(strategy: DeserializationStrategy<T>, json: String): T =
        this.json.decodeFromString(strategy, json)
}

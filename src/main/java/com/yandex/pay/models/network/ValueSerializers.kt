/*
 * Serializers that encode single-string id wrappers as bare strings rather than nested objects. A
 * shared base takes a descriptor name plus wrap and unwrap functions. Each object passes a
 * wrapper's constructor and its value getter. For example, CardId("abc") encodes as the string
 * "abc", and decoding "abc" builds CardId("abc") again.
 */
package com.yandex.pay.models.network

import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.domain.CheckoutOrderId
import com.yandex.pay.models.domain.EncryptedToken
import com.yandex.pay.models.domain.TransactionId

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Domain id wrappers travel as their plain string.
 */
internal abstract class StringValueSerializer<T>(
    name: String,
    private val wrap: (String) -> T,
    private val unwrap: (T) -> String,
) : KSerializer<T> {

    /**
     * A primitive STRING kind tells the format to write a single value, not a structure with a
     * value key.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(name, PrimitiveKind.STRING)

    /**
     * Writes only the unwrapped string; the wrapper type leaves no trace in the output.
     */
    override fun serialize(encoder: Encoder, value: T) = encoder.encodeString(unwrap(value))

    /**
     * Whatever string is decoded is wrapped as is, with no checks on its content.
     */
    override fun deserialize(decoder: Decoder): T = wrap(decoder.decodeString())
}

internal object CardIdSerializer : StringValueSerializer<CardId>("CardId", ::CardId, CardId::value)

internal object CheckoutOrderIdSerializer :
    StringValueSerializer<CheckoutOrderId>("CheckoutOrderId", ::CheckoutOrderId, CheckoutOrderId::value)

internal object TransactionIdSerializer :
    StringValueSerializer<TransactionId>("TransactionId", ::TransactionId, TransactionId::value)

internal object EncryptedTokenSerializer :
    StringValueSerializer<EncryptedToken>("EncryptedToken", ::EncryptedToken, EncryptedToken::value)

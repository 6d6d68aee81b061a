/*
 * Base64 ciphertext of card data, paired with the name of the hash algorithm it was encrypted
 * with.
 */
package com.yandex.pay.models.domain

internal data class EncryptedCardData(
    val dataEncryptedBase64: String,
    val hashAlgorithm: String,
)

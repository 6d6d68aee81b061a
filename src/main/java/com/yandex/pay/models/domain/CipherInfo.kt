package com.yandex.pay.models.domain

import java.security.interfaces.RSAPublicKey

/**
 * RSA/OAEP cipher for the card data: SHA-256 padding when the data fits the key with it, else
 * SHA-1 (which leaves more room), so the hash algorithm sent along always matches.
 */
internal data class CipherInfo(
    val algorithm: String,
    val hashAlgorithm: String,
) {
    companion object {
        private const val SHA256 = "SHA256"
        private const val SHA1 = "SHA1"

        fun from(dataSize: Int, publicKey: RSAPublicKey): CipherInfo {
            val keySize = (publicKey.modulus.bitLength() + 7) / 8
            // OAEP can encrypt at most keySize - 2 * hashLength - 2 bytes.
            return if (dataSize <= keySize - 2 * 32 - 2) {
                CipherInfo("RSA/ECB/OAEPWithSHA-256AndMGF1Padding", SHA256)
            } else {
                CipherInfo("RSA/ECB/OAEPWithSHA-1AndMGF1Padding", SHA1)
            }
        }
    }
}

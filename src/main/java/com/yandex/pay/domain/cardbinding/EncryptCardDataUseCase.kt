/*
 * Encrypts a new card's details for the binding request. The card is serialized to JSON and
 * encrypted with an RSA public key read from a raw resource, which the trust environment picks.
 * The result is Base64-encoded. CipherInfo is derived from the plaintext length and the key, and
 * supplies both the cipher transformation and the hash algorithm name returned with the
 * ciphertext.
 */
package com.yandex.pay.domain.cardbinding

import android.content.Context
import android.util.Base64

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.base.architecture.dagger.annotations.ApplicationContext
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.data.trust.TrustEnvironmentRepository
import com.yandex.pay.models.domain.CipherInfo
import com.yandex.pay.models.domain.EncryptedCardData
import com.yandex.pay.models.domain.NewCard
import com.yandex.pay.models.network.NewCardDto

import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher
import javax.inject.Inject

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class EncryptCardDataUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val trustEnvRepository: TrustEnvironmentRepository,
    coroutineDispatchers: CoroutineDispatchers,
) : UseCase<NewCard, EncryptedCardData>(coroutineDispatchers.io) {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun run(params: NewCard): EncryptedCardData {
        val raw = serializeCard(params)
            .toByteArray(Charsets.UTF_8)

        // The resource bytes must be a DER-encoded X.509 SubjectPublicKeyInfo for an RSA key,
        // otherwise generatePublic throws InvalidKeySpecException.
        val publicKey = context.resources
            .openRawResource(trustEnvRepository.cardBindingEncodedKey.value)
            .use { it.readBytes() }
            .let {
                val spec = X509EncodedKeySpec(it)
                KeyFactory.getInstance(KEY_ALGORITHM)
                    .generatePublic(spec) as RSAPublicKey
            }

        val cipherInfo = CipherInfo.from(raw.size, publicKey)
        val cipher = Cipher.getInstance(cipherInfo.algorithm).apply {
            init(Cipher.ENCRYPT_MODE, publicKey)
        }

        // doFinal encrypts the whole JSON in one RSA operation, so the plaintext must fit the key
        // size and the padding CipherInfo chose, otherwise it throws.
        val encrypted = cipher.doFinal(raw)
        // NO_WRAP keeps the Base64 output on a single line with no newline characters.
        val b64encoded = Base64.encodeToString(encrypted, Base64.NO_WRAP)

        return EncryptedCardData(b64encoded, cipherInfo.hashAlgorithm)
    }

    @Suppress("DEPRECATION")
    private companion object {
        private const val KEY_ALGORITHM = "RSA"
    }

    private fun serializeCard(newCard: NewCard): String {
        val dto = newCard.run {
            NewCardDto(
                cardNumber = cardNumber,
                expirationMonth = expiryMonth,
                expirationYear = expiryYear,
                cvn = cvc,
            )
        }
        return Json.Default.encodeToString(dto)
    }
}

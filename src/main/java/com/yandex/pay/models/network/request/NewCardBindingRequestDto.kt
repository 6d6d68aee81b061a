/*
 * Body for binding a new card: encrypted card data, hash algorithm name, service token and a
 * numeric region id. The trustRegionId property is written under the region_id name.
 */
package com.yandex.pay.models.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class NewCardBindingRequestDto(
    @SerialName("card_data_encrypted") val encryptedCardData: String,
    @SerialName("hash_algo") val hashAlgorithm: String,
    @SerialName("service_token") val serviceToken: String,
    @SerialName("region_id") val trustRegionId: Int,
)

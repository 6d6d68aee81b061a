package com.yandex.pay.data.trust

import com.yandex.pay.models.domain.CardBindingEncodedKey
import com.yandex.pay.models.domain.RegionId
import com.yandex.pay.models.domain.ServiceToken

/**
 * What the card-binding backend needs besides the card: the encryption key, the service token
 * and the region.
 */
internal class TrustEnvironmentRepository(
    key: CardBindingEncodedKey,
    private val serviceToken: ServiceToken,
    private val regionId: RegionId,
) {

    val cardBindingEncodedKey: CardBindingEncodedKey = key

    fun getServiceToken(): ServiceToken = serviceToken

    fun getRegionId(): RegionId = regionId
}

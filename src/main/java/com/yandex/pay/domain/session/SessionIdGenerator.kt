package com.yandex.pay.domain.session

import com.yandex.pay.MerchantData
import com.yandex.pay.models.domain.SessionId

import java.util.UUID

import javax.inject.Inject

/**
 * A new random session id, prefixed with the merchant id so the backend logs group by merchant.
 */
internal class SessionIdGenerator @Inject constructor(
    private val merchantData: MerchantData,
) {

    fun generate(): SessionId = SessionId("${merchantData.id.value}-${UUID.randomUUID()}")
}

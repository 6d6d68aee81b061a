package com.yandex.pay.models.domain

import com.yandex.pay.CurrencyCode
import com.yandex.pay.MerchantData
import com.yandex.pay.Metadata
import com.yandex.pay.OrderId

internal sealed interface TransactionState {

    object Initial : TransactionState

    /** The bank asks for a 3DS challenge; the user confirms it on the Confirm3DS screen. */
    data class ThreeDSChallenge(val url: String) : TransactionState

    /** The page at [url] must be loaded hidden so the bank can fingerprint the device. */
    data class Fingerprinting(val url: String) : TransactionState

    object Authorized : TransactionState

    data class Success(
        val currencyCode: CurrencyCode,
        val orderId: OrderId,
        val orderDetails: Cart,
        val merchantData: MerchantData,
        val requesterMetadata: Metadata?,
        val cardData: UserCard,
        val cashback: Cashback?,
    ) : TransactionState

    data class Error(val exception: Throwable) : TransactionState
}

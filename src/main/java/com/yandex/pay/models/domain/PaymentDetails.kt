/*
 * Groups render details, optional default card and cashback, and merchant data.
 */
package com.yandex.pay.models.domain

import com.yandex.pay.MerchantData

internal data class PaymentDetails(
    val renderDetails: RenderDetails,
    val defaultCard: UserCard?,
    val cashback: Cashback?,
    val merchantData: MerchantData,
)

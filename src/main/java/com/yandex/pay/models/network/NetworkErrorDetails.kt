package com.yandex.pay.models.network

import kotlinx.serialization.Serializable

/**
 * What the payment API tells about a failed call.
 */
@Serializable
internal data class NetworkErrorDetails(
    val message: String? = null,
    val code: Int? = null,
)

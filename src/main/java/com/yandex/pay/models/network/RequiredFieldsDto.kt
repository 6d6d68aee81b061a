/*
 * Decodes which billing contact fields are required. A missing block gives null.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The billing contact fields the merchant asks for.
 */
@Serializable
internal data class RequiredFieldsDto(
    @SerialName("billing_contact") val billingContact: BillingContactFieldsDto? = null,
)

/**
 * Each flag defaults to false, so only fields the input marks true are demanded.
 */
@Serializable
internal data class BillingContactFieldsDto(
    @SerialName("name") val name: Boolean = false,
    @SerialName("email") val email: Boolean = false,
    @SerialName("phone") val phone: Boolean = false,
)

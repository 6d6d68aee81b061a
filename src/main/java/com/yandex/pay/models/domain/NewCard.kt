package com.yandex.pay.models.domain

/**
 * Card data as the user entered it; the number holds digits only.
 */
internal data class NewCard(
    val cardNumber: String,
    val expiryMonth: String,
    val expiryYear: String,
    val cvc: String,
)

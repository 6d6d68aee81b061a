package com.yandex.pay.models.presentation.cardbinding

import androidx.annotation.DrawableRes

/**
 * The three card fields and the network logo for the typed number (0 when none is known).
 */
internal data class CardInputDetails(
    val cardNumberField: CardNumberField,
    val expiryDateField: ExpiryDateField,
    val cvvField: CvvField,
    @DrawableRes val cardNetworkImage: Int,
)

package com.yandex.pay.models.domain

/**
 * What the sign-in offer shows: the merchant the user is about to pay.
 */
internal data class OnBoardingDetails(
    val merchantName: String,
)

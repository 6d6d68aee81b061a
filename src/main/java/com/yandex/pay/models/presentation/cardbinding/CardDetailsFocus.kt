package com.yandex.pay.models.presentation.cardbinding

/**
 * The detail field that gets the focus once the card number has collapsed.
 */
internal enum class CardDetailsFocus {
    ExpirationDate,
    Cvv,
}

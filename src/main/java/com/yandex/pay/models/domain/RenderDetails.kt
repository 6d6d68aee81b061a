/*
 * Currency, cart and required fields for rendering, with an optional encrypted token.
 */
package com.yandex.pay.models.domain

import com.yandex.pay.CurrencyCode

internal data class RenderDetails(
    val currencyCode: CurrencyCode,
    val cart: Cart,
    val requiredFields: RequiredFields,
    val encryptedToken: EncryptedToken?,
)

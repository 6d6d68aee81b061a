package com.yandex.pay.models.domain

import androidx.annotation.RawRes

/**
 * Raw resource holding the X.509 public key the card data is encrypted with.
 */
internal data class CardBindingEncodedKey(@RawRes val value: Int)

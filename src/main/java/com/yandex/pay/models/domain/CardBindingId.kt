/*
 * Data class wrapping one binding id string; equality compares that string alone.
 */
package com.yandex.pay.models.domain

internal data class CardBindingId(val id: String)

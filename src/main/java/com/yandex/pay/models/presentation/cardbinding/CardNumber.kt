package com.yandex.pay.models.presentation.cardbinding

/**
 * Card number as typed, with the formatter's spaces.
 */
@JvmInline
internal value class CardNumber(val value: String) : CharSequence by value {
    override fun toString(): String = value
}

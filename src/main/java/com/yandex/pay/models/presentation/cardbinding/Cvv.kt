package com.yandex.pay.models.presentation.cardbinding

@JvmInline
internal value class Cvv(val value: String) : CharSequence by value {
    override fun toString(): String = value
}

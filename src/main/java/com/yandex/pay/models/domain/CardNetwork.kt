/*
 * Card payment networks as enum constants, ending with an UNKNOWN entry.
 */
package com.yandex.pay.models.domain

internal enum class CardNetwork {
    VISA,
    MASTERCARD,
    MIR,
    MAESTRO,
    AMEX,
    JCB,
    UNIONPAY,
    DISCOVER,
    UNKNOWN,
}

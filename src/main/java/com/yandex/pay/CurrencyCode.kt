package com.yandex.pay

/**
 * ISO 4217 code of the order's currency.
 */
public enum class CurrencyCode {
    RUB,
    BYN,
    KZT,
    USD,
    EUR,
    UAH,
}

package com.yandex.pay

/**
 * Language of the payment sheet.
 */
public enum class Locale {
    SYSTEM,
    RU,
    EN,
}

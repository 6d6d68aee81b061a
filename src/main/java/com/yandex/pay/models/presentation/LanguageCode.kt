package com.yandex.pay.models.presentation

import com.yandex.pay.Locale

/**
 * Language of the SDK's texts, by its ISO code.
 */
internal enum class LanguageCode(val code: String) {
    RU("ru"),
    EN("en"),
}

/**
 * The language for the SDK locale; SYSTEM follows the device language, falling back to RU when the
 * device speaks neither.
 */
internal fun getCode(locale: Locale): LanguageCode = when (locale) {
    Locale.RU -> LanguageCode.RU
    Locale.EN -> LanguageCode.EN
    Locale.SYSTEM -> if (java.util.Locale.getDefault().language == LanguageCode.EN.code) {
        LanguageCode.EN
    } else {
        LanguageCode.RU
    }
}

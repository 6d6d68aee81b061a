/*
 * Reads the context's primary locale, fetches one string resource in a chosen language, and reads
 * the SDK locale from YaPay.
 */
package com.yandex.pay.core.utils

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes

import com.yandex.pay.YaPay
import com.yandex.pay.models.presentation.LanguageCode

import java.util.Locale

internal val Context.currentLocale: Locale
    get() {
        return this.resources.configuration.locales.get(0)
    }

internal fun Context.getStringWithLocale(languageCode: LanguageCode, @StringRes stringRes: Int): String {
    // Working on a copied configuration in a derived context leaves this context's resources and
    // locale unchanged.
    val configuration = Configuration(this.resources.configuration)
    configuration.setLocale(Locale(languageCode.code))
    val localizedContext = this.createConfigurationContext(configuration)
    return localizedContext.getString(stringRes)
}

internal fun currentPayLocale(): com.yandex.pay.Locale {
    return YaPay.getLocale()
}

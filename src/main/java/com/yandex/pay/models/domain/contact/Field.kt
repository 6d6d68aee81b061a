/*
 * The three contact fields a validation error can list as missing.
 */
package com.yandex.pay.models.domain.contact

internal enum class Field {
    NAME,
    EMAIL,
    PHONE,
}

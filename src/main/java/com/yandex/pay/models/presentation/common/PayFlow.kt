/*
 * Lists the two payment flows, web and native, as enum constants.
 */
package com.yandex.pay.models.presentation.common

internal enum class PayFlow {
    WEB,
    NATIVE
}

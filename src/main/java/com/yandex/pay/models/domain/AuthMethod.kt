/*
 * Declares the two auth methods as enum constants, in the order listed.
 */
package com.yandex.pay.models.domain

internal enum class AuthMethod {
    PAN_ONLY,
    CLOUD_TOKEN,
}

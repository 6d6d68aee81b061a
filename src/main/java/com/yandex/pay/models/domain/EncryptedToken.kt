/*
 * Typed wrapper of an encrypted token string; equality compares the string.
 */
package com.yandex.pay.models.domain

internal data class EncryptedToken(val value: String)

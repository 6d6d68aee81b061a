/*
 * Typed wrapper of a form id string; equality compares that string.
 */
package com.yandex.pay.models.domain

internal data class FormId(val value: String)

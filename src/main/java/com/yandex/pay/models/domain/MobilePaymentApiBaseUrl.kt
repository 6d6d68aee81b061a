/*
 * Typed wrapper of the mobile payment API base URL string.
 */
package com.yandex.pay.models.domain

internal data class MobilePaymentApiBaseUrl(val url: String)

/*
 * Typed wrapper of an integer region id, compared by its value.
 */
package com.yandex.pay.models.domain

internal data class RegionId(val value: Int)

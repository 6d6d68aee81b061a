/*
 * Weight and three dimensions of an item, each one an optional Double.
 */
package com.yandex.pay.models.domain

internal data class Measurements(
    val weight: Double?,
    val height: Double?,
    val length: Double?,
    val width: Double?,
)

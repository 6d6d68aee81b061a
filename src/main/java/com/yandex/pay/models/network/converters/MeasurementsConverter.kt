/*
 * Copies weight, height, length and width between domain and network measurements in both
 * directions, positionally, so the constructor argument order must match in each.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.models.domain.Measurements
import com.yandex.pay.models.network.MeasurementsDto

import javax.inject.Inject

internal class MeasurementsConverter @Inject constructor() : TwoWayConverter<Measurements, MeasurementsDto> {

    override fun convert(from: Measurements) = MeasurementsDto(from.weight, from.height, from.length, from.width)

    override fun reverse(to: MeasurementsDto) = Measurements(to.weight, to.height, to.length, to.width)
}

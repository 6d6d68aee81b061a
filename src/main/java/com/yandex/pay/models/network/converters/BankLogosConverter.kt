package com.yandex.pay.models.network.converters

import com.yandex.pay.models.domain.BankLogo
import com.yandex.pay.models.network.BankLogoDto

import javax.inject.Inject

/**
 * One-way mapping from a bank logo DTO to the domain BankLogo. It copies the bank name and both
 * optional URLs, and nulls pass through.
 */
internal class BankLogosConverter @Inject constructor() : Converter<BankLogoDto, BankLogo> {

    override fun convert(from: BankLogoDto) = BankLogo(from.bankName, from.lightUrl, from.darkUrl)
}

/*
 * Maps user settings between network and domain form. Unlike most converters here, convert goes
 * from the DTO to the domain model and reverse goes back.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.domain.UserSettings
import com.yandex.pay.models.domain.contact.BillingContactId
import com.yandex.pay.models.network.UserSettingsDto

import javax.inject.Inject

internal class UserSettingsConverter @Inject constructor() : TwoWayConverter<UserSettingsDto, UserSettings> {

    /**
     * Raw ids are wrapped only when present, so absent card or contact ids stay null both ways.
     */
    override fun convert(from: UserSettingsDto) = UserSettings(
        cardId = from.cardId?.let(::CardId),
        billingContactId = from.billingContactId?.let(::BillingContactId),
    )

    override fun reverse(to: UserSettings) = UserSettingsDto(
        cardId = to.cardId?.value,
        billingContactId = to.billingContactId?.value,
    )
}

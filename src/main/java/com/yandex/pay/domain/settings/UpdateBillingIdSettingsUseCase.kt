/*
 * Sets the billing contact id in the user settings, or clears it when given null, through the
 * repository's reduce.
 */
package com.yandex.pay.domain.settings

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.data.settings.UserSettingsRepository
import com.yandex.pay.models.domain.UserSettings
import com.yandex.pay.models.domain.contact.BillingContactId

import javax.inject.Inject

internal class UpdateBillingIdSettingsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val userSettingsRepository: UserSettingsRepository,
) : UseCase<BillingContactId?, Unit>(dispatchers.mainImmediate) {

    override suspend fun run(params: BillingContactId?) {
        // The reducer keeps the card id of existing settings. When no settings exist yet, it
        // creates settings holding only the billing id. For example, null settings and id B give
        // cardId null and billingContactId B.
        userSettingsRepository.reduce { settings ->
            settings?.copy(billingContactId = params) ?: UserSettings(cardId = null, billingContactId = params)
        }
    }
}

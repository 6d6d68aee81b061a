/*
 * Saves the chosen card id into the user settings through the repository's reduce.
 */
package com.yandex.pay.domain.settings

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.data.settings.UserSettingsRepository
import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.domain.UserSettings

import javax.inject.Inject

internal class UpdateCardIdSettingsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val userSettingsRepository: UserSettingsRepository,
) : UseCase<CardId, Unit>(dispatchers.mainImmediate) {

    override suspend fun run(params: CardId) {
        // Existing settings keep their billing contact id and only the card id is replaced. With
        // no settings yet, new ones are made with this card id and a null billing contact id.
        userSettingsRepository.reduce { settings ->
            settings?.copy(cardId = params) ?: UserSettings(cardId = params, billingContactId = null)
        }
    }
}

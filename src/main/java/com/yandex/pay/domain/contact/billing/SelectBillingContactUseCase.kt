/*
 * Runs on the main immediate dispatcher. The repository is updated before the settings use case
 * runs.
 */
package com.yandex.pay.domain.contact.billing

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.data.contacts.BillingContactsRepository
import com.yandex.pay.domain.settings.UpdateBillingIdSettingsUseCase
import com.yandex.pay.models.domain.contact.BillingContact

import javax.inject.Inject

/**
 * Marks the contact as the only selected one and saves its id in the settings.
 */
internal class SelectBillingContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val billingContactsRepository: BillingContactsRepository,
    private val updateBillingIdSettingsUseCase: UpdateBillingIdSettingsUseCase,
) : UseCase<BillingContact, Unit>(dispatchers.mainImmediate) {

    override suspend fun run(params: BillingContact) {
        // An entry is selected only when its id equals the given contact's id, so if none matches,
        // all end up unselected. A null list stays null while the settings update still runs.
        billingContactsRepository.reduce { contacts ->
            contacts?.map { it.copy(isSelected = it.contact.id == params.contact.id) }
        }
        updateBillingIdSettingsUseCase.execute(params.contact.id)
    }
}

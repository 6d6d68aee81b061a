/*
 * Updates a billing contact on the io dispatcher and returns a Result instead of throwing. The
 * backend reply, not the input, becomes the stored contact. Its validation status is computed
 * before the repository entry is replaced.
 */
package com.yandex.pay.domain.contact.billing

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.data.contacts.BillingContactsRepository
import com.yandex.pay.domain.contact.ValidateContactUseCase
import com.yandex.pay.domain.order.GetCurrentRequiredFieldsUseCase
import com.yandex.pay.models.domain.contact.BillingContact
import com.yandex.pay.models.domain.contact.Contact
import com.yandex.pay.models.network.converters.ContactChangesErrorConverter
import com.yandex.pay.models.network.converters.UserContactConverter
import com.yandex.pay.network.usecases.contact.BackendUpdateContactUseCase

import javax.inject.Inject

/**
 * Saves the edited contact on the backend and checks it again against the required fields.
 */
internal class UpdateBillingContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val backendUpdateContactUseCase: BackendUpdateContactUseCase,
    private val userContactConverter: UserContactConverter,
    private val billingContactsRepository: BillingContactsRepository,
    private val validateContactUseCase: ValidateContactUseCase,
    private val getCurrentRequiredFieldsUseCase: GetCurrentRequiredFieldsUseCase,
    private val contactChangesErrorConverter: ContactChangesErrorConverter,
) : UseCase<Contact, Result<BillingContact>>(dispatchers.io) {

    override suspend fun run(params: Contact): Result<BillingContact> {
        // The contact goes through the converter to the backend form, and the reply comes back
        // through reverse. A failure is converted and returned, leaving the repository untouched.
        val updated = backendUpdateContactUseCase.execute(userContactConverter.convert(params))
            .map(userContactConverter::reverse)
            .getOrElse { return Result.failure(contactChangesErrorConverter.convert(it)) }
        // Required fields are read at this moment, so the status reflects the order's current
        // requirements.
        val status = validateContactUseCase.execute(
            ValidateContactUseCase.Params(updated, getCurrentRequiredFieldsUseCase.execute(Unit))
        )
        // Fallback result when no entry has this id or the list is null: a new, unselected contact
        // that is returned but not added to the list.
        var result = BillingContact(contact = updated, validationStatus = status, isSelected = false)
        billingContactsRepository.reduce { contacts ->
            contacts?.map { old ->
                if (old.contact.id == updated.id) {
                    // Keeps the old entry's isSelected and swaps in the new contact and status;
                    // this copy becomes the result.
                    old.copy(contact = updated, validationStatus = status).also { result = it }
                } else {
                    old
                }
            }
        }
        return Result.success(result)
    }
}

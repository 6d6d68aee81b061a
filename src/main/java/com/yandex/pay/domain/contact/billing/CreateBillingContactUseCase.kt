/*
 * Creates a contact on the backend, checks the contact the backend returns against the current
 * required fields, and adds it to the billing contacts as the one selected entry. If the backend
 * call fails, the method returns that error after passing it through the error converter. This
 * happens before anything is validated or stored.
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
import com.yandex.pay.network.usecases.contact.BackendCreateContactUseCase

import javax.inject.Inject

/**
 * Saves a new contact on the backend and makes it the selected billing contact.
 */
internal class CreateBillingContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val billingContactsRepository: BillingContactsRepository,
    private val userContactConverter: UserContactConverter,
    private val backendCreateContactUseCase: BackendCreateContactUseCase,
    private val validateContactUseCase: ValidateContactUseCase,
    private val getCurrentRequiredFieldsUseCase: GetCurrentRequiredFieldsUseCase,
    private val contactChangesErrorConverter: ContactChangesErrorConverter,
) : UseCase<Contact, Result<BillingContact>>(dispatchers.io) {

    override suspend fun run(params: Contact): Result<BillingContact> {
        // The input is converted to its network form and the backend's reply is converted back, so
        // what gets validated and stored is the contact the backend returned, not the input.
        val created = backendCreateContactUseCase.execute(userContactConverter.convert(params))
            .map(userContactConverter::reverse)
            .getOrElse { return Result.failure(contactChangesErrorConverter.convert(it)) }
        // Validation uses the required fields read at this moment, and the resulting status is
        // stored with the contact.
        val status = validateContactUseCase.execute(
            ValidateContactUseCase.Params(created, getCurrentRequiredFieldsUseCase.execute(Unit))
        )
        val billingContact = BillingContact(contact = created, validationStatus = status, isSelected = true)
        // Every existing contact is deselected and the new one is added at the end, so afterwards
        // only the new contact is selected; a null list is treated as empty.
        billingContactsRepository.reduce { contacts ->
            contacts.orEmpty().map { it.copy(isSelected = false) } + billingContact
        }
        return Result.success(billingContact)
    }
}

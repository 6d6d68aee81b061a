/*
 * Keeps the billing contacts repository in step with the latest contact list and the order's
 * required fields. Whenever either flow emits, every contact is validated against the required
 * fields and at most one is marked selected. A null contact list clears the repository instead.
 * Settings are read anew on each run, but they are not combined in, so a settings change alone
 * does not re-run the selection.
 */
package com.yandex.pay.domain.middleware

import com.yandex.pay.core.domain.execute
import com.yandex.pay.data.contacts.BillingContactsRepository
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.domain.contact.GetContactsStateFlowUseCase
import com.yandex.pay.domain.contact.ValidateContactUseCase
import com.yandex.pay.domain.order.GetRequiredFieldsFlowUseCase
import com.yandex.pay.domain.settings.AwaitSettingsUseCase
import com.yandex.pay.models.domain.contact.BillingContact

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

/**
 * Builds the billing contacts from the user's contacts and the order's required fields. The
 * contact saved in the settings is selected, else the first one that has every required field.
 */
@SessionScope
internal class UpdateBillingContactsMiddleware @Inject constructor(
    private val getContactsStateFlowUseCase: GetContactsStateFlowUseCase,
    private val getRequiredFieldsFlowUseCase: GetRequiredFieldsFlowUseCase,
    private val awaitSettingsUseCase: AwaitSettingsUseCase,
    private val validateContactUseCase: ValidateContactUseCase,
    private val billingContactsRepository: BillingContactsRepository,
) : Middleware {

    /**
     * combine waits until both flows have emitted once, then re-runs with the latest of each.
     * Required fields arrive without nulls, so nothing is built until the order has set its
     * fields.
     */
    override fun bindOnScope(scope: CoroutineScope): Job = combine(
        getContactsStateFlowUseCase.execute(),
        getRequiredFieldsFlowUseCase.execute(),
    ) { contacts, requiredFields ->
        if (contacts == null) {
            billingContactsRepository.reduce { null }
            // Leaves only this run of the lambda; the flow keeps collecting.
            return@combine
        }
        val validated = contacts.map { contact ->
            contact to validateContactUseCase.execute(ValidateContactUseCase.Params(contact, requiredFields))
        }
        // A null settings result or a null saved id means no contact matches by id, so the choice
        // falls to the first valid contact.
        val savedId = awaitSettingsUseCase.execute(Unit)?.billingContactId
        // Example: for contacts A (invalid) and B (valid), a saved id of A selects A even though
        // it is invalid. With no saved id, or an id that matches none, B is selected. If none is
        // valid, no contact is marked.
        val selected = validated.firstOrNull { (contact, _) -> savedId != null && contact.id == savedId }
            ?: validated.firstOrNull { (_, status) -> status.isSuccess() }
        billingContactsRepository.reduce {
            validated.map { (contact, status) ->
                BillingContact(contact = contact, validationStatus = status, isSelected = contact == selected?.first)
            }
        }
    }.launchIn(scope)
}

/*
 * Drives the contact form: it validates the four typed values, turns them into a Contact and
 * either creates or updates it, or removes the existing one. The contact in the SavedStateHandle
 * sets the mode once, at construction, for both isNew and contact. Each request sets isSaving
 * around the call and records whether it failed. On success it sends a metrics event where one
 * applies and goes back. Leaving with the back button sends its own cancel event.
 */
package com.yandex.pay.presentation.billingcontacts.edit

import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.mvi.BaseViewModel
import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig
import com.yandex.pay.base.architecture.mvi.components.intent
import com.yandex.pay.base.architecture.mvi.components.reducer
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.core.domain.execute
import com.yandex.pay.domain.contact.ValidateEmailUseCase
import com.yandex.pay.domain.contact.ValidatePhoneUseCase
import com.yandex.pay.domain.contact.billing.CreateBillingContactUseCase
import com.yandex.pay.domain.contact.billing.RemoveBillingContactUseCase
import com.yandex.pay.domain.contact.billing.UpdateBillingContactUseCase
import com.yandex.pay.domain.order.GetCurrentRequiredFieldsUseCase
import com.yandex.pay.metrica.Event
import com.yandex.pay.metrica.Metrica
import com.yandex.pay.models.domain.contact.Contact
import com.yandex.pay.models.domain.contact.Field
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Creates a contact, or edits or removes the one in the saved state. Fields the merchant requires
 * must be filled; a filled email or phone must be valid.
 */
internal class EditContactViewModel @AssistedInject constructor(
    storeConfig: YPayStoreConfig,
    @Assisted savedStateHandle: SavedStateHandle,
    router: Router,
    private val metrica: Metrica,
    private val createBillingContactUseCase: CreateBillingContactUseCase,
    private val removeBillingContactUseCase: RemoveBillingContactUseCase,
    private val updateBillingContactUseCase: UpdateBillingContactUseCase,
    private val getCurrentRequiredFieldsUseCase: GetCurrentRequiredFieldsUseCase,
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val validatePhoneUseCase: ValidatePhoneUseCase,
) : BaseViewModel<EditContactUiState, Unit>(
    EditContactUiState(
        isNew = savedStateHandle.get<Contact>(CONTACT_HANDLE_KEY) == null,
        errors = emptySet(),
        isSaving = false,
        hasRequestError = false,
    ),
    storeConfig,
    router
) {

    /** The contact being edited; null when a new one is created. */
    val contact: Contact? = savedStateHandle.get<Contact>(CONTACT_HANDLE_KEY)

    init {
        // Sent once per ViewModel, not on each view recreation.
        metrica.send(Event.BillingContactScreenShown)
    }

    fun onSaveClick(firstName: String, lastName: String, email: String, phone: String) = intent {
        // Fetched on every save click, not cached.
        val required = getCurrentRequiredFieldsUseCase.execute(Unit).billingFields
        // Example: required = {NAME}, first name "Ann", last name blank, email blank gives a NAME
        // error only, and the blank optional email is never sent to the validator. A required
        // email or phone is validated even when blank.
        val errors = buildSet {
            if (Field.NAME in required && (firstName.isBlank() || lastName.isBlank())) add(Field.NAME)
            if ((Field.EMAIL in required || email.isNotBlank()) && !validateEmailUseCase.execute(email)) add(Field.EMAIL)
            if ((Field.PHONE in required || phone.isNotBlank()) && !validatePhoneUseCase.execute(phone)) add(Field.PHONE)
        }
        // Runs even when errors is empty, so stale field errors and an old request error are
        // cleared before the next attempt.
        reducer { state.copy(errors = errors, hasRequestError = false) }
        if (errors.isNotEmpty()) return@intent

        // Blank fields become null. id, secondName and ownerService come from the edited contact
        // and are null for a new one.
        val edited = Contact(
            id = contact?.id,
            firstName = firstName.ifBlank { null },
            secondName = contact?.secondName,
            lastName = lastName.ifBlank { null },
            email = email.ifBlank { null },
            phone = phone.ifBlank { null },
            ownerService = contact?.ownerService,
        )
        // Locks the buttons through render until the result arrives.
        reducer { state.copy(isSaving = true) }
        val result = if (contact == null) {
            createBillingContactUseCase.execute(edited)
        } else {
            updateBillingContactUseCase.execute(edited)
        }
        // Unlocks the form whatever the result. On failure the screen stays open with the request
        // error shown.
        reducer { state.copy(isSaving = false, hasRequestError = result.isFailure) }
        if (result.isSuccess) {
            metrica.send(
                if (contact == null) {
                    Event.BillingContactCreated(
                        emailFilled = edited.email != null,
                        nameFilled = edited.firstName != null,
                        surnameFilled = edited.lastName != null,
                        phoneNumberFilled = edited.phone != null,
                    )
                } else {
                    Event.BillingContactEdited(
                        nameFilled = edited.firstName != null,
                        surnameFilled = edited.lastName != null,
                        phoneNumberFilled = edited.phone != null,
                        emailFilled = edited.email != null,
                    )
                }
            )
            router.goBack()
        }
    }

    fun onRemoveClick() = intent {
        // A new contact has nothing to remove, so the click does nothing.
        val contact = contact ?: return@intent
        // Clears any earlier request error while the removal runs.
        reducer { state.copy(isSaving = true, hasRequestError = false) }
        val result = removeBillingContactUseCase.execute(contact)
        reducer { state.copy(isSaving = false, hasRequestError = result.isFailure) }
        if (result.isSuccess) router.goBack()
    }

    fun onBackClick() {
        // Runs directly, not as an intent, so the event and the navigation happen at once.
        metrica.send(Event.BillingContactScreenCancelled)
        router.goBack()
    }

    @AssistedFactory
    interface Factory : IViewModelFactory.ISavedStateHandleViewModelFactory<EditContactViewModel>

    companion object {
        /**
         * Shared with EditContactFragment.newInstance, which stores the contact or null under it.
         */
        const val CONTACT_HANDLE_KEY = "contact"
    }
}

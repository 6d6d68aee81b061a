/*
 * Shows the form for creating or editing one billing contact and sends the typed values to
 * EditContactViewModel. On first creation it copies the ViewModel's contact into the four text
 * fields. After that the fields hold what the user typed, and only a save click reads them back
 * out. render drives everything else from state: the title, the remove button, the buttons locked
 * during a request and the per-field errors. newInstance stores the contact, or null for a new
 * one, under the key the ViewModel reads.
 */
package com.yandex.pay.presentation.billingcontacts.edit

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.R
import com.yandex.pay.base.architecture.boilerplates.ComponentFinder
import com.yandex.pay.base.architecture.boilerplates.viewBinding
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.boilerplates.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.base.architecture.dagger.abstrations.IActivityComponentHost
import com.yandex.pay.base.architecture.dagger.scopedComponent
import com.yandex.pay.base.architecture.mvi.BaseFragment
import com.yandex.pay.databinding.YpayFragmentEditContactBinding
import com.yandex.pay.di.activity.YPayActivityComponent
import com.yandex.pay.di.billingcontacts.BillingContactListComponent
import com.yandex.pay.models.domain.contact.Contact
import com.yandex.pay.models.domain.contact.Field

internal class EditContactFragment :
    BaseFragment<EditContactUiState, Unit>(R.layout.ypay_fragment_edit_contact) {

    private val binding by viewBinding(YpayFragmentEditContactBinding::bind)

    /**
     * Built the same way as the list screen's ViewModel, but it takes
     * editBillingContactViewModelFactory from the same component type.
     */
    override val viewModel: EditContactViewModel by createViewModelLazy(
        EditContactViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            val component: BillingContactListComponent by scopedComponent {
                (ComponentFinder.find(IActivityComponentHost::class.java, this).component as YPayActivityComponent)
                    .billingContactListComponentFactory()
                    .create()
            }
            val viewModelFactory: IViewModelFactory<EditContactViewModel> = component.editBillingContactViewModelFactory
            ViewModelSavedStateFactory(this, arguments) { savedStateHandle: SavedStateHandle ->
                when (viewModelFactory) {
                    is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                    is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(savedStateHandle)
                }
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Runs only on first creation. After recreation, the EditTexts keep their restored
            // text instead of being overwritten by the stored contact.
            if (savedInstanceState == null) {
                // A null contact, meaning a new one, leaves all fields empty.
                viewModel.contact?.let { contact ->
                    ypayFirstName.setText(contact.firstName)
                    ypayLastName.setText(contact.lastName)
                    ypayEmail.setText(contact.email)
                    ypayPhone.setText(contact.phone)
                }
            }
            ypayBackButton.setOnClickListener { viewModel.onBackClick() }
            ypayRemoveButton.setOnClickListener { viewModel.onRemoveClick() }
            ypaySaveButton.setOnClickListener {
                // Values are read at click time without checks. Blank strings are passed as they
                // are, and the ViewModel decides what is missing.
                viewModel.onSaveClick(
                    firstName = ypayFirstName.text.toString(),
                    lastName = ypayLastName.text.toString(),
                    email = ypayEmail.text.toString(),
                    phone = ypayPhone.text.toString(),
                )
            }
        }
    }

    override fun render(state: EditContactUiState) {
        with(binding) {
            ypayTitle.setText(if (state.isNew) R.string.ypay_edit_contact_new_title else R.string.ypay_edit_contact_title)
            // Hidden while isNew, so onRemoveClick can be reached only for an existing contact.
            ypayRemoveButton.isVisible = !state.isNew
            // Both buttons are disabled while isSaving, so a second save or remove can't start
            // during a request.
            ypaySaveButton.isEnabled = !state.isSaving
            ypayRemoveButton.isEnabled = !state.isSaving
            // A NAME error, raised for a blank first or last name, is shown on the first name
            // field only.
            ypayFirstName.error = if (Field.NAME in state.errors) getString(R.string.ypay_edit_contact_error_name) else null
            ypayEmail.error = if (Field.EMAIL in state.errors) getString(R.string.ypay_edit_contact_error_email) else null
            ypayPhone.error = if (Field.PHONE in state.errors) getString(R.string.ypay_edit_contact_error_phone) else null
            ypayRequestError.isVisible = state.hasRequestError
        }
    }

    companion object {
        fun newInstance(contact: Contact?): Fragment =
            EditContactFragment().apply {
                arguments = bundleOf(EditContactViewModel.CONTACT_HANDLE_KEY to contact)
            }
    }
}

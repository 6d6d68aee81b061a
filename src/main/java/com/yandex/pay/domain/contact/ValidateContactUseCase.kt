/*
 * Collects the required billing fields that the contact fails and returns them as an error, or
 * success when none fail. The name is checked here, while email and phone are passed to the
 * injected validators.
 */
package com.yandex.pay.domain.contact

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.models.domain.RequiredFields
import com.yandex.pay.models.domain.contact.Contact
import com.yandex.pay.models.domain.contact.Field
import com.yandex.pay.models.domain.contact.ValidationStatus

import javax.inject.Inject

/**
 * Checks that the contact has a valid value for each billing field the merchant requires.
 */
internal class ValidateContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val validatePhoneUseCase: ValidatePhoneUseCase,
    private val validateEmailUseCase: ValidateEmailUseCase,
) : UseCase<ValidateContactUseCase.Params, ValidationStatus>(dispatchers.default) {

    data class Params(
        val contact: Contact,
        val requiredFields: RequiredFields,
    )

    override suspend fun run(params: Params): ValidationStatus {
        val contact = params.contact
        /**
         * filterNot keeps the fields whose check is false. For example, required NAME and EMAIL
         * with a blank last name and a good email leave just NAME. An empty billingFields list
         * leaves nothing, which gives Success.
         */
        val missing = params.requiredFields.billingFields.filterNot { field ->
            when (field) {
                // First and last name must both be non-blank; either one alone fails NAME.
                Field.NAME -> !contact.firstName.isNullOrBlank() && !contact.lastName.isNullOrBlank()
                Field.EMAIL -> validateEmailUseCase.execute(contact.email)
                Field.PHONE -> validatePhoneUseCase.execute(contact.phone)
            }
        }.toSet()
        /**
         * A field listed twice as required appears once in the error, because the failures were
         * turned into a set.
         */
        return if (missing.isEmpty()) ValidationStatus.Success else ValidationStatus.Error(missing)
    }
}

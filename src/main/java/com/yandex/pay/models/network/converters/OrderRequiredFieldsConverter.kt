/*
 * Turns the backend's required-fields flags into the list of billing fields an order asks for.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.models.domain.RequiredFields
import com.yandex.pay.models.domain.contact.Field
import com.yandex.pay.models.network.RequiredFieldsDto

import javax.inject.Inject

internal class OrderRequiredFieldsConverter @Inject constructor() : Converter<RequiredFieldsDto?, RequiredFields> {

    override fun convert(from: RequiredFieldsDto?): RequiredFields {
        // A null fields object or a null billing contact both yield RequiredFields.EMPTY.
        val contact = from?.billingContact ?: return RequiredFields.EMPTY
        return RequiredFields(
            billingFields = buildList {
                if (contact.name) add(Field.NAME)
                if (contact.email) add(Field.EMAIL)
                if (contact.phone) add(Field.PHONE)
            }
        )
    }
}

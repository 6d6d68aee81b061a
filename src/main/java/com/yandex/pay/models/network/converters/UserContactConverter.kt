/*
 * Maps a contact between domain and network form in both directions. Every field is copied, except
 * that the id is a BillingContactId in the domain model and its raw value in the DTO.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.models.domain.contact.BillingContactId
import com.yandex.pay.models.domain.contact.Contact
import com.yandex.pay.models.network.UserContactDto

import javax.inject.Inject

internal class UserContactConverter @Inject constructor() : TwoWayConverter<Contact, UserContactDto> {

    /**
     * A contact with no id sends id as null.
     */
    override fun convert(from: Contact) = UserContactDto(
        id = from.id?.value,
        firstName = from.firstName,
        secondName = from.secondName,
        lastName = from.lastName,
        email = from.email,
        phone = from.phone,
        ownerService = from.ownerService,
    )

    /**
     * A null id in the DTO stays null instead of being wrapped.
     */
    override fun reverse(to: UserContactDto) = Contact(
        id = to.id?.let(::BillingContactId),
        firstName = to.firstName,
        secondName = to.secondName,
        lastName = to.lastName,
        email = to.email,
        phone = to.phone,
        ownerService = to.ownerService,
    )
}

/*
 * Holds one snapshot of user, payment details and billing contact, and turns the optional user
 * details into display fields.
 */
package com.yandex.pay.presentation.payment

import android.graphics.drawable.Drawable
import com.yandex.pay.models.domain.PaymentDetailsResponse
import com.yandex.pay.models.domain.UserDetails
import com.yandex.pay.models.domain.contact.BillingContact

internal class CombinedData constructor(
    details: UserDetails?,
    val paymentDetails: PaymentDetailsResponse,
    val contact: BillingContact,
) {
    /**
     * A null user or a null name both give an empty string.
     */
    val userName: String = details?.name.orEmpty()
    val userAvatar: Drawable? = details?.avatar?.drawable
}

package com.yandex.pay.presentation.payment

import com.yandex.pay.models.domain.PaymentDetailsResponse
import com.yandex.pay.models.domain.UserDetails
import com.yandex.pay.models.domain.contact.BillingContact

// Joins the latest user, payment and billing contact values into one item
internal suspend fun combineRequiredData(
    details: UserDetails?,
    paymentDetails: PaymentDetailsResponse,
    contact: BillingContact,
) = CombinedData(details, paymentDetails, contact)

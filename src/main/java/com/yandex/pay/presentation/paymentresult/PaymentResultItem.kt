package com.yandex.pay.presentation.paymentresult

import androidx.annotation.DimenRes
import androidx.annotation.StringRes

internal sealed interface PaymentResultItem {

    /** The paid sum and the merchant it went to. */
    data class Header(val amount: String, val merchantName: String) : PaymentResultItem

    /** A titled row, e.g. the card or the plus points. */
    data class Line(@StringRes val titleRes: Int, val value: String) : PaymentResultItem

    data class Divider(
        @DimenRes val topMarginRes: Int? = null,
        @DimenRes val bottomMarginRes: Int? = null,
    ) : PaymentResultItem
}

package com.yandex.pay.presentation.addcard

import android.text.Editable
import javax.inject.Inject

/**
 * The expiry field takes digits only ("MMYY"). A first digit that can only start a one-digit
 * month gets its leading zero: typing "5" gives "05".
 */
internal class ExpirationDateFormatter @Inject constructor() {

    fun formatContent(editable: Editable, changeWasAddition: Boolean) {
        if (!changeWasAddition) return
        if (editable.length == 1 && editable[0] in '2'..'9') {
            editable.insert(0, "0")
        }
    }
}

package com.yandex.pay.presentation.addcard.confirm3ds

import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.navigation.YPayScreen
import com.yandex.pay.presentation.confirm3ds.Confirm3DSResultHandler

/**
 * Returns to the add card screen, whose view model goes on following the binding.
 */
internal class AddCard3DSResultHandler(
    private val router: Router,
) : Confirm3DSResultHandler {

    override fun on3DSFinished() {
        router.backTo(YPayScreen.AddCardFlow)
    }
}

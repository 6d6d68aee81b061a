package com.yandex.pay.presentation.payment.confirm3ds

import androidx.fragment.app.Fragment
import com.yandex.pay.domain.transaction.PaymentProcessor
import com.yandex.pay.navigation.YPayScreen
import com.yandex.pay.presentation.confirm3ds.Confirm3DSFragment
import com.yandex.pay.presentation.confirm3ds.Confirm3DSViewModel
import com.yandex.pay.presentation.payment.PaymentFragment

/**
 * 3DS challenge of a payment. It uses the payment screen's component, so it follows the same
 * PaymentProcessor as the transaction in progress.
 */
internal class PaymentConfirm3DSFragment : Confirm3DSFragment<PaymentProcessor>() {

    override fun createViewModelFactory(): Confirm3DSViewModel.Factory<PaymentProcessor> =
        (parentFragmentManager.findFragmentByTag(YPayScreen.PaymentFlow.screenKey) as PaymentFragment)
            .component
            .payment3DSViewModelFactory

    companion object {
        fun newInstance(): Fragment = PaymentConfirm3DSFragment()
    }
}

package com.yandex.pay.presentation.addcard.confirm3ds

import androidx.fragment.app.Fragment
import com.yandex.pay.domain.cardbinding.CardBindingProcessor
import com.yandex.pay.navigation.YPayScreen
import com.yandex.pay.presentation.addcard.AddCardFragment
import com.yandex.pay.presentation.confirm3ds.Confirm3DSFragment
import com.yandex.pay.presentation.confirm3ds.Confirm3DSViewModel

/**
 * 3DS challenge of a new card. It uses the add card screen's component, so it follows the same
 * CardBindingProcessor as the binding in progress.
 */
internal class AddCardConfirm3DSFragment : Confirm3DSFragment<CardBindingProcessor>() {

    override fun createViewModelFactory(): Confirm3DSViewModel.Factory<CardBindingProcessor> =
        (parentFragmentManager.findFragmentByTag(YPayScreen.AddCardFlow.screenKey) as AddCardFragment)
            .component
            .addCard3DSViewModelFactory

    companion object {
        fun newInstance(): Fragment = AddCardConfirm3DSFragment()
    }
}

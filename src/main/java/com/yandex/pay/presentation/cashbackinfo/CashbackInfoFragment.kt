/*
 * Shows the cashback limits screen and sends both of its exit actions to CashbackInfoViewModel.
 * The ViewModel is built lazily in this fragment's ViewModelStore from a CashbackInfoComponent
 * found through the activity's component host, with the fragment arguments as its saved-state
 * source. render switches between the placeholder and the limit views on whether state.limit is
 * null, and feeds the two parsed limits to the progress view. newInstance stores the given limit,
 * which may be null, under the ViewModel's key.
 */
package com.yandex.pay.presentation.cashbackinfo

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.R
import com.yandex.pay.base.architecture.boilerplates.ComponentFinder
import com.yandex.pay.base.architecture.boilerplates.viewBinding
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.boilerplates.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.base.architecture.dagger.abstrations.IActivityComponentHost
import com.yandex.pay.base.architecture.dagger.scopedComponent
import com.yandex.pay.base.architecture.mvi.BaseFragment
import com.yandex.pay.databinding.YpayFragmentCashbackInfoBinding
import com.yandex.pay.di.activity.YPayActivityComponent
import com.yandex.pay.di.cashbackinfo.CashbackInfoComponent
import com.yandex.pay.models.domain.CashbackLimit
import com.yandex.pay.presentation.views.buttons.MainButton

/**
 * Explains the plus points: the limit for this order out of the month's, or a placeholder when
 * there are no limits.
 */
internal class CashbackInfoFragment :
    BaseFragment<CashbackInfoUiState, Unit>(R.layout.ypay_fragment_cashback_info) {

    private val binding by viewBinding(YpayFragmentCashbackInfoBinding::bind)

    override val viewModel: CashbackInfoViewModel by createViewModelLazy(
        CashbackInfoViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            val component: CashbackInfoComponent by scopedComponent {
                (ComponentFinder.find(IActivityComponentHost::class.java, this).component as YPayActivityComponent)
                    .cashbackInfoComponentFactory()
                    .create()
            }
            val viewModelFactory: IViewModelFactory<CashbackInfoViewModel> = component.cashbackInfoViewModelFactory
            ViewModelSavedStateFactory(this, arguments) { savedStateHandle: SavedStateHandle ->
                when (viewModelFactory) {
                    is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                    is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(savedStateHandle)
                }
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back button and the OK button lead to the same ViewModel call.
        binding.ypayBackButton.setOnClickListener { viewModel.onBackClick() }
        // The OK button's state and title are set once here; render never changes them.
        binding.okButton.update(MainButton.State.ENABLED)
        binding.okButton.setTitle(getString(R.string.ypay_cashback_info_ok))
        binding.okButton.setOnClickListener { viewModel.onBackClick() }
    }

    override fun render(state: CashbackInfoUiState) {
        val limit = state.limit
        with(binding.layoutContent) {
            // The placeholder and the three limit views are mutually exclusive, so for any state
            // exactly one group is visible.
            ypayNoPlusPointsPlaceholderText.isVisible = limit == null
            ypayAccruedPointsTitle.isVisible = limit != null
            ypayPlusPointsProgress.isVisible = limit != null
            ypayCashbackLoyaltyConditionsText.isVisible = limit != null
            if (limit != null) {
                // orEmpty turns a missing limit into an empty argument for the format string, so
                // null is never passed to it.
                ypayAccruedPointsTitle.text = getString(R.string.ypay_cashback_info_order_limit, limit.orderLimit.orEmpty())
                ypayCashbackLoyaltyConditionsText.text = getString(R.string.ypay_cashback_info_month_limit, limit.monthLimit.orEmpty())
                // Text that is null or not a number counts as 0. For example, orderLimit "150" and
                // monthLimit null give setProgress(150f, 0f).
                val order = limit.orderLimit?.toFloatOrNull() ?: 0f
                val month = limit.monthLimit?.toFloatOrNull() ?: 0f
                ypayPlusPointsProgress.setProgress(order, month)
            }
        }
    }

    companion object {
        fun newInstance(cashbackLimit: CashbackLimit?): Fragment =
            CashbackInfoFragment().apply {
                arguments = bundleOf(CashbackInfoViewModel.CASHBACK_LIMIT_HANDLE_KEY to cashbackLimit)
            }
    }
}

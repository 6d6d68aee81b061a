/*
 * The payment result screen, which lists the rows of a finished payment. Its view model lives in
 * this fragment's store, but it is built by a factory from the payment screen's component, found
 * under the PaymentFlow tag in the parent fragment manager. The payment fragment must therefore
 * still be in that manager when the view model is first created. render() replaces the items and
 * redraws the whole list, and the done button forwards to the view model.
 */
package com.yandex.pay.presentation.paymentresult

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.R
import com.yandex.pay.base.architecture.boilerplates.viewBinding
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.boilerplates.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.base.architecture.mvi.BaseFragment
import com.yandex.pay.databinding.YpayFragmentPaymentResultBinding
import com.yandex.pay.navigation.YPayScreen
import com.yandex.pay.presentation.payment.PaymentFragment

/**
 * The result of a successful payment. It uses the payment screen's component, which holds the
 * finished transaction.
 */
internal class PaymentResultFragment :
    BaseFragment<PaymentResultUiState, Unit>(R.layout.ypay_fragment_payment_result) {

    private val binding by viewBinding(YpayFragmentPaymentResultBinding::bind)

    /**
     * Created with the fragment rather than the view, so it outlives view recreation and is
     * reattached in onViewCreated.
     */
    private val adapter = paymentResultAdapter()

    /**
     * The factory lambda runs only when the lazy is first read. It handles both factory kinds; for
     * an empty-args factory, the SavedStateHandle goes unused.
     */
    override val viewModel: PaymentResultViewModel by createViewModelLazy(
        PaymentResultViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            val viewModelFactory: IViewModelFactory<PaymentResultViewModel> = (parentFragmentManager.findFragmentByTag(YPayScreen.PaymentFlow.screenKey) as PaymentFragment)
                .component
                .paymentResultViewModelFactory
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
        // Set on each view creation, because every new view brings a new RecyclerView.
        binding.ypayResultList.adapter = adapter
        binding.ypayResultButton.setOnClickListener { viewModel.onDoneClick() }
    }

    override fun render(state: PaymentResultUiState) {
        adapter.items = state.items
        // The items are replaced wholesale with no diffing, so the entire list is redrawn.
        adapter.notifyDataSetChanged()
    }

    companion object {
        fun newInstance(): Fragment = PaymentResultFragment()
    }
}

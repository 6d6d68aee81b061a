/*
 * Shows the billing contact list screen and forwards every tap to BillingContactListViewModel. The
 * ViewModel is built lazily in the fragment's own ViewModelStore from a component found through
 * the activity's component host, with the fragment arguments as its saved-state source.
 * onViewCreated attaches the adapter and the click listeners, and render hands each new state to
 * the adapter whole. newInstance is the way in: it stores the preload count, which the ViewModel
 * reads to decide how many placeholders to show before contacts arrive.
 */
package com.yandex.pay.presentation.billingcontacts

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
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
import com.yandex.pay.databinding.YpayFragmentBillingContactListBinding
import com.yandex.pay.di.activity.YPayActivityComponent
import com.yandex.pay.di.billingcontacts.BillingContactListComponent

internal class BillingContactListFragment :
    BaseFragment<BillingContactListUiState, Unit>(R.layout.ypay_fragment_billing_contact_list) {

    private val binding by viewBinding(YpayFragmentBillingContactListBinding::bind)

    override val viewModel: BillingContactListViewModel by createViewModelLazy(
        BillingContactListViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            val component: BillingContactListComponent by scopedComponent {
                (ComponentFinder.find(IActivityComponentHost::class.java, this).component as YPayActivityComponent)
                    .billingContactListComponentFactory()
                    .create()
            }
            val viewModelFactory: IViewModelFactory<BillingContactListViewModel> = component.billingContactListViewModelFactory
            ViewModelSavedStateFactory(this, arguments) { savedStateHandle: SavedStateHandle ->
                when (viewModelFactory) {
                    is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                    is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(savedStateHandle)
                }
            }
        }
    )

    /**
     * Built along with the fragment, but the lambdas touch viewModel only on a click, after the
     * view exists.
     */
    private val adapter = BillingContactListAdapter(
        onContactClick = { viewModel.onContactClick(it) },
        onEditClick = { viewModel.onEditContactClick(it) },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ypayContactsList.adapter = adapter
        binding.ypayBackButton.setOnClickListener { viewModel.onBackClick() }
        binding.ypayAddContactButton.setOnClickListener { viewModel.onAddContactClick() }
    }

    /**
     * The adapter gets the whole state, so placeholder rows and contact rows are laid out from one
     * snapshot.
     */
    override fun render(state: BillingContactListUiState) {
        adapter.submit(state)
    }

    companion object {
        fun newInstance(preloadItemsCount: Int?): Fragment =
            BillingContactListFragment().apply {
                arguments = bundleOf(
                    BillingContactListViewModel.PRELOAD_ITEMS_COUNT_HANDLE_KEY to preloadItemsCount
                )
            }
    }
}

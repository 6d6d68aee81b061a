/*
 * Shows the user's saved cards in a list topped by a header row, and lets the user pick a card,
 * add one, go back or confirm the choice. The view model is built lazily through a saved-state
 * factory that gets this fragment and its arguments bundle. Each new UI state reaches render,
 * which refills the adapter. Clicks from the adapter and the buttons go straight to view model
 * calls.
 */
package com.yandex.pay.presentation.cardlist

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
import com.yandex.pay.databinding.YpayFragmentCardListBinding
import com.yandex.pay.di.activity.YPayActivityComponent
import com.yandex.pay.di.cardlist.CardListComponent
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.presentation.cardlist.CardListSideEffect
import com.yandex.pay.models.presentation.cardlist.CardListUiState
import com.yandex.pay.presentation.views.buttons.MainButton

/**
 * The type arguments tie render to CardListUiState and side effects to CardListSideEffect.
 */
internal class CardsListFragment : BaseFragment<CardListUiState, CardListSideEffect>(R.layout.ypay_fragment_card_list) {
    /**
     * Bound from the inflated layout, so it is only used once the view exists, as in initViews.
     */
    private val binding: YpayFragmentCardListBinding by viewBinding(YpayFragmentCardListBinding::bind)

    // The view model factory comes from the card list component, which is scoped to this fragment
    override val viewModel: CardListViewModel by createViewModelLazy(
        CardListViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            val component: CardListComponent by scopedComponent {
                (ComponentFinder.find(IActivityComponentHost::class.java, this).component as YPayActivityComponent)
                    .cardListComponentFactory()
                    .create()
            }
            val cardListViewModelFactory: IViewModelFactory<CardListViewModel> = component.cardListViewModelFactory
            ViewModelSavedStateFactory(this, arguments) { savedStateHandle: SavedStateHandle ->
                when (cardListViewModelFactory) {
                    is IViewModelFactory.IEmptyArgsViewModelFactory -> cardListViewModelFactory.create()
                    is IViewModelFactory.ISavedStateHandleViewModelFactory -> cardListViewModelFactory.create(savedStateHandle)
                }
            }
        }
    )

    /**
     * Built once with the fragment rather than per view, so when the view is recreated, initViews
     * attaches the same adapter and its current list to the new RecyclerView.
     */
    private val cardListAdapter = CardListRecyclerAdapter(
        ::onCardClick,
        ::onAddCardClicked
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        with(binding) {
            ypayCardsList.adapter = cardListAdapter
            ypayBackButton.setOnClickListener { viewModel.onBackPressed() }
            // The confirm button is set enabled here and nothing in this fragment changes that; a
            // tap calls approveCardSelection.
            ypayBottomBar.updateButton(
                MainButton.State.ENABLED,
                getString(com.yandex.pay.base.R.string.ypay_card_selection_button_title),
                viewModel::approveCardSelection
            )
        }
    }

    override fun render(state: CardListUiState) {
        // The header always comes first: three cards give four rows, and an empty card list still
        // shows the header alone.
        cardListAdapter.submitList(listOf(CardListRecyclerAdapter.Item.Header) + state.cards)
    }

    fun onCardClick(userCard: UserCard) {
        viewModel.selectCard(userCard)
    }

    fun onAddCardClicked() {
        viewModel.addCardClicked()
    }

    companion object {
        fun newInstance(preloadItemsCount: Int?): Fragment {
            return CardsListFragment().apply {
                // A null count is stored as is under the key that CardListViewModel defines for
                // its saved state handle.
                arguments = bundleOf(
                    CardListViewModel.PRELOAD_ITEMS_COUNT_HANDLE_KEY to preloadItemsCount
                )
            }
        }
    }
}

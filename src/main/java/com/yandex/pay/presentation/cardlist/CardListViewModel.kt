/*
 * Drives the card list screen. It starts in a loading state whose placeholder count comes from the
 * saved state, then collects the user's cards once at creation. Each emission replaces the list
 * items with those cards followed by an add-card row. Card selection is passed to
 * SelectCardUseCase, while confirming and adding a card are handled by navigation through the
 * router.
 */
package com.yandex.pay.presentation.cardlist

import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.mvi.BaseViewModel
import com.yandex.pay.base.architecture.mvi.components.intent
import com.yandex.pay.base.architecture.mvi.components.reducer
import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.core.domain.execute
import com.yandex.pay.domain.cards.GetCardsUseCase
import com.yandex.pay.domain.cards.SelectCardUseCase
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.presentation.cardlist.CardListSideEffect
import com.yandex.pay.models.presentation.cardlist.CardListUiState
import com.yandex.pay.navigation.YPayScreen
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * The initial state shows loading placeholders. Their count is read from the saved state under
 * PRELOAD_ITEMS_COUNT_HANDLE_KEY and is 1 when the key is absent.
 */
internal class CardListViewModel @AssistedInject constructor(
    storeConfig: YPayStoreConfig,
    @Assisted savedStateHandle: SavedStateHandle,
    router: Router,
    private val getCardsUseCase: GetCardsUseCase,
    private val selectCardUseCase: SelectCardUseCase
) : BaseViewModel<CardListUiState, CardListSideEffect>(
    CardListUiState.createLoadingState(
        preloadItemsCount = savedStateHandle.get<Int>(PRELOAD_ITEMS_COUNT_HANDLE_KEY) ?: DEFAULT_PRELOAD_ITEMS_COUNT
    ),
    storeConfig,
    router
){

    fun selectCard(userCard: UserCard) = intent {
        selectCardUseCase.execute(userCard)
    }

    /**
     * Only leaves the screen; the choice itself was handed to SelectCardUseCase by selectCard.
     */
    fun approveCardSelection() = intent {
        router.goBack()
    }

    /**
     * Unlike the other actions, this navigates directly rather than inside intent.
     */
    fun addCardClicked() {
        router.navigateTo(YPayScreen.AddCardFlow)
    }

    @AssistedFactory
    interface Factory : IViewModelFactory.ISavedStateHandleViewModelFactory<CardListViewModel>

    companion object {
        const val PRELOAD_ITEMS_COUNT_HANDLE_KEY = "preload_items_count"
        private const val DEFAULT_PRELOAD_ITEMS_COUNT = 1
        private const val TAG = "CardListViewModel"
    }

    init {
        initViewModel()
    }

    /**
     * Every emission of the cards flow rebuilds the items in state, so later updates from
     * GetCardsUseCase refresh the list. An error from the flow is caught and ends collection,
     * which leaves the last state as it was, the loading placeholders if nothing arrived yet.
     */
    private fun initViewModel() = intent {
        getCardsUseCase.execute()
            .catch { }
            .collect { cards ->
                reducer { state.copy(prepareCardItems(cards)) }
            }
    }

    // Appends the "add new card" item after the user's cards.
    fun prepareCardItems(
        cards: List<UserCard>?
    ): List<CardListRecyclerAdapter.Item> = buildList {
        // A null or empty list gives no card items, and the "add new card" row still comes.
        if (!cards.isNullOrEmpty()) addAll(cards.map { CardListRecyclerAdapter.Item.Card(it) })
        // Added after any cards, so the add-card row is always the last item.
        add(CardListRecyclerAdapter.Item.AddNewCard)
    }
}

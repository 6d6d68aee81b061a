package com.yandex.pay.models.presentation.cardlist

import com.yandex.pay.presentation.cardlist.CardListRecyclerAdapter

/**
 * The rows of the card list below its header.
 */
internal data class CardListUiState(
    val cards: List<CardListRecyclerAdapter.Item>,
) {
    companion object {
        /**
         * Loading placeholders shown until the cards arrive.
         */
        fun createLoadingState(preloadItemsCount: Int): CardListUiState =
            CardListUiState(List(preloadItemsCount) { CardListRecyclerAdapter.Item.Loading })
    }
}

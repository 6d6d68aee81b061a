/*
 * Binds one card row of the card list by passing the card and a click callback to CardItemView.
 */
package com.yandex.pay.presentation.cardlist.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.presentation.cardlist.CardListRecyclerAdapter
import com.yandex.pay.presentation.views.card.CardItemView

internal class CardItemViewHolder(
    private val cardItemView: CardItemView,
) : RecyclerView.ViewHolder(cardItemView) {

    /**
     * The selected card is the user's default one.
     */
    fun bind(item: CardListRecyclerAdapter.Item.Card, onCardClick: (UserCard) -> Unit) {
        // The click lambda captures this item's card, so a recycled holder reports the card from
        // its latest bind.
        cardItemView.bind(item.userCard, item.userCard.isDefault) { onCardClick(item.userCard) }
    }
}

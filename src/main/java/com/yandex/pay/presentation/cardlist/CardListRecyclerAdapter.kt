/*
 * Shows a user's payment cards in a RecyclerView list, along with a header row, an add-card row
 * and loading placeholders. Each Item carries its ViewType. getItemViewType hands that type's
 * integer to RecyclerView, and onCreateViewHolder turns the integer back into a ViewType to pick
 * the view holder. Submitted lists are compared by the callback from the companion object. Clicks
 * leave the adapter through the two constructor lambdas, which are handed to the holders on
 * binding.
 */
package com.yandex.pay.presentation.cardlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.yandex.pay.R
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.presentation.cardlist.viewholders.AddNewCardViewHolder
import com.yandex.pay.presentation.cardlist.viewholders.CardItemViewHolder
import com.yandex.pay.presentation.cardlist.viewholders.HeaderViewHolder
import com.yandex.pay.presentation.cardlist.viewholders.LoaderViewHolder
import com.yandex.pay.presentation.views.card.AddNewCardItemView
import com.yandex.pay.presentation.views.card.CardItemView
import com.yandex.pay.presentation.views.card.CardLoaderView

/**
 * Lists are given through submitList, inherited from ListAdapter, which runs the diff callback
 * from the companion object against the previous list.
 */
internal class CardListRecyclerAdapter(
    private val onCardClick: (UserCard) -> Unit,
    private val onAddCardClicked: () -> Unit
) : ListAdapter<CardListRecyclerAdapter.Item, RecyclerView.ViewHolder>(getDiffCallback()) {

    /**
     * Each subclass fixes its view type through the super constructor call. Header, AddNewCard and
     * Loading are objects, so any two items of one of these kinds are the same instance and
     * compare equal.
     */
    sealed class Item(val viewType: ViewType) {

        data class Card(val userCard: UserCard) : Item(ViewType.CARD_ITEM_VIEW_TYPE)

        object Header : Item(ViewType.HEADER_ITEM_VIEW_TYPE)

        object AddNewCard : Item(ViewType.ADD_NEW_CARD_ITEM_VIEW_TYPE)

        object Loading : Item(ViewType.LOADING_ITEM_VIEW_TYPE)

        /**
         * The integers must stay distinct, because fromInt returns the first entry whose value
         * matches and a duplicate would hide the later entry.
         */
        enum class ViewType(val intRepresentation: Int) {
            CARD_ITEM_VIEW_TYPE(0),
            HEADER_ITEM_VIEW_TYPE(1),
            ADD_NEW_CARD_ITEM_VIEW_TYPE(2),
            LOADING_ITEM_VIEW_TYPE(3);

            companion object {
                /**
                 * Throws NoSuchElementException when no entry has the value; for example,
                 * fromInt(4) throws.
                 */
                fun fromInt(value: Int) =
                    values().first { it.intRepresentation == value }
            }
        }
    }

    /**
     * Card, add-card and loader rows are built in code with match-parent width and wrap-content
     * height. The header is inflated from an XML layout with attachToRoot set to false, since
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemViewType = Item.ViewType.fromInt(viewType)
        return when (itemViewType) {
            Item.ViewType.CARD_ITEM_VIEW_TYPE -> CardItemViewHolder(
                CardItemView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            )
            Item.ViewType.HEADER_ITEM_VIEW_TYPE -> HeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.ypay_view_card_list_item_header, parent, false)
            )
            Item.ViewType.ADD_NEW_CARD_ITEM_VIEW_TYPE -> AddNewCardViewHolder(
                AddNewCardItemView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            )
            Item.ViewType.LOADING_ITEM_VIEW_TYPE -> LoaderViewHolder(
                CardLoaderView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            )
        }
    }

    /**
     * The casts rely on getItemViewType having reported this same item's type, so the holder
     * created for that type matches the item. Header and loading rows get no data here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            Item.AddNewCard -> (holder as AddNewCardViewHolder).bind(onAddCardClicked)
            is Item.Card -> (holder as CardItemViewHolder).bind(item, onCardClick)
            Item.Header -> Unit
            Item.Loading -> Unit
        }
    }

    /**
     * For example, an Item.Header at this position yields 1, which onCreateViewHolder maps back to
     * HEADER_ITEM_VIEW_TYPE and a HeaderViewHolder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType.intRepresentation

    companion object {
        private fun getDiffCallback() = object : DiffUtil.ItemCallback<Item>() {
            // Cards match by id; loading placeholders never match each other.
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                // The view type check comes first, so items of different kinds are never treated
                // as the same row. Two Loading items fall through to else, so swapping placeholder
                // lists counts as removing the old rows and inserting new ones.
                return when {
                    oldItem.viewType != newItem.viewType -> false
                    (oldItem is Item.Card && newItem is Item.Card) ->
                        oldItem.userCard.id == newItem.userCard.id
                    (oldItem is Item.AddNewCard && newItem is Item.AddNewCard) -> true
                    (oldItem is Item.Header && newItem is Item.Header) -> true
                    else -> false
                }
            }

            // Uses equals. For cards this is data class equality over the wrapped UserCard; for
            // the object items it is identity, which holds once areItemsTheSame has matched two of
            // them.
            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem == newItem
            }
        }
    }
}

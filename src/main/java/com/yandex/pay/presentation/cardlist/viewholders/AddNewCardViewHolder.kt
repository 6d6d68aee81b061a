/*
 * Holds the add-card row of the card list; bind hands the given callback to the view through
 * setOnAddClick each time the row is bound.
 */
package com.yandex.pay.presentation.cardlist.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.yandex.pay.presentation.views.card.AddNewCardItemView

internal class AddNewCardViewHolder(
    private val addNewCardItemView: AddNewCardItemView,
) : RecyclerView.ViewHolder(addNewCardItemView) {

    fun bind(onAddCardClicked: () -> Unit) {
        addNewCardItemView.setOnAddClick(onAddCardClicked)
    }
}

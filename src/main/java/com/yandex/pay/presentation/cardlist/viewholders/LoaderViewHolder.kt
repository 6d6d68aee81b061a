/*
 * Holds a CardLoaderView row in the card list; takes no data to bind.
 */
package com.yandex.pay.presentation.cardlist.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.yandex.pay.presentation.views.card.CardLoaderView

internal class LoaderViewHolder(view: CardLoaderView) : RecyclerView.ViewHolder(view)

/*
 * Bare holder for the card list header view; binds no data.
 */
package com.yandex.pay.presentation.cardlist.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

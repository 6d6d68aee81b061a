/*
 * Applies a divider item's optional top and bottom margin resources to its list row, and serves as
 * a payload callback that receives the bound holder. A margin whose resource is null keeps the
 * value the layout params already hold.
 */
package com.yandex.pay.presentation.paymentresult

import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.core.utils.getDimension
import com.yandex.pay.databinding.YpayItemDividerBinding

internal class DividerMarginsUpdater(
    private val holder: AdapterDelegateViewBindingViewHolder<PaymentResultItem.Divider, YpayItemDividerBinding>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        val root = holder.binding.root
        val layoutParams = root.layoutParams as RecyclerView.LayoutParams
        holder.item.topMarginRes?.let { topMarginRes ->
            layoutParams.topMargin = holder.context.getDimension(topMarginRes).toInt()
        }
        holder.item.bottomMarginRes?.let { bottomMarginRes ->
            layoutParams.bottomMargin = holder.context.getDimension(bottomMarginRes).toInt()
        }
        // The params are assigned back so that the view lays itself out again with the changed
        // margins.
        root.layoutParams = layoutParams
    }
}

/*
 * Adapter delegates that turn the payment screen's AdapterContract rows into views. Three of the
 * four use RowDelegate, which gives each holder an empty full-width FrameLayout. On every bind it
 * clears that container and adds a freshly built content view, so nothing from a recycled item
 * survives. The summary delegate instead inflates its view binding into a new container row and
 * updates its fields in place. The two contact delegates share contactText and displayText to
 * build a clickable line of text.
 */
package com.yandex.pay.presentation.payment.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yandex.pay.base.R
import com.yandex.pay.databinding.YpayViewSummaryBinding
import com.yandex.pay.models.domain.contact.BillingContact
import com.yandex.pay.presentation.views.card.AddNewCardItemView
import com.yandex.pay.presentation.views.card.CardItemView
import com.yandex.pay.presentation.views.card.CardLoaderView

/**
 * Card, add-card, plus points and placeholder rows. The row is a container whose content view is
 * swapped for the item's kind on every bind.
 */
internal fun listItemAdapterDelegate(): AdapterDelegate<List<AdapterContract>> =
    RowDelegate(AdapterContract.ListItem::class.java) { row, item ->
        val context = row.context
        // The sealed type makes this when exhaustive, so a new ListItemType will not compile until
        // a view is chosen for it here.
        val content: View = when (val type = item.type) {
            ListItemType.LoadingItem -> CardLoaderView(context)
            is ListItemType.CardItem -> CardItemView(context).apply {
                // Card rows are always drawn as selected in this list, so their check mark is
                // always shown.
                bind(type.userCard, isSelected = true, onClick = type.onClick)
            }
            is ListItemType.AddCardItem -> AddNewCardItemView(context).apply {
                setOnAddClick(type.onClick)
            }
            is ListItemType.CashBackItem -> TextView(context).apply {
                // One cash-back state gives a fixed limit message. The other fills the
                // ypay_plus_points format with the points string, for example "120" as its single
                // argument.
                text = when (val state = type.state) {
                    ListItemType.CashBackItem.CashBackItemState.PlusPointLimitReached ->
                        context.getString(R.string.ypay_plus_points_limit_reached)
                    is ListItemType.CashBackItem.CashBackItemState.PlusPoints ->
                        context.getString(R.string.ypay_plus_points, state.points)
                }
                // Uses the same minimum height and vertical centring as the card rows, so these
                // text rows line up with them.
                minHeight = resources.getDimensionPixelSize(R.dimen.ypay_list_item_height)
                gravity = android.view.Gravity.CENTER_VERTICAL
                setOnClickListener { type.onClick() }
            }
        }
        // Replaces whatever the container held before, since the holder may be recycled from
        // another item of the same class with a different type.
        row.setContent(content)
    }

/**
 * The order summary: merchant and total, shimmering while it loads.
 */
internal fun summaryItemAdapterDelegate(): AdapterDelegate<List<AdapterContract>> =
    adapterDelegateViewBinding<AdapterContract.SummaryItem, AdapterContract, YpayViewSummaryBinding>(
        { layoutInflater, parent -> YpayViewSummaryBinding.inflate(layoutInflater, newRow(parent)) }
    ) {
        // Runs on every bind. Both branches set the label and total, so a recycled holder never
        // keeps stale text. isEnabled is set only in the loaded branch, so a loading bind leaves
        // the root's enabled flag as the previous item left it.
        bind {
            when (val type = item.type) {
                SummaryItemType.LoadingSummaryItem -> {
                    binding.ypayLabel.text = null
                    binding.ypayTotal.text = null
                    // Text is cleared first, so only the shimmer is visible while the summary
                    // loads.
                    binding.ypayShimmer.showShimmer(true)
                }
                is SummaryItemType.SummaryItem -> {
                    // The shimmer is hidden before the real text appears; the loading branch shows
                    // it again.
                    binding.ypayShimmer.hideShimmer()
                    binding.ypayLabel.text = type.merchantName
                    // The two format arguments are the sum string and the currency enum constant's
                    // name, not a symbol.
                    binding.ypayTotal.text = getString(R.string.ypay_summary_total, type.orderSum, type.currencyCode.name)
                    binding.root.isEnabled = type.isEnabled
                }
            }
        }
    }

/**
 * The chosen billing contact; a tap opens the contact list.
 */
internal fun billingContactItemAdapterDelegate(): AdapterDelegate<List<AdapterContract>> =
    RowDelegate(AdapterContract.ContactItem::class.java) { row, item ->
        row.setContent(contactText(row, item.contact.displayText(), item.onClick))
    }

/**
 * Placeholder for a required contact that is not chosen yet; a tap opens the contact list.
 */
internal fun billingContactHolderAdapterDelegate(): AdapterDelegate<List<AdapterContract>> =
    RowDelegate(AdapterContract.ContactHolder::class.java) { row, item ->
        row.setContent(contactText(row, row.context.getString(R.string.ypay_billing_contact_required), item.onClick))
    }

private fun BillingContact.displayText(): String = with(contact) {
    // The inner listOfNotNull always yields a string, empty when both names are null, so the blank
    // filter below is what removes it.
    listOfNotNull(listOfNotNull(firstName, lastName).joinToString(" "), email, phone)
        .filter { it.isNotBlank() }
        .joinToString(", ")
}

/**
 * Builds a clickable text row at list-item height; both contact delegates use it.
 */
private fun contactText(row: FrameLayout, text: String, onClick: () -> Unit) = TextView(row.context).apply {
    this.text = text
    minHeight = resources.getDimensionPixelSize(R.dimen.ypay_list_item_height)
    gravity = android.view.Gravity.CENTER_VERTICAL
    setOnClickListener { onClick() }
}

/**
 * RecyclerView.LayoutParams are used because this view becomes the holder's itemView. It is full
 * width, and its height wraps the content.
 */
private fun newRow(parent: ViewGroup) = FrameLayout(parent.context).apply {
    layoutParams = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.MATCH_PARENT,
        RecyclerView.LayoutParams.WRAP_CONTENT
    )
}

private fun FrameLayout.setContent(content: View) {
    // Drops the previous content so that the row holds exactly one child.
    removeAllViews()
    addView(content, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
}

/**
 * A delegate for one item class whose row is a plain container filled by [bindRow].
 */
private class RowDelegate<I : AdapterContract>(
    private val itemClass: Class<I>,
    private val bindRow: (row: FrameLayout, item: I) -> Unit,
) : AdapterDelegate<List<AdapterContract>>() {

    /**
     * Matches by runtime class, so each RowDelegate claims only rows of its itemClass or a
     * subclass of it.
     */
    override fun isForViewType(items: List<AdapterContract>, position: Int): Boolean =
        itemClass.isInstance(items[position])

    /**
     * An anonymous holder with no fields; all per-item work happens in bindRow.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(newRow(parent)) {}

    override fun onBindViewHolder(
        items: List<AdapterContract>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        // isForViewType chose this delegate with the same class check, so the cast matches.
        // Payloads are ignored, and the row is always fully rebuilt.
        bindRow(holder.itemView as FrameLayout, itemClass.cast(items[position])!!)
    }
}

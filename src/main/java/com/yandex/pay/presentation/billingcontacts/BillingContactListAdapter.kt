/*
 * Shows contact rows from the last submitted state, followed by empty placeholder rows while
 * loading. Each submit replaces the state and rebinds every row. A tap on a row or its edit button
 * passes the row's BillingContact to the callbacks given at construction.
 */
package com.yandex.pay.presentation.billingcontacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.yandex.pay.databinding.YpayItemBillingContactBinding
import com.yandex.pay.models.domain.contact.BillingContact
import com.yandex.pay.models.domain.contact.Contact

/**
 * Contact rows; while loading, [loadingItemsCount] empty rows stand in for them.
 */
internal class BillingContactListAdapter(
    private val onContactClick: (BillingContact) -> Unit,
    private val onEditClick: (BillingContact) -> Unit,
) : RecyclerView.Adapter<BillingContactListAdapter.ViewHolder>() {

    private var state = BillingContactListUiState(emptyList(), 0)

    fun submit(state: BillingContactListUiState) {
        this.state = state
        notifyDataSetChanged()
    }

    /**
     * With 3 contacts and 2 loading rows the list has 5 rows, and positions 3 and 4 are
     * placeholders.
     */
    override fun getItemCount(): Int = state.items.size + state.loadingItemsCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        YpayItemBillingContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = state.items.getOrNull(position)
        if (item == null) {
            // Rows are recycled, so a placeholder clears the text, marks and click listener a
            // contact row may have left behind.
            binding.ypayContactName.text = ""
            binding.ypayContactDetails.text = ""
            binding.ypayContactSelected.isInvisible = true
            binding.ypayContactEdit.isVisible = false
            binding.root.setOnClickListener(null)
            return
        }
        val contact = item.billingContact.contact
        binding.ypayContactName.text = contact.displayName()
        // A null email or phone is left out; with both null the details line is empty.
        binding.ypayContactDetails.text = listOfNotNull(contact.email, contact.phone).joinToString(", ")
        binding.ypayContactSelected.isInvisible = !item.billingContact.isSelected
        binding.ypayContactEdit.isVisible = item.isMutable
        binding.ypayContactEdit.setOnClickListener { onEditClick(item.billingContact) }
        binding.root.setOnClickListener { onContactClick(item.billingContact) }
    }

    /**
     * First, second and last names are joined by spaces, skipping null and blank ones: "Ann",
     * null, "Lee" gives "Ann Lee".
     */
    private fun Contact.displayName(): String =
        listOfNotNull(firstName, secondName, lastName).filter { it.isNotBlank() }.joinToString(" ")

    class ViewHolder(val binding: YpayItemBillingContactBinding) : RecyclerView.ViewHolder(binding.root)
}

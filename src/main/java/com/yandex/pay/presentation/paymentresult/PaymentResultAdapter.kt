/*
 * Builds the list adapter for the payment result screen from three view-binding delegates, one per
 * PaymentResultItem kind: the header, a titled line and a divider. Each delegate inflates its
 * layout without attaching it to the parent and fills the fields on every bind.
 */
package com.yandex.pay.presentation.paymentresult

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yandex.pay.databinding.YpayItemDividerBinding
import com.yandex.pay.databinding.YpayItemPaymentResultHeaderBinding
import com.yandex.pay.databinding.YpayItemPaymentResultLineBinding

/**
 * Each delegate is chosen by the class of the item at a position, so each PaymentResultItem kind
 * gets its own delegate.
 */
internal fun paymentResultAdapter() = ListDelegationAdapter<List<PaymentResultItem>>(
    headerAdapterDelegate(),
    lineAdapterDelegate(),
    dividerAdapterDelegate(),
)

private fun headerAdapterDelegate() =
    adapterDelegateViewBinding<PaymentResultItem.Header, PaymentResultItem, YpayItemPaymentResultHeaderBinding>(
        { inflater, parent -> YpayItemPaymentResultHeaderBinding.inflate(inflater, parent, false) }
    ) {
        bind {
            // The amount arrives already formatted, so it is shown as is.
            binding.ypayResultAmount.text = item.amount
            binding.ypayResultMerchant.text = item.merchantName
        }
    }

private fun lineAdapterDelegate() =
    adapterDelegateViewBinding<PaymentResultItem.Line, PaymentResultItem, YpayItemPaymentResultLineBinding>(
        { inflater, parent -> YpayItemPaymentResultLineBinding.inflate(inflater, parent, false) }
    ) {
        bind {
            // The title is a string resource id, resolved by setText(Int).
            binding.ypayResultLineTitle.setText(item.titleRes)
            binding.ypayResultLineValue.text = item.value
        }
    }

private fun dividerAdapterDelegate() =
    adapterDelegateViewBinding<PaymentResultItem.Divider, PaymentResultItem, YpayItemDividerBinding>(
        { inflater, parent -> YpayItemDividerBinding.inflate(inflater, parent, false) }
    ) {
        // Margin updates are handed to DividerMarginsUpdater, which receives this delegate's
        // binding scope.
        bind(DividerMarginsUpdater(this))
    }

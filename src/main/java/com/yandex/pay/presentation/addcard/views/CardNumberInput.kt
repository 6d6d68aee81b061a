/*
 * Wraps the card number field's label, text, masked text and network logo, and offers small
 * operations on them. These are setting the masked text, moving the cursor, switching the logo,
 * colouring the label for errors and locking all parts.
 */
package com.yandex.pay.presentation.addcard.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.yandex.pay.core.utils.setLocked
import com.yandex.pay.databinding.YpayViewCardNumberInputBinding

/**
 * Card number field with its label and the network logo; a masked text ("•• 1234") stands in for
 * the number while the details are entered.
 */
class CardNumberInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = YpayViewCardNumberInputBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    fun setTextFieldValueMasked(value: String) {
        binding.ypayPanInputTextMasked.text = value
    }

    /**
     * Puts the cursor after the last character of the number.
     */
    fun moveCursor() {
        val input = binding.ypayPanInputText
        // A null text counts as length 0, so the cursor goes to the start.
        input.setSelection(input.text?.length ?: 0)
    }

    fun updateCardTypeView(@DrawableRes imageRes: Int) {
        // 0 means no logo, so the image is cleared instead of loading a resource.
        if (imageRes == 0) {
            binding.ypayPanInputCardType.setImageDrawable(null)
        } else {
            binding.ypayPanInputCardType.setImageResource(imageRes)
        }
    }

    /**
     * Only the label colour changes; the typed text keeps its look.
     */
    fun showError() = setLabelColor(com.yandex.pay.base.R.color.ypay_text_negative)

    fun hideError() = setLabelColor(com.yandex.pay.base.R.color.ypay_text_secondary)

    fun setLocked(isLocked: Boolean) {
        binding.ypayPanInputLabel.setLocked(isLocked)
        binding.ypayPanInputText.setLocked(isLocked)
        binding.ypayPanInputTextMasked.setLocked(isLocked)
    }

    private fun setLabelColor(colorRes: Int) {
        // The colour is resolved against the current theme, so themed colour resources follow the
        // theme in use.
        binding.ypayPanInputLabel.setTextColor(ResourcesCompat.getColor(resources, colorRes, context.theme))
    }
}

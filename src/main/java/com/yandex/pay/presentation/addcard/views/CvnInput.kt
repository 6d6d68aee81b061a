/*
 * Wraps the CVV text field and its label. It caps the input length, moves focus and opens the
 * keyboard, colours the label for errors and locks both views.
 */
package com.yandex.pay.presentation.addcard.views

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.yandex.pay.core.common.Keyboard
import com.yandex.pay.core.utils.setLocked
import com.yandex.pay.databinding.YpayViewCvnInputBinding

/**
 * CVV field with its label.
 */
class CvnInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = YpayViewCvnInputBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    /**
     * No CVV is longer than four digits.
     */
    fun updateLengthFilter() {
        // Assigning filters replaces the whole array, so any filter the field had before, such as
        // one from its layout, is dropped.
        binding.ypayCvnInputText.filters = arrayOf(InputFilter.LengthFilter(MAX_CVN_LENGTH))
    }

    fun gainFocus() {
        val inputField = binding.ypayCvnInputText
        // Focus comes first so the keyboard opens for this field.
        inputField.requestFocus()
        Keyboard.show(inputField)
    }

    /**
     * The error is shown through the label colour alone.
     */
    fun showError() = setLabelColor(com.yandex.pay.base.R.color.ypay_text_negative)

    fun hideError() = setLabelColor(com.yandex.pay.base.R.color.ypay_text_secondary)

    fun setLocked(isLocked: Boolean) {
        binding.ypayCvnInputLabel.setLocked(isLocked)
        binding.ypayCvnInputText.setLocked(isLocked)
    }

    private fun setLabelColor(colorRes: Int) {
        binding.ypayCvnInputLabel.setTextColor(ResourcesCompat.getColor(resources, colorRes, context.theme))
    }

    private companion object {
        /**
         * Four digits admits both three and four digit CVVs; CvvLengthValidator checks the exact
         * length for the network.
         */
        private const val MAX_CVN_LENGTH = 4
    }
}

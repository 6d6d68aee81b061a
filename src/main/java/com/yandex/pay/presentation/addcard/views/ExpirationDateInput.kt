/*
 * A vertical view that pairs a label with a text field for a card expiration date, and every
 * method acts on one or both children held by the binding. Callers read or write the raw text
 * through textFieldValue and switch the label colour with showError and hideError. setLocked locks
 * both children together, and gainFocus focuses the field and opens the keyboard. setInputFilters
 * optionally restricts the field to a few digits.
 */
package com.yandex.pay.presentation.addcard.views

import android.content.Context
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.yandex.pay.core.common.Keyboard
import com.yandex.pay.core.utils.setLocked
import com.yandex.pay.databinding.YpayViewExpirationDateInputBinding
import java.util.Locale

/**
 * Поле ввода даты с лейблом. Хранит в себе введенную дату и подсвечивает лейбл при ошибке.
 */
class ExpirationDateInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Passing this as the parent puts the layout's children inside this LinearLayout, so the
     * orientation and gravity set in init apply to them.
     */
    val binding = YpayViewExpirationDateInputBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    var textFieldValue: String
        get() {
            // A null Editable reads as an empty string, so callers never get null.
            return binding.ypayExpirationDateInputText.text?.toString() ?: ""
        }
        set(value) {
            binding.ypayExpirationDateInputText.setText(value)
        }

    fun setLocked(isLocked: Boolean) {
        binding.ypayExpirationDateInputLabel.setLocked(isLocked)
        binding.ypayExpirationDateInputText.setLocked(isLocked)
    }

    /**
     * Если текстовое поле заполнено, с шибкой валидации нет, всигда вернет true,
     * даже если пользователь ввёл невалидную дату.
     *
     * @return состояние валидации.
     */
    fun showError(): Boolean {
        // The label is reset and then painted in the negative colour whatever the text holds. The
        // returned flag only says whether the field has any non-whitespace character: "  " gives
        // false and "1" gives true.
        hideError()
        val isValid = textFieldValue.isNotBlank()
        binding.ypayExpirationDateInputLabel.setTextColor(
            ResourcesCompat.getColor(
                resources,
                com.yandex.pay.base.R.color.ypay_text_negative,
                context.theme
            )
        )
        return isValid
    }

    fun hideError() {
        binding.ypayExpirationDateInputLabel.setTextColor(
            ResourcesCompat.getColor(
                resources,
                com.yandex.pay.base.R.color.ypay_text_secondary,
                context.theme
            )
        )
    }

    fun gainFocus() {
        val inputField = binding.ypayExpirationDateInputText
        inputField.requestFocus()
        Keyboard.show(inputField)
    }

    /**
     * Assigning the array replaces any filters already on the field. Only locale digits get
     * through, and input stops at MAX_CHAR_COUNT, so pasting "12345" keeps "1234".
     */
    fun setInputFilters() {
        binding.ypayExpirationDateInputText.filters = arrayOf(
            DigitsKeyListener(Locale.getDefault()),
            InputFilter.LengthFilter(MAX_CHAR_COUNT)
        )
    }

    private companion object {
        @Deprecated(
            "Не используется. Валидация должна происходить в слое бизнес логики. " +
                    "Кастомная вьюха не может содержать информацию о формате."
        )
        private const val MAX_CHAR_COUNT = 4
    }
}

/*
 * Lays out the card number, expiry date and CVV fields in one horizontal row and passes locking
 * and keyboard action handlers down to each field. The fields are read through the binding on each
 * access, and their own views do the work.
 */
package com.yandex.pay.presentation.addcard.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import com.yandex.pay.databinding.YpayViewCardInputBinding

/**
 * The card entry row: number, then expiry date and CVV (shown once the number is entered).
 */
class CardInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the row's children into this layout at construction, before init sets the
     * orientation.
     */
    val binding = YpayViewCardInputBinding.inflate(LayoutInflater.from(context), this)

    val cardNumberInput: CardNumberInput get() = binding.ypayCardNumberInput
    val cardNumberToExpirationDateSpace get() = binding.ypayCardNumberToExpirationDateSpace
    val cardExpirationDateInput: ExpirationDateInput get() = binding.ypayCardExpirationDateInput
    val cardExpirationDateToCvnSpace get() = binding.ypayCardExpirationDateToCvnSpace
    val cardCvvInput: CvnInput get() = binding.ypayCardCvnInput

    init {
        orientation = HORIZONTAL
    }

    fun setLocked(isLocked: Boolean) {
        cardNumberInput.setLocked(isLocked)
        cardExpirationDateInput.setLocked(isLocked)
        cardCvvInput.setLocked(isLocked)
    }

    /**
     * The keyboard's action key of each field runs its action; a null action leaves the key to
     * its default behaviour.
     */
    fun setEditorActions(
        onPanEditorAction: (() -> Unit)?,
        onExpDateEditorAction: (() -> Unit)?,
        onCvnEditorAction: (() -> Unit)?,
    ) {
        // Each call replaces the field's previous listener, so passing null resets that field to
        // default handling.
        cardNumberInput.binding.ypayPanInputText.setEditorAction(onPanEditorAction)
        cardExpirationDateInput.binding.ypayExpirationDateInputText.setEditorAction(onExpDateEditorAction)
        cardCvvInput.binding.ypayCvnInputText.setEditorAction(onCvnEditorAction)
    }

    private fun TextView.setEditorAction(action: (() -> Unit)?) {
        // IME_NULL is the id sent for the Enter key rather than an action key, so Enter falls
        // through to default handling, as does any key when the action is null. Returning true
        // marks the action as consumed.
        setOnEditorActionListener { _, actionId, _ ->
            if (action != null && actionId != EditorInfo.IME_NULL) {
                action()
                true
            } else {
                false
            }
        }
    }
}

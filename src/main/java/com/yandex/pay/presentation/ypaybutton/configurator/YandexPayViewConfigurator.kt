/*
 * Configures the pay button's views from a size range, a colour scheme, a language and a state.
 * render stores the three settings, hands off to the subclass's renderer for that size, and then
 * sets the cashback and the text colour, so those two steps follow every size's layout. Subclasses
 * build each layout from the protected helpers: show switches views on and off, and the set-
 * helpers size views, set margins and constraints, and fill in text. setPersonalizedText reads the
 * stored language while a renderer runs, and applyTextColor reads the stored scheme afterwards.
 */
package com.yandex.pay.presentation.ypaybutton.configurator

import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import com.yandex.pay.YPayButton
import com.yandex.pay.base.R
import com.yandex.pay.core.utils.getStringWithLocale
import com.yandex.pay.databinding.YpayViewPayButtonBinding
import com.yandex.pay.models.domain.ButtonCashback
import com.yandex.pay.models.domain.UserAvatar
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.presentation.LanguageCode
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonSizeRange
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonState

/**
 * Sizes of the Yandex Pay logo, each with its dimension.
 */
internal enum class YPayLogoSize(@DimenRes val sizeRes: Int) {
    MIN(R.dimen.ypay_logo_size_min),
    SMALL(R.dimen.ypay_logo_size_small),
    MEDIUM(R.dimen.ypay_logo_size_medium),
    LARGE(R.dimen.ypay_logo_size_large),
    MAX(R.dimen.ypay_logo_size_max),
}

/**
 * Sizes of the bank icon beside the card number.
 */
internal enum class BankIconSize(@DimenRes val sizeRes: Int) {
    SMALL(R.dimen.ypay_bank_icon_size_small),
    MEDIUM(R.dimen.ypay_bank_icon_size_medium),
    LARGE(R.dimen.ypay_bank_icon_size_large),
}

/**
 * What the personalized text hangs from: the button itself (centred) or the card number below it.
 */
internal enum class Constraints {
    PARENT,
    CARD_NUMBER,
}

/**
 * Lays out the button's parts for a size range and a state; subclasses choose the parts per size.
 */
internal abstract class YandexPayViewConfigurator(protected val binding: YpayViewPayButtonBinding) {

    /**
     * Stays LARGE until the first render; subclasses can read it, but only render writes it.
     */
    protected var size: YandexPayButtonSizeRange = YandexPayButtonSizeRange.LARGE
        private set

    private var colorScheme: YPayButton.ColorScheme = YPayButton.ColorScheme.SYSTEM

    /**
     * Language that setPersonalizedText passes to getStringWithLocale; stays RU until render sets
     * another.
     */
    private var languageCode: LanguageCode = LanguageCode.RU

    /**
     * setPersonalizedText uses this string when it gets no logo size, and the with-icon string
     * below when it gets one.
     */
    @get:StringRes
    abstract val personalizedTextRes: Int

    @get:StringRes
    abstract val personalizedTextWithIconRes: Int

    fun render(
        size: YandexPayButtonSizeRange,
        colorScheme: YPayButton.ColorScheme,
        languageCode: LanguageCode,
        state: YandexPayButtonState,
    ) {
        // The fields are stored before dispatch because helpers called inside the renderers, and
        // applyTextColor after them, read the stored values.
        this.size = size
        this.colorScheme = colorScheme
        this.languageCode = languageCode
        when (size) {
            // renderMin gets no state, so it cannot use the state's card or avatar; the cashback
            // set below still follows the state.
            YandexPayButtonSizeRange.MIN -> renderMin()
            YandexPayButtonSizeRange.SMALL -> renderSmall(state)
            YandexPayButtonSizeRange.MEDIUM -> renderMedium(state)
            YandexPayButtonSizeRange.LARGE -> renderLarge(state)
            YandexPayButtonSizeRange.MAX -> renderMax(state)
        }
        // Cashback and text colour run after every size branch; applyTextColor therefore overrides
        // any text colour that a text appearance set inside the renderer.
        binding.setCashback(state.cashback)
        binding.applyTextColor()
    }

    abstract fun renderMin()

    abstract fun renderSmall(state: YandexPayButtonState)

    abstract fun renderMedium(state: YandexPayButtonState)

    abstract fun renderLarge(state: YandexPayButtonState)

    abstract fun renderMax(state: YandexPayButtonState)

    /**
     * cardInfo drives the bank icon and the card number together, so one never shows without the
     * other; the cashback view is left to setCashback.
     */
    protected fun YpayViewPayButtonBinding.show(
        yPayLogo: Boolean,
        personalizedText: Boolean,
        cardInfo: Boolean,
        avatar: Boolean,
    ) {
        ypayLogo.isVisible = yPayLogo
        ypayPersonalizedText.isVisible = personalizedText
        ypayBankIcon.isVisible = cardInfo
        ypayCardNumber.isVisible = cardInfo
        ypayAvatar.isVisible = avatar
    }

    protected fun YpayViewPayButtonBinding.setYPayLogo(
        @DimenRes startMarginRes: Int?,
        yPayLogoSize: YPayLogoSize,
    ) {
        // Width and height take the same dimension, which keeps the logo square.
        val logoSize = dimen(yPayLogoSize.sizeRes)
        ypayLogo.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = logoSize
            height = logoSize
            // Null means a zero margin. With a margin, the end constraint below is cleared to
            // View.NO_ID, so the logo keeps to its start margin.
            marginStart = startMarginRes?.let { dimen(it) } ?: 0
            // Without a start margin the logo stands alone in the middle of the button.
            endToEnd = if (startMarginRes == null) ConstraintLayout.LayoutParams.PARENT_ID else View.NO_ID
        }
    }

    /**
     * A logo size means the logo view is hidden and the text carries the logo itself: it gets the
     * text-with-icon string and leaves a start margin as wide as that logo.
     */
    protected fun YpayViewPayButtonBinding.setPersonalizedText(
        topConstraint: Constraints,
        startMarginLogoSize: YPayLogoSize?,
        @StyleRes textAppearanceRes: Int,
    ) {
        val textRes = if (startMarginLogoSize != null) personalizedTextWithIconRes else personalizedTextRes
        ypayPersonalizedText.text = root.context.getStringWithLocale(languageCode, textRes)
        TextViewCompat.setTextAppearance(ypayPersonalizedText, textAppearanceRes)
        ypayPersonalizedText.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Example: a MEDIUM logo size selects personalizedTextWithIconRes and a start margin
            // of ypay_logo_size_medium; null selects personalizedTextRes and ypay_grid_8.
            marginStart = startMarginLogoSize?.let { dimen(it.sizeRes) } ?: dimen(R.dimen.ypay_grid_8)
            // The top always ties to the parent; only the bottom anchor changes.
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            // Each branch clears the other bottom anchor, because the layout params keep whatever
            // an earlier render set.
            when (topConstraint) {
                Constraints.PARENT -> {
                    bottomToTop = View.NO_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
                // Tying the bottom to the card number's top stacks the text above the card number.
                Constraints.CARD_NUMBER -> {
                    bottomToBottom = View.NO_ID
                    bottomToTop = ypayCardNumber.id
                }
            }
        }
    }

    protected fun YpayViewPayButtonBinding.setAvatar(
        avatar: UserAvatar,
        @DimenRes avatarSizeRes: Int,
        @DimenRes startMarginRes: Int,
    ) {
        ypayAvatar.setImageDrawable(avatar.drawable)
        val avatarSize = dimen(avatarSizeRes)
        ypayAvatar.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = avatarSize
            height = avatarSize
            marginStart = dimen(startMarginRes)
        }
    }

    protected fun YpayViewPayButtonBinding.setCardNumber(
        card: UserCard?,
        @StyleRes textAppearanceRes: Int,
        @DimenRes startMarginRes: Int,
        bankIconSize: BankIconSize,
    ) {
        // A null card clears the text. Visibility is left to show, and the icon is still sized.
        ypayCardNumber.text = card?.let {
            // Example: lastDigits 4242 gives "•• 4242", as YPayButtonTest checks.
            root.context.getString(R.string.ypay_button_card_number, it.lastDigits)
        }
        TextViewCompat.setTextAppearance(ypayCardNumber, textAppearanceRes)
        val iconSize = dimen(bankIconSize.sizeRes)
        ypayBankIcon.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = iconSize
            height = iconSize
            marginStart = dimen(startMarginRes)
        }
    }

    private fun YpayViewPayButtonBinding.setCashback(cashback: ButtonCashback?) {
        // Null hides the view and clears its text; YPayButtonTest expects "+5" here for its
        // session.
        ypayCashback.isVisible = cashback != null
        ypayCashback.text = cashback?.let {
            root.context.getString(R.string.ypay_button_cashback, it.amount)
        }
    }

    /**
     * Light buttons get dark text, dark buttons light text; the system scheme follows night mode.
     */
    private fun YpayViewPayButtonBinding.applyTextColor() {
        // SYSTEM masks uiMode to its night bits and compares them with UI_MODE_NIGHT_YES. Example:
        // in night mode isDark is true and ypay_button_text_dark is used.
        val isDark = when (colorScheme) {
            YPayButton.ColorScheme.LIGHT -> false
            YPayButton.ColorScheme.DARK -> true
            YPayButton.ColorScheme.SYSTEM -> root.resources.configuration.uiMode and
                android.content.res.Configuration.UI_MODE_NIGHT_MASK == android.content.res.Configuration.UI_MODE_NIGHT_YES
        }
        val color = root.resources.getColor(
            if (isDark) R.color.ypay_button_text_dark else R.color.ypay_button_text_light,
            root.context.theme
        )
        // Only the personalized text and the card number are recoloured; the cashback view keeps
        // its own colour.
        ypayPersonalizedText.setTextColor(color)
        ypayCardNumber.setTextColor(color)
    }

    /**
     * getDimensionPixelSize rounds to whole pixels and gives at least one pixel for a non-zero
     * size.
     */
    private fun YpayViewPayButtonBinding.dimen(@DimenRes res: Int): Int =
        root.resources.getDimensionPixelSize(res)
}

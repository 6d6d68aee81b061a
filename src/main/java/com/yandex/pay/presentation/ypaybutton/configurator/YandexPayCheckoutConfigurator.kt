/*
 * Maps the pay button's size and display state onto the shared view binding by choosing which of
 * four parts are visible (Yandex Pay logo, personalized text, card info, avatar) and how each is
 * sized, styled and spaced. Every branch calls show first to set the visibility of all four parts,
 * then configures only the parts it made visible. Each of the four stateful render methods splits
 * the state into three cases: no personalization, avatar only, and card, where OnlyCard and
 * Personalized share one layout. Margins use ypay_grid_12 at small and medium sizes and
 * ypay_grid_16 at large and max.
 */
package com.yandex.pay.presentation.ypaybutton.configurator

import com.yandex.pay.base.R
import com.yandex.pay.databinding.YpayViewPayButtonBinding
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonSizeRange
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonState
import com.yandex.pay.presentation.ypaybutton.cardOrNull

/**
 * Holds no fields of its own; all output goes through the binding handed to the base constructor.
 */
internal class YandexPayCheckoutConfigurator(binding: YpayViewPayButtonBinding) : YandexPayViewConfigurator(binding) {

    /**
     * Computed on each read from the current size: LARGE and MAX get the full string, and any
     * other size, for example MEDIUM, falls through to the short one.
     */
    override val personalizedTextRes: Int
        get() = when (size) {
            YandexPayButtonSizeRange.LARGE, YandexPayButtonSizeRange.MAX -> R.string.ypay_button_text
            else -> R.string.ypay_button_text_short
        }

    /**
     * Unlike personalizedTextRes this does not depend on size, so it is fixed once when the object
     * is built.
     */
    override val personalizedTextWithIconRes: Int = R.string.ypay_button_text_with_ypay

    /**
     * The minimum size takes no state, so even a personalized state renders as a bare logo at MAX
     * logo size with no start margin.
     */
    override fun renderMin() {
        binding.show(yPayLogo = true, personalizedText = false, cardInfo = false, avatar = false)
        binding.setYPayLogo(startMarginRes = null, yPayLogoSize = YPayLogoSize.MAX)
    }

    /**
     * No branch at this size shows personalized text; the button carries the logo alone or the
     * logo plus either the avatar or the card.
     */
    override fun renderSmall(state: YandexPayButtonState) {
        when (state) {
            is YandexPayButtonState.NoPersonalized -> {
                // Same logo-only layout as renderMin, so an unpersonalized small button matches
                // the minimum one.
                binding.show(yPayLogo = true, personalizedText = false, cardInfo = false, avatar = false)
                binding.setYPayLogo(startMarginRes = null, yPayLogoSize = YPayLogoSize.MAX)
            }
            is YandexPayButtonState.OnlyAvatar -> {
                binding.show(yPayLogo = true, personalizedText = false, cardInfo = false, avatar = true)
                // Logo drops to MEDIUM and gains a start margin here because the avatar is shown
                // as well.
                binding.setYPayLogo(
                    startMarginRes = R.dimen.ypay_grid_12,
                    yPayLogoSize = YPayLogoSize.MEDIUM,
                )
                binding.setAvatar(
                    avatar = state.avatar,
                    avatarSizeRes = R.dimen.ypay_avatar_size_medium,
                    startMarginRes = R.dimen.ypay_grid_12,
                )
            }
            is YandexPayButtonState.OnlyCard,
            is YandexPayButtonState.Personalized,
            -> {
                // OnlyCard and Personalized share this layout, so the avatar stays hidden even for
                // a Personalized state.
                binding.show(yPayLogo = true, personalizedText = false, cardInfo = true, avatar = false)
                binding.setYPayLogo(startMarginRes = R.dimen.ypay_grid_12, yPayLogoSize = YPayLogoSize.MEDIUM)
                // The card is read through cardOrNull on the state because this branch accepts two
                // different state types.
                binding.setCardNumber(
                    card = state.cardOrNull(),
                    textAppearanceRes = R.style.YPayTextAppearance_Text_XS_Medium,
                    startMarginRes = R.dimen.ypay_grid_12,
                    bankIconSize = BankIconSize.SMALL,
                )
            }
        }
    }

    /**
     * From this size up, personalized text is shown in every branch; its top is constrained to the
     * parent unless card info is visible, in which case it is anchored to the card number.
     */
    override fun renderMedium(state: YandexPayButtonState) {
        when (state) {
            is YandexPayButtonState.NoPersonalized -> {
                // The logo view is hidden, and a logo size is passed as startMarginLogoSize
                // instead; every branch that shows the logo view passes null there.
                binding.show(yPayLogo = false, personalizedText = true, cardInfo = false, avatar = false)
                binding.setPersonalizedText(
                    topConstraint = Constraints.PARENT,
                    startMarginLogoSize = YPayLogoSize.SMALL,
                    textAppearanceRes = R.style.YPayTextAppearance_Text_XS_Medium,
                )
            }
            is YandexPayButtonState.OnlyAvatar -> {
                binding.show(yPayLogo = true, personalizedText = true, cardInfo = false, avatar = true)
                // With both text and avatar visible, the logo uses MIN, where renderSmall used
                // MEDIUM for the same state.
                binding.setYPayLogo(startMarginRes = R.dimen.ypay_grid_12, yPayLogoSize = YPayLogoSize.MIN)
                binding.setPersonalizedText(
                    topConstraint = Constraints.PARENT,
                    startMarginLogoSize = null,
                    textAppearanceRes = R.style.YPayTextAppearance_Text_XS_Medium,
                )
                binding.setAvatar(
                    avatar = state.avatar,
                    avatarSizeRes = R.dimen.ypay_avatar_size_small,
                    startMarginRes = R.dimen.ypay_grid_12,
                )
            }
            is YandexPayButtonState.OnlyCard,
            is YandexPayButtonState.Personalized,
            -> {
                // Text is anchored to CARD_NUMBER in this branch, which is why the card number is
                // configured alongside it.
                binding.show(yPayLogo = true, personalizedText = true, cardInfo = true, avatar = false)
                binding.setYPayLogo(startMarginRes = R.dimen.ypay_grid_12, yPayLogoSize = YPayLogoSize.MIN)
                binding.setPersonalizedText(
                    topConstraint = Constraints.CARD_NUMBER,
                    startMarginLogoSize = null,
                    textAppearanceRes = R.style.YPayTextAppearance_Text_XS_Medium,
                )
                binding.setCardNumber(
                    card = state.cardOrNull(),
                    textAppearanceRes = R.style.YPayTextAppearance_Text_XS_Medium,
                    startMarginRes = R.dimen.ypay_grid_12,
                    bankIconSize = BankIconSize.SMALL,
                )
            }
        }
    }

    /**
     * Large keeps medium's structure but widens margins to ypay_grid_16 and raises the label style
     * to M when unpersonalized and S with the avatar, while the card case stays XS.
     */
    override fun renderLarge(state: YandexPayButtonState) {
        when (state) {
            is YandexPayButtonState.NoPersonalized -> {
                binding.show(yPayLogo = false, personalizedText = true, cardInfo = false, avatar = false)
                // The text's start margin is sized from the LARGE logo, where medium used SMALL.
                binding.setPersonalizedText(
                    topConstraint = Constraints.PARENT,
                    startMarginLogoSize = YPayLogoSize.LARGE,
                    textAppearanceRes = R.style.YPayTextAppearance_Text_M_Medium,
                )
            }
            is YandexPayButtonState.OnlyAvatar -> {
                binding.show(yPayLogo = true, personalizedText = true, cardInfo = false, avatar = true)
                binding.setYPayLogo(startMarginRes = R.dimen.ypay_grid_16, yPayLogoSize = YPayLogoSize.MIN)
                binding.setPersonalizedText(
                    topConstraint = Constraints.PARENT,
                    startMarginLogoSize = null,
                    textAppearanceRes = R.style.YPayTextAppearance_Text_S_Medium,
                )
                binding.setAvatar(
                    avatar = state.avatar,
                    avatarSizeRes = R.dimen.ypay_avatar_size_small,
                    startMarginRes = R.dimen.ypay_grid_16,
                )
            }
            is YandexPayButtonState.OnlyCard,
            is YandexPayButtonState.Personalized,
            -> {
                // Logo stays MIN and the bank icon stays SMALL as at medium; only the margins
                // change in this case.
                binding.show(yPayLogo = true, personalizedText = true, cardInfo = true, avatar = false)
                binding.setYPayLogo(startMarginRes = R.dimen.ypay_grid_16, yPayLogoSize = YPayLogoSize.MIN)
                binding.setPersonalizedText(
                    topConstraint = Constraints.CARD_NUMBER,
                    startMarginLogoSize = null,
                    textAppearanceRes = R.style.YPayTextAppearance_Text_XS_Medium,
                )
                binding.setCardNumber(
                    card = state.cardOrNull(),
                    textAppearanceRes = R.style.YPayTextAppearance_Text_XS_Medium,
                    startMarginRes = R.dimen.ypay_grid_16,
                    bankIconSize = BankIconSize.SMALL,
                )
            }
        }
    }

    /**
     * Max uses MAX logo size wherever a logo size is set and L style for the personalized label in
     * all three branches.
     */
    override fun renderMax(state: YandexPayButtonState) {
        when (state) {
            is YandexPayButtonState.NoPersonalized -> {
                binding.show(yPayLogo = false, personalizedText = true, cardInfo = false, avatar = false)
                binding.setPersonalizedText(
                    topConstraint = Constraints.PARENT,
                    startMarginLogoSize = YPayLogoSize.MAX,
                    textAppearanceRes = R.style.YPayTextAppearance_Text_L_Medium,
                )
            }
            is YandexPayButtonState.OnlyAvatar -> {
                binding.show(yPayLogo = true, personalizedText = true, cardInfo = false, avatar = true)
                // Unlike renderLarge, the avatar case here keeps the logo at MAX instead of MIN,
                // paired with the max avatar size.
                binding.setYPayLogo(startMarginRes = R.dimen.ypay_grid_16, yPayLogoSize = YPayLogoSize.MAX)
                binding.setPersonalizedText(
                    topConstraint = Constraints.PARENT,
                    startMarginLogoSize = null,
                    textAppearanceRes = R.style.YPayTextAppearance_Text_L_Medium,
                )
                binding.setAvatar(
                    avatar = state.avatar,
                    avatarSizeRes = R.dimen.ypay_avatar_size_max,
                    startMarginRes = R.dimen.ypay_grid_16,
                )
            }
            is YandexPayButtonState.OnlyCard,
            is YandexPayButtonState.Personalized,
            -> {
                binding.show(yPayLogo = true, personalizedText = true, cardInfo = true, avatar = false)
                binding.setYPayLogo(startMarginRes = R.dimen.ypay_grid_16, yPayLogoSize = YPayLogoSize.MAX)
                binding.setPersonalizedText(
                    topConstraint = Constraints.CARD_NUMBER,
                    startMarginLogoSize = null,
                    textAppearanceRes = R.style.YPayTextAppearance_Text_L_Medium,
                )
                // Card number uses M under the L label, and this is the only branch in this class
                // with a LARGE bank icon.
                binding.setCardNumber(
                    card = state.cardOrNull(),
                    textAppearanceRes = R.style.YPayTextAppearance_Text_M_Medium,
                    startMarginRes = R.dimen.ypay_grid_16,
                    bankIconSize = BankIconSize.LARGE,
                )
            }
        }
    }
}

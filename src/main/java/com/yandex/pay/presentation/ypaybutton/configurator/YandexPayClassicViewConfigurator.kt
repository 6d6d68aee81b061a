/*
 * Gives the classic button style the same job as the checkout configurator: per size and state it
 * sets which of logo, personalized text, card info and avatar are visible on the shared binding
 * and how each is laid out. Each branch calls show first and then configures only the parts it
 * made visible. Labels come from two fixed classic strings that ignore size. Unlike the checkout
 * layout, a small unpersonalized button shows text instead of a bare logo. Large buttons keep
 * ypay_grid_12 margins with LARGE logo, avatar and label sizes, and max output matches the
 * checkout configurator branch for branch.
 */
package com.yandex.pay.presentation.ypaybutton.configurator

import com.yandex.pay.base.R
import com.yandex.pay.databinding.YpayViewPayButtonBinding
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonState
import com.yandex.pay.presentation.ypaybutton.cardOrNull

/**
 * Holds no fields of its own; all rendering goes through the binding passed to the base
 * constructor.
 */
internal class YandexPayClassicViewConfigurator(binding: YpayViewPayButtonBinding) : YandexPayViewConfigurator(binding) {

    /**
     * Returns the same resource on every read and does not depend on size.
     */
    override val personalizedTextRes: Int
        get() = R.string.ypay_classic_button_title

    override val personalizedTextWithIconRes: Int
        get() = R.string.ypay_classic_button_title_with_icon

    /**
     * State is not consulted at minimum size: only the MAX logo is shown, with no start margin.
     */
    override fun renderMin() {
        binding.show(yPayLogo = true, personalizedText = false, cardInfo = false, avatar = false)
        binding.setYPayLogo(startMarginRes = null, yPayLogoSize = YPayLogoSize.MAX)
    }

    override fun renderSmall(state: YandexPayButtonState) {
        when (state) {
            is YandexPayButtonState.NoPersonalized -> {
                // The logo view stays hidden even at this size; the SMALL logo size is used only
                // for the text's start margin.
                binding.show(yPayLogo = false, personalizedText = true, cardInfo = false, avatar = false)
                binding.setPersonalizedText(
                    topConstraint = Constraints.PARENT,
                    startMarginLogoSize = YPayLogoSize.SMALL,
                    textAppearanceRes = R.style.YPayTextAppearance_Text_S_Medium,
                )
            }
            is YandexPayButtonState.OnlyAvatar -> {
                // Avatar and card cases at small size show no text, only the logo plus the avatar
                // or the card.
                binding.show(yPayLogo = true, personalizedText = false, cardInfo = false, avatar = true)
                binding.setYPayLogo(startMarginRes = R.dimen.ypay_grid_12, yPayLogoSize = YPayLogoSize.MEDIUM)
                binding.setAvatar(
                    avatar = state.avatar,
                    avatarSizeRes = R.dimen.ypay_avatar_size_medium,
                    startMarginRes = R.dimen.ypay_grid_12,
                )
            }
            is YandexPayButtonState.OnlyCard,
            is YandexPayButtonState.Personalized,
            -> {
                // OnlyCard and Personalized share this layout, so the card is read through
                // cardOrNull, which works on either type.
                binding.show(yPayLogo = true, personalizedText = false, cardInfo = true, avatar = false)
                binding.setYPayLogo(startMarginRes = R.dimen.ypay_grid_12, yPayLogoSize = YPayLogoSize.MEDIUM)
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
     * Text is visible in every branch from here on, with its top on the parent unless card info is
     * shown; the label style is M when unpersonalized, S with the avatar and XS with the card.
     */
    override fun renderMedium(state: YandexPayButtonState) {
        when (state) {
            is YandexPayButtonState.NoPersonalized -> {
                binding.show(yPayLogo = false, personalizedText = true, cardInfo = false, avatar = false)
                binding.setPersonalizedText(
                    topConstraint = Constraints.PARENT,
                    startMarginLogoSize = YPayLogoSize.SMALL,
                    textAppearanceRes = R.style.YPayTextAppearance_Text_M_Medium,
                )
            }
            is YandexPayButtonState.OnlyAvatar -> {
                binding.show(yPayLogo = true, personalizedText = true, cardInfo = false, avatar = true)
                // Logo drops to MIN once text and avatar are both visible.
                binding.setYPayLogo(startMarginRes = R.dimen.ypay_grid_12, yPayLogoSize = YPayLogoSize.MIN)
                binding.setPersonalizedText(
                    topConstraint = Constraints.PARENT,
                    startMarginLogoSize = null,
                    textAppearanceRes = R.style.YPayTextAppearance_Text_S_Medium,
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
                binding.show(yPayLogo = true, personalizedText = true, cardInfo = true, avatar = false)
                binding.setYPayLogo(startMarginRes = R.dimen.ypay_grid_12, yPayLogoSize = YPayLogoSize.MIN)
                // XS text is anchored to CARD_NUMBER so that it is laid out against the card
                // number set just below.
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
     * Large keeps the ypay_grid_12 margins used at smaller sizes and moves the logo and avatar up
     * to LARGE.
     */
    override fun renderLarge(state: YandexPayButtonState) {
        when (state) {
            is YandexPayButtonState.NoPersonalized -> {
                binding.show(yPayLogo = false, personalizedText = true, cardInfo = false, avatar = false)
                // Start margin follows the LARGE logo size here, where medium used SMALL.
                binding.setPersonalizedText(
                    topConstraint = Constraints.PARENT,
                    startMarginLogoSize = YPayLogoSize.LARGE,
                    textAppearanceRes = R.style.YPayTextAppearance_Text_M_Medium,
                )
            }
            is YandexPayButtonState.OnlyAvatar -> {
                binding.show(yPayLogo = true, personalizedText = true, cardInfo = false, avatar = true)
                // The LARGE logo is paired with the large avatar set below, both with ypay_grid_12
                // margins.
                binding.setYPayLogo(startMarginRes = R.dimen.ypay_grid_12, yPayLogoSize = YPayLogoSize.LARGE)
                binding.setPersonalizedText(
                    topConstraint = Constraints.PARENT,
                    startMarginLogoSize = null,
                    textAppearanceRes = R.style.YPayTextAppearance_Text_M_Medium,
                )
                binding.setAvatar(
                    avatar = state.avatar,
                    avatarSizeRes = R.dimen.ypay_avatar_size_large,
                    startMarginRes = R.dimen.ypay_grid_12,
                )
            }
            is YandexPayButtonState.OnlyCard,
            is YandexPayButtonState.Personalized,
            -> {
                binding.show(yPayLogo = true, personalizedText = true, cardInfo = true, avatar = false)
                binding.setYPayLogo(startMarginRes = R.dimen.ypay_grid_12, yPayLogoSize = YPayLogoSize.LARGE)
                // The card case uses M text here, where medium used XS.
                binding.setPersonalizedText(
                    topConstraint = Constraints.CARD_NUMBER,
                    startMarginLogoSize = null,
                    textAppearanceRes = R.style.YPayTextAppearance_Text_M_Medium,
                )
                // Card number uses S under the M label, and this is the only branch in this class
                // with a MEDIUM bank icon.
                binding.setCardNumber(
                    card = state.cardOrNull(),
                    textAppearanceRes = R.style.YPayTextAppearance_Text_S_Medium,
                    startMarginRes = R.dimen.ypay_grid_12,
                    bankIconSize = BankIconSize.MEDIUM,
                )
            }
        }
    }

    /**
     * Max switches margins to ypay_grid_16 and uses MAX logo and max avatar sizes with L label
     * text.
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
                // Logo stays at MAX beside the avatar rather than shrinking as it did at medium
                // size.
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
                // Label keeps L style even when anchored to the card number, unlike medium, which
                // falls to XS.
                binding.setPersonalizedText(
                    topConstraint = Constraints.CARD_NUMBER,
                    startMarginLogoSize = null,
                    textAppearanceRes = R.style.YPayTextAppearance_Text_L_Medium,
                )
                // Card number uses M with a LARGE bank icon, the largest bank icon used in this
                // class.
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

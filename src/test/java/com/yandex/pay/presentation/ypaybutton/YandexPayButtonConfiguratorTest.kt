/*
 * Checks, under Robolectric, how the pay button maps a width to a size range and how the classic
 * and checkout configurators set up one inflated binding for a given range, scheme, language and
 * state. Each test renders into the views and reads their visibility or text back, so a later
 * render must overwrite what an earlier one set. JUnit builds a new instance per test, so each
 * test starts from freshly inflated views.
 */
package com.yandex.pay.presentation.ypaybutton

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import org.robolectric.RuntimeEnvironment
import com.yandex.pay.R
import com.yandex.pay.YPayButton
import com.yandex.pay.databinding.YpayViewPayButtonBinding
import com.yandex.pay.models.domain.UserAvatar
import com.yandex.pay.models.presentation.LanguageCode
import com.yandex.pay.presentation.ypaybutton.configurator.YandexPayCheckoutConfigurator
import com.yandex.pay.presentation.ypaybutton.configurator.YandexPayClassicViewConfigurator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YandexPayButtonConfiguratorTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The ConstraintLayout only serves as the parent this inflate call takes; the views stay
     * reachable through the binding.
     */
    private val binding = YpayViewPayButtonBinding.inflate(LayoutInflater.from(context), ConstraintLayout(context))
    private val noPersonalized = YandexPayButtonState.NoPersonalized(cashback = null)

    @Test
    fun sizeRangeBoundariesFollowTheFirstMatchingBranch() {
        val density = context.resources.displayMetrics.density
        // calculate takes pixels, so each width in dp is scaled by the screen density and
        // truncated toward zero by toInt.
        fun rangeOf(dp: Int) = YandexPayButtonSizeRange.calculate((dp * density).toInt())
        assertEquals(YandexPayButtonSizeRange.MIN, rangeOf(148))
        assertEquals(YandexPayButtonSizeRange.SMALL, rangeOf(199))
        assertEquals(YandexPayButtonSizeRange.MEDIUM, rangeOf(259))
        assertEquals(YandexPayButtonSizeRange.LARGE, rangeOf(300))
        assertEquals(YandexPayButtonSizeRange.MAX, rangeOf(400))
    }

    @Test
    fun smallButtonWithoutPersonalizationShowsTextInClassicAndLogoInCheckout() {
        YandexPayClassicViewConfigurator(binding)
            .render(YandexPayButtonSizeRange.SMALL, YPayButton.ColorScheme.LIGHT, LanguageCode.RU, noPersonalized)
        assertTrue(binding.ypayPersonalizedText.isVisible)
        assertFalse(binding.ypayLogo.isVisible)

        // On the binding the classic configurator just set up, the checkout one flips both views:
        // the text becomes hidden and the logo shown.
        YandexPayCheckoutConfigurator(binding)
            .render(YandexPayButtonSizeRange.SMALL, YPayButton.ColorScheme.LIGHT, LanguageCode.RU, noPersonalized)
        assertFalse(binding.ypayPersonalizedText.isVisible)
        assertTrue(binding.ypayLogo.isVisible)
    }

    @Test
    fun checkoutTextIsShortBelowLarge() {
        val configurator = YandexPayCheckoutConfigurator(binding)
        val onlyAvatar = YandexPayButtonState.OnlyAvatar(avatar = UserAvatar(url = null, drawable = null), cashback = null)
        configurator.render(YandexPayButtonSizeRange.MEDIUM, YPayButton.ColorScheme.DARK, LanguageCode.EN, onlyAvatar)
        assertEquals(context.getString(R.string.ypay_button_text_short), binding.ypayPersonalizedText.text.toString())
        // The same configurator renders LARGE after MEDIUM, so the text must be replaced on each
        // render, not only set once.
        configurator.render(YandexPayButtonSizeRange.LARGE, YPayButton.ColorScheme.DARK, LanguageCode.EN, onlyAvatar)
        assertEquals(context.getString(R.string.ypay_button_text), binding.ypayPersonalizedText.text.toString())
    }
}

package com.yandex.pay.presentation.cardlist

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.unity3d.player.UnityPlayerActivity
import com.yandex.pay.MerchantData
import com.yandex.pay.MerchantId
import com.yandex.pay.MerchantName
import com.yandex.pay.MerchantUrl
import com.yandex.pay.OrderId
import com.yandex.pay.PaymentCart
import com.yandex.pay.PaymentCartItem
import com.yandex.pay.PaymentData
import com.yandex.pay.PaymentType
import com.yandex.pay.R
import com.yandex.pay.YPayConfig
import com.yandex.pay.YPayContract
import com.yandex.pay.YPayContractParams
import com.yandex.pay.YaPay
import com.yandex.pay.presentation.YPayActivity
import com.yandex.pay.presentation.addcard.AddCardFragment
import com.yandex.pay.presentation.addcard.backed_feedback.AddCardBackedFeedBackFragment
import com.yandex.pay.presentation.payment.PaymentFragment
import com.yandex.pay.standin.PayBackendStandIn
import java.time.Duration
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardsTest {

    private lateinit var sheet: FragmentActivity

    @Before
    fun setUp() {
        PayBackendStandIn.start()
        val game = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        // A signed-in user: the session reads its token from its preferences file.
        game.getSharedPreferences("com.yandex.pay.preferences.prod", Context.MODE_PRIVATE)
            .edit().putString("oauth_token", "cards-user").commit()
        val config = YPayConfig(MerchantData(MerchantId("city-ship"), MerchantName("City Ship"), MerchantUrl("https://cityship.example")))
        val order = PaymentData(PaymentCart("100.00", listOf(PaymentCartItem("1", "Coins", "100.00"))), PaymentType.Classic(OrderId("order-1")))
        val intent = YPayContract().createIntent(game, YPayContractParams(YaPay.createSession(game, config), order))
        sheet = Robolectric.buildActivity(YPayActivity::class.java, intent).setup().get()
        waitUntil { screen() is PaymentFragment && find("•• 4242") != null }
    }

    @After
    fun tearDown() = PayBackendStandIn.reset()

    @Test
    fun cardIsChosenFromTheListAndAddLeadsToCardEntry() {
        click("•• 4242")
        waitUntil { screen() is CardsListFragment && find(R.string.ypay_card_list_add_new_card) != null }
        click("•• 4242")
        click(R.string.ypay_card_selection_button_title)
        waitUntil { screen() is PaymentFragment && find("•• 4242") != null }

        click("•• 4242")
        waitUntil { find(R.string.ypay_card_list_add_new_card) != null }
        click(R.string.ypay_card_list_add_new_card)
        waitUntil { screen() is AddCardFragment }
    }

    @Test
    fun cardIsEnteredRefusedWhileAFieldIsWrongAndBound() {
        click("•• 4242")
        waitUntil { find(R.string.ypay_card_list_add_new_card) != null }
        click(R.string.ypay_card_list_add_new_card)
        waitUntil { screen() is AddCardFragment }

        type(R.id.ypay_pan_input_text, "4111111111111112")
        assertError(R.string.ypay_addcard_input_number_wrong)
        assertFalse(click(R.string.ypay_continue))
        type(R.id.ypay_pan_input_text, "4111111111111111")
        assertError(null)
        assertTrue(click(R.string.ypay_continue))

        type(R.id.ypay_expiration_date_input_text, "0120")
        assertError(R.string.ypay_addcard_input_expirydate_wrong)
        type(R.id.ypay_expiration_date_input_text, "12" + (Calendar.getInstance().get(Calendar.YEAR) + 2) % 100)
        type(R.id.ypay_cvn_input_text, "123")
        type(R.id.ypay_cvn_input_text, "12")
        assertError(R.string.ypay_addcard_input_cvv_wrong)
        assertFalse(click(R.string.ypay_addcard_confirm_card))
        type(R.id.ypay_cvn_input_text, "123")
        assertError(null)
        assertTrue(click(R.string.ypay_addcard_confirm_card))

        waitUntil { screen() is AddCardBackedFeedBackFragment && find(R.string.ypay_addcard_backed_feedback_success) != null }
        click(R.string.ypay_addcard_backed_feedback_done)
        // The bound card is the chosen one on the payment screen and sits in the list.
        waitUntil { screen() is PaymentFragment && find("•• 1111") != null }
        click("•• 1111")
        waitUntil { screen() is CardsListFragment && find("•• 4242") != null && find("•• 1111") != null }
    }

    private fun screen(): Fragment? = sheet.supportFragmentManager.findFragmentById(R.id.ypay_container)

    private fun root(): View = sheet.window.decorView

    private fun find(text: CharSequence, view: View = root()): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text.toString() -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(text, view.getChildAt(it)) }
        else -> null
    }

    private fun find(textRes: Int) = find(sheet.getString(textRes))

    /**
     * Clicks the view that handles clicks on the text; false when nothing takes the click.
     */
    private fun click(text: CharSequence): Boolean {
        var view: View? = find(text) ?: fail("no \"$text\" on screen") as Nothing
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        val clicked = view != null && view.isEnabled && view.performClick()
        idle()
        return clicked
    }

    private fun click(textRes: Int) = click(sheet.getString(textRes))

    private fun type(id: Int, text: String) {
        sheet.findViewById<EditText>(id)!!.setText(text)
        idle()
    }

    private fun assertError(textRes: Int?) {
        val label = sheet.findViewById<TextView>(R.id.ypay_card_input_error_label)!!
        if (textRes == null) assertFalse(label.isShown) else assertTrue(label.isShown && label.text == sheet.getString(textRes))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun waitUntil(condition: () -> Boolean) {
        repeat(300) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out on ${screen()}")
    }
}

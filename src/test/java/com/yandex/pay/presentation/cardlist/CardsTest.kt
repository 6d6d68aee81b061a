/*
 * Walks the card screens of a signed-in sheet that PaymentSheetRobot opens for the cards merchant,
 * whose user starts with one card ending 4242. Tests move between the payment screen, the card
 * list and the add-card flow by tapping rows, typing into inputs and pressing buttons. They judge
 * the state by the fragment in the container, by the error label text and by the list adapter's
 * items. Every wait goes through the robot's waitFor, and tearDown closes the robot and resets the
 * backend and the SDK.
 */
package com.yandex.pay.presentation.cardlist

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.yandex.pay.PaymentSheetRobot
import com.yandex.pay.PaymentSheetRobot.Companion.waitFor
import com.yandex.pay.R
import com.yandex.pay.presentation.YPayActivity
import com.yandex.pay.presentation.addcard.AddCardFragment
import com.yandex.pay.presentation.addcard.backed_feedback.AddCardBackedFeedBackFragment
import com.yandex.pay.presentation.addcard.confirm3ds.AddCardConfirm3DSFragment
import com.yandex.pay.presentation.payment.PaymentFragment
import com.yandex.pay.standin.PayBackendStandIn
import java.net.URL
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardsTest {

    private lateinit var robot: PaymentSheetRobot
    private lateinit var sheet: YPayActivity
    /**
     * December two years ahead, in MMYY form, so it lies in the future whatever the current month
     * is.
     */
    private val expiry = "12" + (Calendar.getInstance().get(Calendar.YEAR) + 2) % 100

    @Before
    fun setUp() {
        PayBackendStandIn.start()
        robot = PaymentSheetRobot("cards")
        sheet = robot.openSignedIn()
        // The card row shows the masked last four digits; the sheet is ready once that row appears
        // on the payment screen.
        waitFor { screen() is PaymentFragment && robot.target("•• 4242") != null }
    }

    @After
    fun tearDown() {
        robot.close()
        PayBackendStandIn.reset()
        PaymentSheetRobot.resetSdk()
    }

    @Test
    fun cardIsChosenFromTheListAndAddLeadsToCardEntry() {
        // Tapping the chosen card on the payment screen opens the card list.
        robot.tap("•• 4242")
        waitFor { screen() is CardsListFragment && robot.find("•• 4242") != null }
        // A user with no cards still gets the add-card row.
        assertEquals(listOf(CardListRecyclerAdapter.Item.AddNewCard), (screen() as CardsListFragment).viewModel.prepareCardItems(emptyList()))
        // The device's back key leaves the list for the payment screen.
        sheet.onBackPressedDispatcher.onBackPressed()
        waitFor { screen() is PaymentFragment }
        // Choosing the card and pressing the selection button returns to the payment screen.
        robot.tap("•• 4242")
        waitFor { screen() is CardsListFragment && robot.find("•• 4242") != null }
        robot.tap("•• 4242")
        robot.tap(R.string.ypay_card_selection_button_title)
        waitFor { screen() is PaymentFragment }
        // The list's add row must still lead to card entry after this round trip.
        openCardEntry()
    }

    @Test
    fun cardIsEnteredRefusedWhileAFieldIsWrongAndBound() {
        openCardEntry()
        // Wrong check digit: the number error shows and robot.click on Continue returns false, so
        // the form does not move on.
        type(R.id.ypay_pan_input_text, "4111111111111112")
        assertError(R.string.ypay_addcard_input_number_wrong)
        assertFalse(robot.click(R.string.ypay_continue))
        type(R.id.ypay_pan_input_text, "4111111111111111")
        assertError(null)
        // After Continue, the expiry and CVV fields are filled in.
        assertTrue(robot.click(R.string.ypay_continue))

        // 0120 is a past month, so the expiry error shows.
        type(R.id.ypay_expiration_date_input_text, "0120")
        assertError(R.string.ypay_addcard_input_expirydate_wrong)
        type(R.id.ypay_expiration_date_input_text, expiry)
        type(R.id.ypay_cvn_input_text, "123")
        // Cutting a valid CVV to two digits brings the CVV error back and blocks confirmation.
        type(R.id.ypay_cvn_input_text, "12")
        assertError(R.string.ypay_addcard_input_cvv_wrong)
        assertFalse(robot.click(R.string.ypay_addcard_confirm_card))
        type(R.id.ypay_cvn_input_text, "123")
        assertError(null)
        assertTrue(robot.click(R.string.ypay_addcard_confirm_card))

        // The binding succeeds on the backend; pressing done returns to the payment screen.
        waitFor { screen() is AddCardBackedFeedBackFragment && robot.find(R.string.ypay_addcard_backed_feedback_success) != null }
        robot.tap(R.string.ypay_addcard_backed_feedback_done)
        // The bound card is the chosen one on the payment screen and sits in the list.
        waitFor { screen() is PaymentFragment && robot.find("•• 1111") != null }
        robot.tap("•• 1111")
        // The list must hold both the old card and the new one, and the new card must be the
        // default.
        waitFor { screen() is CardsListFragment && cards().map { it.lastDigits }.toSet() == setOf("4242", "1111") }
        assertTrue(cards().single { it.isDefault }.lastDigits == "1111")
    }

    @Test
    fun declinedCardFreesTheFormAndA3dsCardIsBoundAfterItsChallenge() {
        openCardEntry()
        // The backend declines this number: the generic error shows and the form stays disabled
        // until it unlocks.
        type(R.id.ypay_pan_input_text, "4000000000000002")
        robot.click(R.string.ypay_continue)
        type(R.id.ypay_expiration_date_input_text, expiry)
        type(R.id.ypay_cvn_input_text, "123")
        robot.click(R.string.ypay_addcard_confirm_card)
        waitFor { robot.find(R.string.ypay_addcard_add_card_generic_error) != null }
        assertFalse(sheet.findViewById<View>(R.id.ypay_cvn_input_text)!!.isEnabled)

        // Once unlocked, the number is entered again; the details stay as they were.
        waitFor { sheet.findViewById<View>(R.id.ypay_cvn_input_text)!!.isEnabled }
        // Focusing the masked number field opens the number for editing again.
        sheet.findViewById<View>(R.id.ypay_pan_input_text_masked)!!.requestFocus()
        type(R.id.ypay_pan_input_text, "4000000000003063")
        robot.click(R.string.ypay_continue)
        assertTrue(robot.click(R.string.ypay_addcard_confirm_card))

        // The 3DS screen holds its web view somewhere inside its layout, so webView searches for
        // it; the wait ends once a URL has been loaded.
        waitFor { (screen() as? AddCardConfirm3DSFragment)?.view?.let(::webView)?.let { shadowOf(it).lastLoadedUrl } != null }
        // The user passes the bank's challenge page.
        URL(shadowOf(webView(screen()!!.requireView())).lastLoadedUrl).readBytes()
        waitFor { screen() is AddCardBackedFeedBackFragment && robot.find(R.string.ypay_addcard_backed_feedback_success) != null }
    }

    private fun openCardEntry() {
        robot.tap("•• 4242")
        waitFor { screen() is CardsListFragment && robot.find("•• 4242") != null }
        // The add row comes last and may lie below the sheet's edge.
        sheet.findViewById<RecyclerView>(R.id.ypay_cards_list)!!.run { scrollToPosition(adapter!!.itemCount - 1) }
        robot.tap(R.string.ypay_add_new_card)
        waitFor { screen() is AddCardFragment }
    }

    /**
     * Card items only; the add-card row is filtered out.
     */
    private fun cards() = (sheet.findViewById<RecyclerView>(R.id.ypay_cards_list)!!.adapter as CardListRecyclerAdapter)
        .currentList.filterIsInstance<CardListRecyclerAdapter.Item.Card>().map { it.userCard }

    private fun screen(): Fragment? = sheet.supportFragmentManager.findFragmentById(R.id.ypay_container)

    /**
     * Depth-first search that returns the first WebView found, counting the view itself.
     */
    private fun webView(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    /**
     * setText replaces the whole field, so each call sets a new value rather than appending to the
     * old one.
     */
    private fun type(id: Int, text: String) {
        sheet.findViewById<EditText>(id)!!.setText(text)
        waitFor { true }
    }

    /**
     * null means the error label must be hidden; otherwise it must be shown with exactly that
     * string.
     */
    private fun assertError(textRes: Int?) {
        val label = sheet.findViewById<TextView>(R.id.ypay_card_input_error_label)!!
        if (textRes == null) assertFalse(label.isShown) else assertTrue(label.isShown && label.text == sheet.getString(textRes))
    }
}

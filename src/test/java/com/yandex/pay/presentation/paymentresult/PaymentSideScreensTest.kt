/*
 * Covers the screens reached from the payment screen: the payment result after a paid checkout,
 * the plus points info, and the billing contact list and editor. Each test sets flags on
 * PayBackendStandIn before opening the sheet, so the backend answers as the test needs, and
 * tearDown resets them. Screens are recognised by the container's top fragment tag, which is the
 * class name for some screens and a screenKey for others.
 */
package com.yandex.pay.presentation.paymentresult

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.yandex.pay.PaymentSheetRobot
import com.yandex.pay.PaymentSheetRobot.Companion.waitFor
import com.yandex.pay.R
import com.yandex.pay.YPayResult
import com.yandex.pay.models.presentation.payment.PaymentContentState
import com.yandex.pay.navigation.YPayScreen
import com.yandex.pay.presentation.payment.PaymentViewModel
import com.yandex.pay.presentation.views.buttons.MainButton
import com.yandex.pay.standin.PayBackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentSideScreensTest {

    private lateinit var robot: PaymentSheetRobot

    @Before
    fun setUp() {
        PayBackendStandIn.start()
        robot = PaymentSheetRobot("city-ship-side")
    }

    @After
    fun tearDown() {
        robot.close()
        PayBackendStandIn.reset()
        PaymentSheetRobot.resetSdk()
    }

    @Test
    fun paidPaymentShowsTheResultAndDoneHandsSuccessToTheGame() {
        // With paid set, checkout ends on the result screen instead of a failure.
        PayBackendStandIn.paid = true
        openPaymentScreen().onCheckoutClick()
        waitFor { robot.topScreen() == YPayScreen.PaymentFlow.PaymentResult.screenKey }
        // Waits for result rows so the button is pressed on a filled screen.
        waitFor { robot.sheet.findViewById<RecyclerView>(R.id.ypay_result_list)!!.adapter!!.itemCount > 0 }

        robot.sheet.findViewById<View>(R.id.ypay_result_button)!!.performClick()
        waitFor { robot.sheet.isFinishing }
        robot.deliverResult()
        assertTrue(robot.results.single() is YPayResult.Success)
    }

    @Test
    fun plusPointsAndBillingContactScreensOpenFromThePaymentScreenAndThePaymentCarriesTheContact() {
        // The merchant requires a name and an email, so the pay button asks for a contact.
        PayBackendStandIn.billingContactFields = setOf("name", "email")
        val viewModel = openPaymentScreen()
        viewModel.onPlusPointsButtonClick()
        waitFor { robot.topScreen() == YPayScreen.CashbackInfo::class.java.name }
        waitFor { robot.sheet.findViewById<View>(R.id.ypay_accrued_points_title)!!.isShown }
        // Accrued points are shown, so the no-points placeholder must stay hidden.
        assertFalse(robot.sheet.findViewById<View>(R.id.ypay_no_plus_points_placeholder_text)!!.isShown)
        click(R.id.ypay_back_button)
        waitFor { robot.topScreen() == YPayScreen.PaymentFlow.screenKey }

        // The merchant asks for a contact: the pay button asks for one and the row opens the list.
        waitFor { robot.find(R.string.ypay_require_billing_contact_button_title) != null }
        robot.tap(R.string.ypay_billing_contact_required)
        waitFor { robot.topScreen() == YPayScreen.BillingContactList::class.java.name }
        click(R.id.ypay_add_contact_button)
        waitFor { robot.topScreen() == YPayScreen.EditBillingContact::class.java.name }
        // All three fields are filled before saving.
        mapOf(R.id.ypay_first_name to "Ivan", R.id.ypay_last_name to "Petrov", R.id.ypay_email to "ivan@example.org")
            .forEach { (id, text) -> robot.sheet.findViewById<EditText>(id)!!.setText(text) }
        click(R.id.ypay_save_button)
        waitFor { robot.topScreen() == YPayScreen.BillingContactList::class.java.name }
        // Exactly one contact exists after the save.
        waitFor { robot.sheet.findViewById<RecyclerView>(R.id.ypay_contacts_list)!!.adapter!!.itemCount == 1 }
        // The clickable row sits two levels above the name text.
        waitFor { robot.sheet.findViewById<View>(R.id.ypay_contact_name)?.isShown == true }
        (robot.sheet.findViewById<View>(R.id.ypay_contact_name)!!.parent.parent as View).performClick()

        waitFor { robot.topScreen() == YPayScreen.PaymentFlow.screenKey }
        // The payment screen now shows the chosen contact as its name and email; tapping it
        // reopens the list.
        robot.tap("Ivan Petrov, ivan@example.org")
        waitFor { robot.topScreen() == YPayScreen.BillingContactList::class.java.name }
        click(R.id.ypay_back_button)
        // Pay is enabled only once a contact is chosen and the payment screen is back on top.
        waitFor { robot.topScreen() == YPayScreen.PaymentFlow.screenKey && robot.payButton().state == MainButton.State.ENABLED }
        robot.payButton().performClick()
        waitFor { robot.sheet.isFinishing }
        robot.deliverResult()
        // paid is not set in this test, so the payment fails with the backend's unpaid message.
        assertEquals("payment is not paid", (robot.results.single() as YPayResult.Failure).message)
    }

    /**
     * Waits only for Content, without also requiring a card as the payment flow tests do.
     */
    private fun openPaymentScreen(): PaymentViewModel {
        robot.openSignedIn()
        waitFor { robot.paymentFragment()?.viewModel?.store?.stateFlow?.value?.contentState is PaymentContentState.Content }
        return robot.paymentFragment()!!.viewModel
    }

    /**
     * Waits for the view to be shown before clicking, since its screen may still be opening.
     */
    private fun click(id: Int) {
        waitFor { robot.sheet.findViewById<View>(id)?.isShown == true }
        robot.sheet.findViewById<View>(id)!!.performClick()
    }
}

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
import com.yandex.pay.presentation.payment.PaymentFragment
import com.yandex.pay.presentation.payment.PaymentViewModel
import com.yandex.pay.standin.PayBackendStandIn
import org.junit.After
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
        PayBackendStandIn.paid = true
        openPaymentScreen().onCheckoutClick()
        waitFor { topScreen() == YPayScreen.PaymentFlow.PaymentResult.screenKey }
        waitFor { robot.sheet.findViewById<RecyclerView>(R.id.ypay_result_list)!!.adapter!!.itemCount > 0 }

        robot.sheet.findViewById<View>(R.id.ypay_result_button)!!.performClick()
        waitFor { robot.sheet.isFinishing }
        robot.deliverResult()
        assertTrue(robot.results.single() is YPayResult.Success)
    }

    @Test
    fun plusPointsAndBillingContactScreensOpenFromThePaymentScreen() {
        val viewModel = openPaymentScreen()
        viewModel.onPlusPointsButtonClick()
        waitFor { topScreen() == YPayScreen.CashbackInfo::class.java.name }
        click(R.id.ypay_back_button)
        waitFor { topScreen() == YPayScreen.PaymentFlow.screenKey }

        viewModel.onOpenBillingContacts()
        waitFor { topScreen() == YPayScreen.BillingContactList::class.java.name }
        click(R.id.ypay_add_contact_button)
        waitFor { topScreen() == YPayScreen.EditBillingContact::class.java.name }
        mapOf(R.id.ypay_first_name to "Ivan", R.id.ypay_last_name to "Petrov", R.id.ypay_email to "ivan@example.org")
            .forEach { (id, text) -> robot.sheet.findViewById<EditText>(id)!!.setText(text) }
        click(R.id.ypay_save_button)
        waitFor { topScreen() == YPayScreen.BillingContactList::class.java.name }
        waitFor { robot.sheet.findViewById<RecyclerView>(R.id.ypay_contacts_list)!!.adapter!!.itemCount == 1 }
    }

    private fun openPaymentScreen(): PaymentViewModel {
        robot.openSignedIn()
        waitFor { paymentFragment()?.viewModel?.store?.stateFlow?.value?.contentState is PaymentContentState.Content }
        return paymentFragment()!!.viewModel
    }

    private fun paymentFragment() =
        robot.sheet.supportFragmentManager.findFragmentByTag(YPayScreen.PaymentFlow.screenKey) as? PaymentFragment

    private fun topScreen() = robot.sheet.supportFragmentManager.findFragmentById(R.id.ypay_container)?.tag

    private fun click(id: Int) {
        waitFor { robot.sheet.findViewById<View>(id)?.isShown == true }
        robot.sheet.findViewById<View>(id)!!.performClick()
    }
}

/*
 * Robolectric tests of YPayButton bound to a payment session. Clicks reach the listener only after
 * bindTo, and a signed-in session's card and cashback show on the button, including after it is
 * detached and attached again. setUp starts PayBackendStandIn and a new robot for each test.
 * tearDown deletes the session, resets the backend and clears the SDK component, so the next test
 * starts fresh.
 */
package com.yandex.pay

import android.view.ViewGroup
import android.widget.TextView
import com.yandex.pay.PaymentSheetRobot.Companion.waitFor
import com.yandex.pay.presentation.ypaybutton.cardOrNull
import com.yandex.pay.standin.PayBackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YPayButtonTest {

    private lateinit var robot: PaymentSheetRobot

    @Before
    fun setUp() {
        PayBackendStandIn.start()
        robot = PaymentSheetRobot("city-ship-button")
    }

    @After
    fun tearDown() {
        robot.close()
        PayBackendStandIn.reset()
        PaymentSheetRobot.resetSdk()
    }

    @Test
    fun clickCallsTheListenerOnlyOnceTheButtonIsBound() {
        val button = YPayButton(robot.game)
        var clicks = 0
        button.setOnClickListener(YPayButton.OnClickListener { clicks++ })

        button.performClick()
        // Before binding, the click is swallowed and the count stays at 0.
        assertEquals(0, clicks)

        robot.session.bindTo(button)
        button.performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun boundButtonShowsTheSessionsCardAndCashback() {
        robot.openSignedIn()
        val button = YPayButton(robot.game)
        robot.session.bindTo(button)

        // The state arrives asynchronously, so the test pumps the main looper until both the card
        // and the cashback are present.
        waitFor { button.lastState.cardOrNull() != null && button.lastState.cashback != null }
        assertEquals("4242", button.lastState.cardOrNull()!!.lastDigits)
        assertEquals("•• 4242", button.findViewById<TextView>(R.id.ypay_card_number)!!.text.toString())
        assertEquals("+5", button.findViewById<TextView>(R.id.ypay_cashback)!!.text.toString())
    }

    @Test
    fun aButtonDetachedAndAttachedAgainStillShowsTheSessionsCard() {
        robot.openSignedIn()
        val button = YPayButton(robot.game)
        robot.session.bindTo(button)
        val content = robot.game.findViewById<ViewGroup>(android.R.id.content)!!
        content.addView(button)
        content.removeView(button)
        // The second attach checks that detaching does not drop the session's card from the
        // button.
        content.addView(button)

        waitFor { button.lastState.cardOrNull() != null }
        assertEquals("•• 4242", button.findViewById<TextView>(R.id.ypay_card_number)!!.text.toString())
    }
}

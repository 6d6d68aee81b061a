/*
 * Drives the payment sheet, YPayActivity, the way a game opens it through PaymentSheetRobot, and
 * checks that each way of closing it ends in exactly one Cancelled result for the game.
 * PayBackendStandIn is started before every test and reset after it, together with the SDK and the
 * YaPay locale, so no test's state reaches the next. launch must run first in each test because it
 * sets the robot that the other helpers read.
 */
package com.yandex.pay.unity

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.yandex.pay.Locale
import com.yandex.pay.PaymentSheetRobot
import com.yandex.pay.R
import com.yandex.pay.YPayResult
import com.yandex.pay.YaPay
import com.yandex.pay.base.ui.views.YPayBottomSheetBehavior
import com.yandex.pay.presentation.YPayActivity
import com.yandex.pay.presentation.onboarding.LoginOnBoardingFragment
import com.yandex.pay.standin.PayBackendStandIn
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YaPayActivityTest {

    @Before
    fun setUp() {
        PayBackendStandIn.start()
    }

    @After
    fun tearDown() {
        PayBackendStandIn.reset()
        PaymentSheetRobot.resetSdk()
        YaPay.setLocale(Locale.SYSTEM)
    }

    private lateinit var robot: PaymentSheetRobot

    private fun launch(): YPayActivity {
        robot = PaymentSheetRobot("city-ship")
        val sheet = robot.open()
        // Every test starts from the login onboarding screen; a different first fragment fails
        // here, before any closing step is tried.
        assertTrue(sheet.supportFragmentManager.findFragmentById(R.id.ypay_container) is LoginOnBoardingFragment)
        return sheet
    }

    private fun assertCancelledReachesTheGame(sheet: YPayActivity) {
        // Runs the main-looper work that falls due within the next two seconds, so the sheet's
        // close can complete before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(sheet.isFinishing)
        robot.deliverResult()
        // The results must equal a list holding one Cancelled, so a missing or repeated result
        // fails.
        assertEquals(listOf<YPayResult>(YPayResult.Cancelled), robot.results)
    }

    @Test
    fun launchOpensTheSheetOnOnboardingAndClosingItBringsCancelled() {
        val sheet = launch()

        // Forcing the bottom sheet's behavior to hidden acts like swiping the sheet away.
        YPayBottomSheetBehavior.from<View>(sheet.findViewById(R.id.yandexpay_window_with_handle)!!).state =
            YPayBottomSheetBehavior.STATE_HIDDEN
        assertCancelledReachesTheGame(sheet)
    }

    @Test
    fun theDeviceBackKeyOnTheFirstScreenBringsCancelled() {
        val sheet = launch()

        sheet.onBackPressedDispatcher.onBackPressed()
        assertCancelledReachesTheGame(sheet)
    }

    @Test
    fun theResultReachesTheGameAfterTheBridgeIsRecreated() {
        val sheet = launch()
        // This is read before recreate so that the sheet's result can later be handed back under
        // the request code it was started with.
        val sheetRequestCode = shadowOf(robot.bridge).nextStartedActivityForResult.requestCode
        robot.bridgeController.recreate()
        // The recreated bridge waits for the open sheet and starts no second one.
        assertTrue(generateSequence { shadowOf(robot.bridge).nextStartedActivityForResult }.none { it.intent.component!!.className == YPayActivity::class.java.name })

        sheet.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        shadowOf(robot.bridge).callOnActivityResult(sheetRequestCode, shadowOf(sheet).resultCode, shadowOf(sheet).resultIntent)
        assertEquals(listOf<YPayResult>(YPayResult.Cancelled), robot.results)
        assertTrue(robot.bridge.isFinishing)
    }

    @Test
    fun theSheetReadsInTheLanguageSetOnYaPay() {
        // Each call launches a fresh sheet and robot, so each reads the locale set just before it.
        fun loginText() = launch().findViewById<TextView>(R.id.ypay_onboarding_login_button)!!.text.toString()
        YaPay.setLocale(Locale.EN)
        assertEquals("Sign in and pay", loginText())
        YaPay.setLocale(Locale.RU)
        assertEquals("Войти и оплатить", loginText())
        // Only the sheet reads Russian: the app's own configuration keeps its language.
        assertNotEquals("ru", RuntimeEnvironment.getApplication().resources.configuration.locales[0].language)
    }
}

package com.yandex.pay.unity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.unity3d.player.UnityPlayerActivity
import com.yandex.pay.Locale
import com.yandex.pay.MerchantData
import com.yandex.pay.MerchantId
import com.yandex.pay.MerchantName
import com.yandex.pay.MerchantUrl
import com.yandex.pay.OrderId
import com.yandex.pay.PaymentCart
import com.yandex.pay.PaymentCartItem
import com.yandex.pay.PaymentData
import com.yandex.pay.PaymentType
import com.yandex.pay.PaymentSheetRobot
import com.yandex.pay.R
import com.yandex.pay.YPayConfig
import com.yandex.pay.YPayContractParams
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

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

    private val results = mutableListOf<YPayResult>()
    private lateinit var bridgeController: ActivityController<YaPayActivity>
    private lateinit var bridge: YaPayActivity
    private lateinit var sheetRequest: Intent
    private var sheetRequestCode = 0

    private fun launch(): YPayActivity {
        val game = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        val config = YPayConfig(MerchantData(MerchantId("city-ship"), MerchantName("City Ship"), MerchantUrl("https://cityship.example")))
        val session = YaPay.createSession(game, config)
        val order = PaymentData(
            PaymentCart("150.00", listOf(PaymentCartItem("1", "Coins", "100.00"), PaymentCartItem("2", "Gems", "50.00"))),
            PaymentType.Classic(OrderId("order-1")),
        )

        YaPayActivity.launch(YPayContractParams(session, order)) { results += it }

        bridgeController = Robolectric.buildActivity(YaPayActivity::class.java, shadowOf(game).nextStartedActivity).setup()
        bridge = bridgeController.get()
        val request = shadowOf(bridge).nextStartedActivityForResult
        sheetRequest = request.intent
        sheetRequestCode = request.requestCode
        val sheet = Robolectric.buildActivity(YPayActivity::class.java, sheetRequest).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.supportFragmentManager.findFragmentById(R.id.ypay_container) is LoginOnBoardingFragment)
        return sheet
    }

    private fun assertCancelledReachesTheGame(sheet: YPayActivity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(sheet.isFinishing)
        shadowOf(bridge).receiveResult(sheetRequest, shadowOf(sheet).resultCode, shadowOf(sheet).resultIntent)
        assertEquals(listOf<YPayResult>(YPayResult.Cancelled), results)
    }

    @Test
    fun launchOpensTheSheetOnOnboardingAndClosingItBringsCancelled() {
        val sheet = launch()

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
        bridge = bridgeController.recreate().get()
        // The recreated bridge waits for the open sheet and starts no second one.
        assertTrue(generateSequence { shadowOf(bridge).nextStartedActivityForResult }.none { it.intent.component!!.className == YPayActivity::class.java.name })

        sheet.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        shadowOf(bridge).callOnActivityResult(sheetRequestCode, shadowOf(sheet).resultCode, shadowOf(sheet).resultIntent)
        assertEquals(listOf<YPayResult>(YPayResult.Cancelled), results)
        assertTrue(bridge.isFinishing)
    }

    @Test
    fun theSheetReadsInTheLanguageSetOnYaPay() {
        fun loginText() = launch().findViewById<TextView>(R.id.ypay_onboarding_login_button)!!.text.toString()
        YaPay.setLocale(Locale.EN)
        assertEquals("Sign in and pay", loginText())
        YaPay.setLocale(Locale.RU)
        assertEquals("Войти и оплатить", loginText())
        // Only the sheet reads Russian: the app's own configuration keeps its language.
        assertNotEquals("ru", RuntimeEnvironment.getApplication().resources.configuration.locales[0].language)
    }
}

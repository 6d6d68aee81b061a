/*
 * Drives the whole payment sheet activity under Robolectric through sign-in. openSheet builds the
 * launch intent from a new SDK session and starts YPayActivity. startSignIn taps a button and
 * captures the sign-in intent, and results are fed back with receiveResult as if the sign-in
 * activity had returned. waitFor polls by advancing the main looper. tearDown deletes the session
 * and resets the backend and the SDK; it reads sheet, so each test must call openSheet.
 */
package com.yandex.pay.presentation.auth

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.yandex.authsdk.internal.AuthSdkActivity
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
import com.yandex.pay.YPayResult
import com.yandex.pay.YaPay
import com.yandex.pay.navigation.YPayScreen
import com.yandex.pay.presentation.YPayActivity
import com.yandex.pay.standin.PayBackendStandIn
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {

    private val config = YPayConfig(MerchantData(MerchantId("city-ship-auth"), MerchantName("City Ship"), MerchantUrl("https://cityship.example")))
    private lateinit var sheet: YPayActivity

    @Before
    fun setUp() {
        PayBackendStandIn.start()
    }

    /**
     * Defaults to a Classic payment for order-2; topScreen turns non-null once the first fragment
     * sits in the container.
     */
    private fun openSheet(paymentType: PaymentType = PaymentType.Classic(OrderId("order-2"))) {
        val context = RuntimeEnvironment.getApplication()
        val order = PaymentData(PaymentCart("100.00", listOf(PaymentCartItem("1", "Coins", "100.00"))), paymentType)
        val intent = YaPay.createSession(context, config).sessionComponent.intentFactory.createIntent(context, order)
        // setup runs the activity through create, start and resume, so the first screen can be
        // placed.
        sheet = Robolectric.buildActivity(YPayActivity::class.java, intent).setup().get()
        waitFor { topScreen() != null }
    }

    @After
    fun tearDown() {
        YaPay.deleteSession(sheet, config)
        PayBackendStandIn.reset()
        PaymentSheetRobot.resetSdk()
    }

    @Test
    fun signInLeadsToPaymentAndCancelledAccountSwitchGoesBackToIt() {
        openSheet()
        // The onboarding login button leads to the Auth screen; its request is run in a real
        // AuthSdkActivity so that a genuine result intent can be handed back.
        val signInRequest = startSignIn(R.id.ypay_onboarding_login_button)
        val signIn = Robolectric.buildActivity(AuthSdkActivity::class.java, signInRequest).setup().get()
        signIn.signIn("gamer")
        shadowOf(sheet).receiveResult(signInRequest, Activity.RESULT_OK, shadowOf(signIn).resultIntent)
        waitFor { topScreen() == YPayScreen.PaymentFlow.screenKey }

        // The avatar starts a second sign-in; cancelling it must return to the payment screen and
        // not close the sheet, unlike the cancelled first sign-in in the next test.
        val switchRequest = startSignIn(R.id.ypay_avatar)
        shadowOf(sheet).receiveResult(switchRequest, Activity.RESULT_CANCELED, null)
        waitFor { topScreen() == YPayScreen.PaymentFlow.screenKey }
        assertFalse(sheet.isFinishing)
    }

    @Test
    fun cancelledSignInClosesTheSheetWithCancelled() {
        openSheet()
        val signInRequest = startSignIn(R.id.ypay_onboarding_login_button)
        // Cancelling the first sign-in, with no account chosen yet, finishes the sheet, and the
        // result is stored under result_key.
        shadowOf(sheet).receiveResult(signInRequest, Activity.RESULT_CANCELED, null)
        waitFor { sheet.isFinishing }
        assertEquals(YPayResult.Cancelled, shadowOf(sheet).resultIntent.getParcelableExtra<YPayResult>("result_key"))
    }

    @Test
    fun checkoutPaymentSignsInToTheCheckoutPageWhoseMessageEndsThePayment() {
        // A Checkout payment goes to the checkout web page after sign-in instead of the payment
        // screen.
        openSheet(PaymentType.Checkout)
        val signInRequest = startSignIn(R.id.ypay_onboarding_login_button)
        val signIn = Robolectric.buildActivity(AuthSdkActivity::class.java, signInRequest).setup().get()
        signIn.signIn("gamer")
        shadowOf(sheet).receiveResult(signInRequest, Activity.RESULT_OK, shadowOf(signIn).resultIntent)
        waitFor { topScreen() == YPayScreen.CheckoutWebView.screenKey }

        val webView = shadowOf(sheet.findViewById<WebView>(R.id.web_view)!!)
        waitFor { webView.lastLoadedUrl != null }
        // The page URL is the backend base URL that start returns, followed by the checkout path
        // and a session id.
        assertTrue(webView.lastLoadedUrl.startsWith(PayBackendStandIn.start() + "web/sdk/checkout?session_id="))
        // getJavascriptInterface returns a plain object, so postMessage is called by reflection,
        // in the way the page script would call it.
        val bridge = webView.getJavascriptInterface("YandexPaySdk")
        bridge.javaClass.getMethod("postMessage", String::class.java).invoke(bridge, """{"type":"success","orderId":"web-1"}""")
        waitFor { sheet.isFinishing }
        // The orderId in the message becomes the orderId of the Success result.
        assertEquals("web-1", (shadowOf(sheet).resultIntent.getParcelableExtra<YPayResult>("result_key") as YPayResult.Success).orderId?.value)
    }

    /** Taps [buttonId], which leads to the Auth screen, and returns the sign-in request it sends. */
    private fun startSignIn(buttonId: Int) = run {
        waitFor { sheet.findViewById<View>(buttonId)?.isShown == true }
        sheet.findViewById<View>(buttonId)!!.performClick()
        // peek only checks that a start was recorded; the nextStartedActivityForResult call below
        // takes it off the queue.
        waitFor { shadowOf(sheet).peekNextStartedActivityForResult() != null }
        assertEquals(AuthFragment::class.java, sheet.supportFragmentManager.findFragmentById(R.id.ypay_container)!!::class.java)
        shadowOf(sheet).nextStartedActivityForResult.intent
    }

    /**
     * Tag of the container's top fragment, which the tests compare with screen keys.
     */
    private fun topScreen() = sheet.supportFragmentManager.findFragmentById(R.id.ypay_container)?.tag

    /**
     * Checks the condition, and while it is false advances the main looper by 100 ms and sleeps 10
     * ms so work on other threads can progress; after 15 s of wall time, check throws
     * IllegalStateException.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "condition not met in time" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}

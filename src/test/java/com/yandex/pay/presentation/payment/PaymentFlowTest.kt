package com.yandex.pay.presentation.payment

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.core.view.children
import com.unity3d.player.UnityPlayerActivity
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
import com.yandex.pay.R
import com.yandex.pay.YPayConfig
import com.yandex.pay.YPayContractParams
import com.yandex.pay.YPayResult
import com.yandex.pay.YaPay
import com.yandex.pay.models.domain.TransactionState
import com.yandex.pay.models.presentation.payment.BillingContactState
import com.yandex.pay.models.presentation.payment.BottomBarState.PayButtonState
import com.yandex.pay.models.presentation.payment.CardsState
import com.yandex.pay.models.presentation.payment.PaymentContentState
import com.yandex.pay.navigation.YPayScreen
import com.yandex.pay.presentation.YPayActivity
import com.yandex.pay.presentation.views.buttons.MainButton
import com.yandex.pay.standin.PayBackendStandIn
import com.yandex.pay.unity.YaPayActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaymentFlowTest {

    private val results = mutableListOf<YPayResult>()
    private val config = YPayConfig(MerchantData(MerchantId("city-ship-pay"), MerchantName("City Ship"), MerchantUrl("https://cityship.example")))
    private lateinit var bridge: YaPayActivity
    private lateinit var sheet: YPayActivity

    @Before
    fun setUp() {
        PayBackendStandIn.start()
    }

    @After
    fun tearDown() {
        YaPay.deleteSession(sheet, config)
        PayBackendStandIn.reset()
    }

    @Test
    fun payingUnpaidEndsOnFailureThatReachesTheGame() {
        openSignedInPaymentSheet()
        val payButton = sheet.findViewById<ViewGroup>(R.id.ypay_bottom_bar)!!.children.filterIsInstance<MainButton>().first()
        waitFor { payButton.state == MainButton.State.ENABLED }

        payButton.performClick()
        waitFor { sheet.isFinishing }

        deliverResult()
        assertTrue(results.single() is YPayResult.Failure)
    }

    @Test
    fun screenShowsTheOrderAndTheUsersCard() {
        val content = openSignedInPaymentSheet().store.stateFlow.value.contentState as PaymentContentState.Content
        assertEquals("City Ship", content.summaryState.merchantName)
        assertEquals("150.00", content.summaryState.orderSum)
        assertEquals("4242", (content.cardsState as CardsState.Cards).userCard.lastDigits)
        assertEquals(BillingContactState.NotNeeds, content.billingContactState)
    }

    @Test
    fun payButtonAsksForACardOrAContactFirst() {
        val viewModel = openSignedInPaymentSheet()
        val card = ((viewModel.store.stateFlow.value.contentState as PaymentContentState.Content).cardsState as CardsState.Cards)
        assertEquals(PayButtonState.DISABLED, viewModel.calculatePayButtonState("150.00", CardsState.NoCards, BillingContactState.NotNeeds))
        assertEquals(PayButtonState.REQUIRE_BILLING_CONTACT, viewModel.calculatePayButtonState("150.00", card, BillingContactState.Empty))

        viewModel.onAddCardClick()
        waitFor { topScreen() == YPayScreen.AddCardFlow.screenKey }
    }

    @Test
    fun threeDSChallengeOpensConfirmationAndFatalErrorFinishesWithFailure() {
        val viewModel = openSignedInPaymentSheet()
        viewModel.consumeTransactionState(TransactionState.ThreeDSChallenge("https://bank.example/3ds"))
        waitFor { topScreen() == YPayScreen.PaymentFlow.Confirm3DS.screenKey }
        assertEquals(PayButtonState.LOADING, viewModel.store.stateFlow.value.bottomBarState.buttonState)

        viewModel.consumeTransactionState(TransactionState.Error(IllegalStateException("declined")))
        waitFor { sheet.isFinishing }
        assertEquals(PayButtonState.ERROR, viewModel.store.stateFlow.value.bottomBarState.buttonState)
        deliverResult()
        assertEquals("declined", (results.single() as YPayResult.Failure).message)
    }

    /**
     * The game's call opens the sheet; the user signs in through the sign-in stand-in and lands on
     * the payment screen with its data loaded.
     */
    private fun openSignedInPaymentSheet(): PaymentViewModel {
        val game = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        val order = PaymentData(
            PaymentCart("150.00", listOf(PaymentCartItem("1", "Coins", "100.00"), PaymentCartItem("2", "Gems", "50.00"))),
            PaymentType.Classic(OrderId("order-1")),
        )
        YaPayActivity.launch(YPayContractParams(YaPay.createSession(game, config), order)) { results += it }
        bridge = Robolectric.buildActivity(YaPayActivity::class.java, shadowOf(game).nextStartedActivity).setup().get()
        sheet = Robolectric.buildActivity(YPayActivity::class.java, shadowOf(bridge).peekNextStartedActivityForResult().intent).setup().get()
        idle()

        // A token kept from an earlier session skips the onboarding.
        sheet.findViewById<android.view.View>(R.id.ypay_onboarding_login_button)?.let { login ->
            login.performClick()
            waitFor { shadowOf(sheet).peekNextStartedActivityForResult() != null }
            val signInRequest = shadowOf(sheet).nextStartedActivityForResult
            val signIn = Robolectric.buildActivity(AuthSdkActivity::class.java, signInRequest.intent).setup().get()
            signIn.signIn("gamer")
            shadowOf(sheet).receiveResult(signInRequest.intent, Activity.RESULT_OK, shadowOf(signIn).resultIntent)
        }

        waitFor { (paymentFragment()?.viewModel?.store?.stateFlow?.value?.contentState is PaymentContentState.Content) }
        return paymentFragment()!!.viewModel
    }

    private fun paymentFragment() =
        sheet.supportFragmentManager.findFragmentByTag(YPayScreen.PaymentFlow.screenKey) as? PaymentFragment

    private fun topScreen() = sheet.supportFragmentManager.findFragmentById(R.id.ypay_container)?.tag

    private fun deliverResult() {
        val request = shadowOf(bridge).nextStartedActivityForResult
        shadowOf(bridge).receiveResult(request.intent, shadowOf(sheet).resultCode, shadowOf(sheet).resultIntent)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "condition not met in time" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}

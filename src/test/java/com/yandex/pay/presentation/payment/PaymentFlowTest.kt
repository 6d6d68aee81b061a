/*
 * Checks the payment screen of a signed-in sheet for the city-ship-pay merchant. openPaymentScreen
 * waits until the view model's content state holds a card and returns that view model, so tests
 * can read its state, call its handlers directly or press the pay button. Results handed back to
 * the app are read through robot.deliverResult and robot.results.
 */
package com.yandex.pay.presentation.payment

import com.yandex.pay.PaymentSheetRobot
import com.yandex.pay.PaymentSheetRobot.Companion.waitFor
import com.yandex.pay.YPayResult
import com.yandex.pay.models.domain.TransactionState
import com.yandex.pay.models.presentation.payment.BillingContactState
import com.yandex.pay.models.presentation.payment.BottomBarState.PayButtonState
import com.yandex.pay.models.presentation.payment.CardsState
import com.yandex.pay.models.presentation.payment.PaymentContentState
import com.yandex.pay.navigation.YPayScreen
import com.yandex.pay.presentation.views.buttons.MainButton
import com.yandex.pay.standin.PayBackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentFlowTest {

    private lateinit var robot: PaymentSheetRobot

    @Before
    fun setUp() {
        PayBackendStandIn.start()
        robot = PaymentSheetRobot("city-ship-pay")
    }

    @After
    fun tearDown() {
        robot.close()
        PayBackendStandIn.reset()
        PaymentSheetRobot.resetSdk()
    }

    @Test
    fun payingUnpaidEndsOnFailureThatReachesTheGame() {
        openPaymentScreen()
        val payButton = robot.payButton()
        // The button must be enabled before a click has any effect.
        waitFor { payButton.state == MainButton.State.ENABLED }

        payButton.performClick()
        waitFor { robot.sheet.isFinishing }

        // The finished sheet's result shows up in robot.results only after deliverResult.
        robot.deliverResult()
        assertTrue(robot.results.single() is YPayResult.Failure)
    }

    @Test
    fun screenShowsTheOrderAndTheUsersCard() {
        val content = openPaymentScreen().store.stateFlow.value.contentState as PaymentContentState.Content
        assertEquals("City Ship", content.summaryState.merchantName)
        assertEquals("150.00", content.summaryState.orderSum)
        // The card shown is the user's card ending 4242, and no billing contact is required.
        assertEquals("4242", (content.cardsState as CardsState.Cards).userCard.lastDigits)
        assertEquals(BillingContactState.NotNeeds, content.billingContactState)
    }

    @Test
    fun payButtonAsksForACardOrAContactFirst() {
        val viewModel = openPaymentScreen()
        val card = (viewModel.store.stateFlow.value.contentState as PaymentContentState.Content).cardsState
        // Pay button rules: no cards disables it, and a card with a required but empty billing
        // contact makes it ask for the contact.
        assertEquals(PayButtonState.DISABLED, viewModel.calculatePayButtonState("150.00", CardsState.NoCards, BillingContactState.NotNeeds))
        assertEquals(PayButtonState.REQUIRE_BILLING_CONTACT, viewModel.calculatePayButtonState("150.00", card, BillingContactState.Empty))

        // The add-card handler opens the add-card flow.
        viewModel.onAddCardClick()
        waitFor { robot.topScreen() == YPayScreen.AddCardFlow.screenKey }
    }

    @Test
    fun threeDSChallengeOpensConfirmationAndFatalErrorFinishesWithFailure() {
        val viewModel = openPaymentScreen()
        // A challenge opens the 3DS confirmation while the pay button stays in its loading state.
        viewModel.consumeTransactionState(TransactionState.ThreeDSChallenge("https://bank.example/3ds"))
        waitFor { robot.topScreen() == YPayScreen.PaymentFlow.Confirm3DS.screenKey }
        assertEquals(PayButtonState.LOADING, viewModel.store.stateFlow.value.bottomBarState.buttonState)

        // A fatal error finishes the sheet with a Failure that carries the exception's message.
        viewModel.consumeTransactionState(TransactionState.Error(IllegalStateException("declined")))
        waitFor { robot.sheet.isFinishing }
        robot.deliverResult()
        assertEquals("declined", (robot.results.single() as YPayResult.Failure).message)
    }

    private fun openPaymentScreen(): PaymentViewModel {
        robot.openSignedIn()
        // Content alone is not enough: the wait also needs CardsState.Cards, which the tests read.
        waitFor { (robot.paymentFragment()?.viewModel?.store?.stateFlow?.value?.contentState as? PaymentContentState.Content)?.cardsState is CardsState.Cards }
        return robot.paymentFragment()!!.viewModel
    }
}

/*
 * Drives the payment screen as an MVI view model. On creation it starts two long-lived intents.
 * One combines the user, the payment details for the default card and the selected billing contact
 * into the content and pay-button state. The other maps network events into hasConnections. Clicks
 * either navigate through the router or, for checkout, collect the payment transaction flow and
 * turn each distinct TransactionState into a reducer update, a navigation or a terminal failure.
 * Errors reach the UI as a one-off side effect, and the pay button is derived from sum, cards and
 * contact, except that a loading button survives data refreshes.
 */
package com.yandex.pay.presentation.payment

import com.google.android.material.snackbar.Snackbar
import com.yandex.pay.YPayResult
import com.yandex.pay.base.R
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.mvi.BaseViewModel
import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig
import com.yandex.pay.base.architecture.mvi.components.intent
import com.yandex.pay.base.architecture.mvi.components.reducer
import com.yandex.pay.base.architecture.mvi.components.sideEffect
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.core.domain.execute
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.payment.PaymentResultRepository
import com.yandex.pay.data.paymentsheet.PaymentSheetRepository
import com.yandex.pay.domain.cards.GetCurrentCardsSizeUseCase
import com.yandex.pay.domain.cards.GetDefaultCardUseCase
import com.yandex.pay.domain.cashback.GetCashbackLimitsUseCase
import com.yandex.pay.domain.contact.billing.GetCurrentBillingContactsSizeUseCase
import com.yandex.pay.domain.contact.billing.GetSelectedBillingContactFlowUseCase
import com.yandex.pay.domain.contact.billing.IsBillingContactRequiredUseCase
import com.yandex.pay.domain.flags.SetLegalFlagUseCase
import com.yandex.pay.domain.flags.ShowLegalUseCase
import com.yandex.pay.domain.paymentsheet.GetPaymentDetailsUseCase
import com.yandex.pay.domain.transaction.PaymentInteractor
import com.yandex.pay.domain.user.GetUserDetailsUseCase
import com.yandex.pay.metrica.Event
import com.yandex.pay.metrica.Metrica
import com.yandex.pay.models.domain.Cookie
import com.yandex.pay.models.domain.PaymentDetailsResponse
import com.yandex.pay.models.domain.TransactionState
import com.yandex.pay.models.domain.contact.BillingContact
import com.yandex.pay.models.domain.getOn
import com.yandex.pay.models.presentation.auth.AuthStartOption
import com.yandex.pay.models.presentation.payment.BillingContactState
import com.yandex.pay.models.presentation.payment.BottomBarState
import com.yandex.pay.models.presentation.payment.CardsState
import com.yandex.pay.models.presentation.payment.PaymentContentState
import com.yandex.pay.models.presentation.payment.PaymentSideEffect
import com.yandex.pay.models.presentation.payment.PaymentUiState
import com.yandex.pay.models.presentation.payment.PlusPointsState
import com.yandex.pay.models.presentation.payment.SummaryState
import com.yandex.pay.models.presentation.payment.WebViewState
import com.yandex.pay.navigation.YPayScreen
import com.yandex.pay.network.connectivity.NetworkConnection

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Created only through the assisted Factory below. Suspend calls to the use cases and all flow
 * collection happen inside intent blocks, and reducer reads the state current at the moment it
 * runs.
 */
internal class PaymentViewModel @AssistedInject constructor(
    storeConfig: YPayStoreConfig,
    router: Router,
    private val metrica: Metrica,
    private val authFacade: AuthFacade,
    internal val networkConnection: NetworkConnection,
    private val getDefaultCardUseCase: GetDefaultCardUseCase,
    private val getCardsSizeUseCase: GetCurrentCardsSizeUseCase,
    private val getUserDetailsUseCase: GetUserDetailsUseCase,
    private val getPaymentDetailsUseCase: GetPaymentDetailsUseCase,
    private val getSelectedBillingContactFlowUseCase: GetSelectedBillingContactFlowUseCase,
    internal val isBillingContactRequiredUseCase: IsBillingContactRequiredUseCase,
    private val getCurrentBillingContactsSizeUseCase: GetCurrentBillingContactsSizeUseCase,
    private val paymentSheetRepository: PaymentSheetRepository,
    private val paymentResultRepository: PaymentResultRepository,
    private val getCashbackLimitsUseCase: GetCashbackLimitsUseCase,
    internal val showLegalUseCase: ShowLegalUseCase,
    private val setLegalFlagUseCase: SetLegalFlagUseCase,
    private val paymentInteractor: PaymentInteractor,
    private val finishPaymentHandler: FinishPaymentHandler,
) : BaseViewModel<PaymentUiState, PaymentSideEffect>(
    initialState = PaymentUiState(),
    storeConfig = storeConfig,
    router = router
) {
    /**
     * Takes no runtime arguments, so every dependency of the view model comes from injection.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<PaymentViewModel>

    init {
        /**
         * Observation starts in init, so state begins updating as soon as the view model exists,
         * before any click arrives.
         */
        initViewModel()
    }

    fun selectUser() {
        router.navigateTo(YPayScreen.Login.Auth(AuthStartOption.SELECT_USER))
    }

    /**
     * Sets the legal flag to true and logs the start event before the payment flow is requested,
     * so both happen even if the flow fails at once.
     */
    fun onCheckoutClick() = intent {
        setLegalFlagUseCase.execute(true)
        metrica.send(event = Event.PaymentStart)
        // distinctUntilChanged drops consecutive equal states, so a repeated state does not re-run
        // its reducer or navigation twice; collection keeps this intent busy until the transaction
        // flow completes.
        paymentInteractor.processPayment()
            .distinctUntilChanged()
            .collect { state ->
                consumeTransactionState(state)
            }
    }

    internal fun consumeTransactionState(transactionState: TransactionState) {
        // Each reduce call starts its own intent, so this method returns without waiting for the
        // state change or navigation it triggers.
        when (transactionState) {
            is TransactionState.Initial -> {
                reduceInitial()
            }
            is TransactionState.ThreeDSChallenge -> {
                reduceThreeDSChallenge()
            }
            is TransactionState.Fingerprinting -> {
                reduceFingerprinting(
                    url = transactionState.url
                )
            }
            is TransactionState.Error -> {
                reduceFatalError(error = transactionState.exception)
            }
            is TransactionState.Authorized -> {
                // Authorized leaves both state and navigation untouched.
                return
            }
            is TransactionState.Success -> {
                // Success only navigates; the button and web view state are left as the earlier
                // states set them.
                router.navigateTo(YPayScreen.PaymentFlow.PaymentResult)
            }
        }
    }

    fun onAddCardClick() {
        router.navigateTo(YPayScreen.AddCardFlow)
    }

    fun onCardClick() = intent {
        // The card count is read at click time and passed to the card list screen as a value.
        val cardsSize = getCardsSizeUseCase.execute(Unit)
        router.navigateTo(YPayScreen.CardList(cardsSize = cardsSize))
    }

    fun onPlusPointsButtonClick() = intent {
        // firstOrNull takes a single snapshot of the limits; if the flow completes without
        // emitting, the screen receives null.
        val cashbackLimits = getCashbackLimitsUseCase.execute().firstOrNull()
        router.navigateTo(YPayScreen.CashbackInfo(limits = cashbackLimits))
    }

    fun onLicenseClick() {
        router.navigateTo(YPayScreen.ExternalLink(url = YPAY_LICENSE_AGREEMENT_URL))
    }

    fun onOpenBillingContacts() = intent {
        // The contact count is read at click time, like the card count in onCardClick.
        val billingContactsCount = getCurrentBillingContactsSizeUseCase.execute(Unit)
        router.navigateTo(YPayScreen.BillingContactList(billingContactsSize = billingContactsCount))
    }

    private fun initViewModel() {
        // Starts two independent intents, each collecting its flow for as long as that flow emits.
        observeRequiredData()
        observeNetworkConnection()
    }

    private fun observeRequiredData() = intent {
        // combine waits until all three flows have emitted once, then re-emits whenever any of
        // them changes. Each new default card triggers a fresh payment details request inside map,
        // so the details match the card emitted last.
        combine(
            getUserDetailsUseCase.execute(),
            getDefaultCardUseCase.execute().map { defaultCard ->
                getPaymentDetailsUseCase.execute(defaultCard)
            },
            getSelectedBillingContactFlowUseCase.execute(),
        ) { userDetails, paymentDetails, billingContact ->
            Triple(userDetails, paymentDetails, billingContact)
        }.collect { (userDetails, paymentDetailsResponse, billingContact) ->
            // Only a Success response can be shown; an Error is reported as a recoverable error.
            if (paymentDetailsResponse !is PaymentDetailsResponse.Success) {
                // Responses that are neither Success nor Error are skipped without touching state,
                // so the previous content stays on screen.
                if (paymentDetailsResponse is PaymentDetailsResponse.Error) {
                    reduceError(paymentDetailsResponse.error)
                }
                return@collect
            }
            val paymentDetails = paymentDetailsResponse.paymentDetails
            val orderSum = paymentDetails.renderDetails.cart.total
            // A missing default card becomes NoCards, which makes calculatePayButtonState return
            // DISABLED unless a billing contact branch matches first.
            val cardsState = paymentDetails.defaultCard?.let { CardsState.Cards(userCard = it) }
                ?: CardsState.NoCards
            val billingContactState = calculateBillingContactState(
                billingContact = billingContact,
                isBillingContactRequired = isBillingContactRequiredUseCase.execute(Unit),
            )
            val showLegal = showLegalUseCase.execute(Unit)
            // The loading check reads the button state at reduction time. Example: after
            // reduceInitial set LOADING, a refresh keeps LOADING. After ERROR, a refresh with sum
            // "100", a card and NotNeeds recomputes the button to ENABLED.
            reducer {
                state.copy(
                    userName = userDetails?.name.orEmpty(),
                    userAvatar = userDetails?.avatar?.drawable,
                    bottomBarState = BottomBarState(
                        showLegal = showLegal,
                        // A data refresh while a payment is being sent keeps the button loading.
                        buttonState = state.bottomBarState.buttonState
                            .takeIf { it == BottomBarState.PayButtonState.LOADING }
                            ?: calculatePayButtonState(
                                orderSum = orderSum,
                                cardsState = cardsState,
                                billingContactState = billingContactState,
                            ),
                    ),
                    contentState = PaymentContentState.Content(
                        summaryState = SummaryState(
                            merchantName = paymentDetails.merchantData.name.value,
                            orderSum = orderSum,
                            currencyCode = paymentDetails.renderDetails.currencyCode,
                            isEnabled = orderSum.isNotEmpty(),
                        ),
                        cardsState = cardsState,
                        pointsState = paymentDetails.cashback.getOn(
                            inactive = { PlusPointsState.NoPoints },
                            limitReached = { PlusPointsState.PlusPointLimitReached },
                            active = { PlusPointsState.PlusPoints(points = it) },
                        ),
                        billingContactState = billingContactState,
                    ),
                )
            }
        }
    }

    /**
     * Requirement is checked first. When a contact is not required, even a present contact is
     * reported as NotNeeds; only when it is required does null become Empty and a value become
     * Contact.
     */
    internal fun calculateBillingContactState(
        billingContact: BillingContact?,
        isBillingContactRequired: Boolean
    ): BillingContactState = when {
        isBillingContactRequired.not() -> BillingContactState.NotNeeds
        billingContact == null -> BillingContactState.Empty
        else -> BillingContactState.Contact(contact = billingContact)
    }

    private fun observeNetworkConnection() = intent {
        // Available and Lost map directly; any other state asks the connection for its current
        // availability.
        networkConnection.state.collect { networkState ->
            reducer {
                state.copy(
                    hasConnections = when (networkState) {
                        NetworkConnection.State.Available -> true
                        NetworkConnection.State.Lost -> false
                        else -> networkConnection.isNetworkAvailable()
                    }
                )
            }
        }
    }

    /**
     * Applied for Initial: shows the button as loading and hides any web view left from a
     * fingerprinting step.
     */
    private fun reduceInitial() = intent {
        reducer {
            state.copy(
                bottomBarState = state.bottomBarState.copy(buttonState = BottomBarState.PayButtonState.LOADING),
                webViewState = WebViewState.Hide,
            )
        }
    }

    /**
     * Same state change as reduceInitial, followed by opening the 3DS confirmation screen.
     */
    private fun reduceThreeDSChallenge() = intent {
        reducer {
            state.copy(
                bottomBarState = state.bottomBarState.copy(buttonState = BottomBarState.PayButtonState.LOADING),
                webViewState = WebViewState.Hide
            )
        }
        // Navigation runs after the reducer has switched the pay button to loading.
        router.navigateTo(YPayScreen.PaymentFlow.Confirm3DS)
    }

    private fun reduceFingerprinting(url: String) = intent {
        // The token is read once from its current value rather than observed, so the cookie uses
        // the token held when fingerprinting starts.
        val tokenState = authFacade.tokenState.value

        // An Empty token is reported through reduceError; any other non-authorized token state
        // leaves state unchanged.
        if (tokenState is AuthFacade.TokenState.Authorized) {
            // Session cookie built from the OAuth token for the fingerprinting page
            val cookie = Cookie("$SESSION_COOKIE_KEY=$SESSION_COOKIE_PREFIX${tokenState.token.value}")
            reducer {
                state.copy(
                    bottomBarState = state.bottomBarState.copy(buttonState = BottomBarState.PayButtonState.LOADING),
                    webViewState = WebViewState.LoadHiddenIframe(url, cookie)
                )
            }
        } else if (tokenState is AuthFacade.TokenState.Empty) {
            reduceError(IllegalStateException("empty oauth token"))
        }
    }

    /**
     * Sets the button to ERROR and emits a short snackbar side effect. The next emission in
     * observeRequiredData recomputes the button from the data, so this error state is not sticky.
     */
    internal fun reduceError(error: Throwable) = intent {
        reducer {
            state.copy(bottomBarState = state.bottomBarState.copy(buttonState = BottomBarState.PayButtonState.ERROR))
        }
        sideEffect(
            PaymentSideEffect.Error(
                R.string.ypay_payment_error,
                R.drawable.ypay_ic_error,
                Snackbar.LENGTH_SHORT
            )
        )
    }

    /**
     * Emits the snackbar first, then updates state, logs the failure event, stores a Failure
     * result, waits three seconds and finally calls the finish handler.
     */
    internal fun reduceFatalError(error: Throwable) = intent {
        sideEffect(
            PaymentSideEffect.Error(
                R.string.ypay_payment_error,
                R.drawable.ypay_ic_error,
                Snackbar.LENGTH_SHORT
            )
        )

        // Failure is terminal, unlike the error state from reduceError. After it the result is
        // saved and the flow is closed.
        reducer {
            state.copy(
                bottomBarState = state.bottomBarState.copy(buttonState = BottomBarState.PayButtonState.ERROR),
                webViewState = WebViewState.Hide,
            )
        }

        metrica.send(event = Event.PaymentTransactionFailureScreenShown)

        // A null exception message falls back to a fixed text; the metadata comes from the payment
        // sheet the repository holds at this moment.
        paymentResultRepository.save(
            result = YPayResult.Failure(
                message = error.message ?: "transaction failure",
                metadata = paymentSheetRepository.getPaymentSheet().metadata,
            )
        )

        // The result is saved before this delay, so it is already stored if the intent is
        // cancelled during the wait.
        delay(3.toDuration(DurationUnit.SECONDS))

        // Called last, after the state, event and stored result are all in place.
        finishPaymentHandler.finish()
    }

    /**
     * Branches are checked in order, so billing contact problems win over sum and cards. Examples:
     * required contact missing gives REQUIRE_BILLING_CONTACT even with a card and sum. A contact
     * failing validation gives the same. A valid contact, sum "10.00" and a card give ENABLED. An
     * empty sum or NoCards gives DISABLED.
     */
    internal fun calculatePayButtonState(
        orderSum: String,
        cardsState: CardsState,
        billingContactState: BillingContactState
    ): BottomBarState.PayButtonState {
        return when {
            billingContactState is BillingContactState.Contact &&
                billingContactState.contact.validationStatus.isError() -> {
                BottomBarState.PayButtonState.REQUIRE_BILLING_CONTACT
            }
            billingContactState is BillingContactState.Empty -> {
                BottomBarState.PayButtonState.REQUIRE_BILLING_CONTACT
            }
            orderSum.isNotEmpty() && cardsState is CardsState.Cards -> {
                BottomBarState.PayButtonState.ENABLED
            }
            else -> BottomBarState.PayButtonState.DISABLED
        }
    }

    companion object {
        /**
         * Joined with SESSION_COOKIE_PREFIX and the token to form the fingerprinting cookie in
         * reduceFingerprinting.
         */
        private const val SESSION_COOKIE_KEY = "Session_id"
        private const val SESSION_COOKIE_PREFIX = "oauth_prefix"
        /**
         * Opened through the external link screen from onLicenseClick.
         */
        private const val YPAY_LICENSE_AGREEMENT_URL =
            "https://yandex.ru/legal/token_pay_termsofuse/"
    }
}

/*
 * Runs the network layer end to end against PayBackendStandIn, with fake auth and connectivity
 * objects so each test can change the sign-in or online state. setUp builds one OkHttp client with
 * an AuthInterceptor over the fake auth. It hands that client to the three networks, keyed by
 * NetworkName inside one NetworkFacade, and builds the three API objects on that facade. Tests
 * then drive the use cases or the APIs directly and check the results, the error types and the
 * effect on the token state.
 */
package com.yandex.pay.network

import com.yandex.pay.CurrencyCode
import com.yandex.pay.MerchantData
import com.yandex.pay.MerchantId
import com.yandex.pay.MerchantName
import com.yandex.pay.MerchantUrl
import com.yandex.pay.PaymentCart
import com.yandex.pay.PaymentCartItem
import com.yandex.pay.YPayApiEnvironment
import com.yandex.pay.base.architecture.coroutines.YPayCoroutineDispatchers
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.metrica.RequestsLogger
import com.yandex.pay.models.domain.AuthMethod
import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.domain.CardNetwork
import com.yandex.pay.models.domain.CheckoutOrderId
import com.yandex.pay.models.domain.OAuthToken
import com.yandex.pay.models.domain.MobilePaymentApiBaseUrl
import com.yandex.pay.models.domain.PaymentSheet
import com.yandex.pay.models.domain.ServiceToken
import com.yandex.pay.models.domain.TransactionState
import com.yandex.pay.models.domain.TrustApiBaseUrl
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.network.BrowserData
import com.yandex.pay.models.network.NetworkName
import com.yandex.pay.models.network.converters.*
import com.yandex.pay.models.network.exception.MissingNetworkException
import com.yandex.pay.models.network.request.NewCardBindingRequestDto
import com.yandex.pay.models.network.request.StartTrxRequestDto
import com.yandex.pay.models.network.request.VerifyBindingRequestDto
import com.yandex.pay.network.base.YPayApiImpl
import com.yandex.pay.network.base.YPayNetwork
import com.yandex.pay.network.connectivity.NetworkConnection
import com.yandex.pay.network.interceptors.AuthInterceptor
import com.yandex.pay.network.mobpayment.MobilePaymentApiImpl
import com.yandex.pay.network.mobpayment.MobilePaymentNetwork
import com.yandex.pay.network.polling.PollingOptions
import com.yandex.pay.network.requests.YPayRequest
import com.yandex.pay.network.serializers.KotlinSerializer
import com.yandex.pay.network.trust.TrustApiImpl
import com.yandex.pay.network.trust.TrustNetwork
import com.yandex.pay.network.usecases.BackendRenderUseCase
import com.yandex.pay.network.usecases.CheckTrxUseCase
import com.yandex.pay.network.usecases.CreateOrderUseCase
import com.yandex.pay.network.usecases.StartTrxUseCase
import com.yandex.pay.standin.PayBackendStandIn

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking

import okhttp3.OkHttpClient

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    /**
     * Fake AuthFacade whose only state is tokenState: authorize stores Authorized(token), logout
     * sets Empty, and isAuthorized reads the flow, so a test sees a logout made anywhere in the
     * stack by reading tokenState.value.
     */
    private val auth = object : AuthFacade {
        override val tokenState = MutableStateFlow<AuthFacade.TokenState>(AuthFacade.TokenState.Empty)
        override fun isAuthorized() = tokenState.value is AuthFacade.TokenState.Authorized
        override suspend fun authorize(token: OAuthToken) { tokenState.value = AuthFacade.TokenState.Authorized(token) }
        override suspend fun logout() { tokenState.value = AuthFacade.TokenState.Empty }
    }
    /**
     * Read on each isNetworkAvailable call; JUnit makes a new instance per test, so it starts true
     * in every test and only noNetworkFailsBeforeSending turns it off.
     */
    private var online = true
    /**
     * state stays Initial; only isNetworkAvailable is used by these tests.
     */
    private val connection = object : NetworkConnection {
        override val state = MutableStateFlow<NetworkConnection.State>(NetworkConnection.State.Initial)
        override fun isNetworkAvailable() = online
    }
    private val dispatchers = YPayCoroutineDispatchers()
    private val serializer = KotlinSerializer()
    private lateinit var api: YPayApiImpl
    private lateinit var trustApi: TrustApiImpl
    private lateinit var mobilePaymentApi: MobilePaymentApiImpl

    @Before
    fun setUp() {
        // Started before anything is built so the tests' requests have a server to reach; tearDown
        // resets it after each test.
        PayBackendStandIn.start()
        // One client is shared by all three networks, so every request passes the same
        // AuthInterceptor reading the same fake auth; a sign-in or logout therefore reaches all
        // APIs at once.
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(auth)).build()
        val facade = NetworkFacade(
            dispatchers, connection, mapOf(
                NetworkName.Pay to YPayNetwork(YPayApiEnvironment.SANDBOX, client, serializer),
                NetworkName.Trust to TrustNetwork(TrustApiBaseUrl(backendUrl("trust/")), client, serializer),
                NetworkName.MobPayment to MobilePaymentNetwork(MobilePaymentApiBaseUrl(backendUrl("mobileapi/")), client, serializer),
            ), auth,
        )
        // Logging is dropped; the tests judge only the returned results.
        val logger = object : RequestsLogger {
            override fun log(request: YPayRequest, responseResult: Result<Any?>, requestDuration: Duration) = Unit
        }
        // Both APIs that take PollingOptions get the same values.
        api = YPayApiImpl(facade, logger, PollingOptions(10.milliseconds, 5.seconds), serializer)
        trustApi = TrustApiImpl(facade, logger, serializer, PollingOptions(10.milliseconds, 5.seconds))
        mobilePaymentApi = MobilePaymentApiImpl(facade, logger, serializer)
    }

    @After
    fun tearDown() = PayBackendStandIn.reset()

    @Test
    fun paymentThroughTheBackendEndsUnpaid() = runBlocking {
        // Signs in first so the card list and the whole chain below go out for a signed-in user.
        auth.authorize(OAuthToken("token-a"))
        val cardDto = api.getUserCards().getOrThrow().cards.first()
        // Only the id and last digits come from the backend; the other fields are fixed values the
        // use cases need to build their requests.
        val card = UserCard(cardDto.id, cardDto.lastDigits, CardNetwork.VISA, null, null, listOf(AuthMethod.PAN_ONLY), true)
        // The cart total 300 is 100 + 200 from the two items; the render check below expects the
        // backend to return that same total.
        val sheet = PaymentSheet(
            MerchantData(MerchantId("m"), MerchantName("Shop"), MerchantUrl("https://shop.example")), CurrencyCode.RUB,
            PaymentCart("300", listOf(PaymentCartItem("a", "A", "100"), PaymentCartItem("b", "B", "200"))), null, null, null,
        )
        // One converter tree is shared by the render and order use cases, so both send the cart in
        // the same shape.
        val cart = CartConverter(
            CartItemsConverter(CartItemQuantityConverter(), MeasurementsConverter(),
                ReceiptConverter(SupplierConverter(), AgentConverter(TransferOperatorConverter(), PaymentsOperatorConverter()), MarkQuantityConverter())),
            CartTotalConverter(), MeasurementsConverter(), CouponsConverter(), DiscountsConverter(),
        )
        // Chain: render the sheet, create an order from the render and the card, start a
        // transaction on that order, then poll its state; each step feeds the next, and getOrThrow
        // stops the test at the first failure.
        val render = BackendRenderUseCase(dispatchers, api, PaymentCartConverter(ProductsListConverter()), OrderDetailsConverter(cart, OrderRequiredFieldsConverter()))
            .execute(sheet).getOrThrow()
        assertEquals("300", render.cart.total)
        val order = CreateOrderUseCase(dispatchers, api, cart, UserContactConverter())
            .execute(CreateOrderUseCase.Params(card, null, sheet, render)).getOrThrow()
        val trx = StartTrxUseCase(dispatchers, api).execute(
            StartTrxUseCase.Params(order.checkoutOrderId, card.id, BrowserData(1, 1, 1, 1, 0, 24, "ru", false), ""),
        ).getOrThrow()

        // toList collects until the flow completes, so the check flow must end on its own after
        // its last state.
        val states = CheckTrxUseCase(dispatchers, api).execute(trx.transactionId).toList()

        // single fails if more than one state was emitted, so the only state allowed is the Error
        // built from the backend's unpaid answer.
        val error = states.single() as TransactionState.Error
        assertEquals("payment is not paid", error.exception.message)
    }

    @Test
    fun badCodeKeepsTheBackendsMessage() = runBlocking {
        // No authorize call here, so tokenState stays Empty and the backend answers with a bad
        // code whose message is not signed in.
        val result = api.startTransaction(
            CheckoutOrderId("none"),
            StartTrxRequestDto(CardId("card-x0"), BrowserData(1, 1, 1, 1, 0, 24, "ru", false), ""),
        )

        // The cast fails the test unless the error is DetailedBadCode, the type that keeps the
        // backend's message in details.
        val error = result.exceptionOrNull() as NetworkError.DetailedBadCode
        assertEquals("not signed in", error.details.message)
    }

    @Test
    fun forbiddenAnswerLogsTheUserOut() = runBlocking {
        val token = OAuthToken("token-b")
        auth.authorize(token)
        // Creates a binding with this token on the Trust network, so the verify call below refers
        // to a real binding id.
        val binding = trustApi.newCardBinding(token, ServiceToken("s"), NewCardBindingRequestDto("x", "SHA256", "s", 1))
            .getOrThrow()

        // Verifying under another uid draws a forbidden answer; its result is ignored and only the
        // logout it causes is checked.
        mobilePaymentApi.verifyBinding(token, VerifyBindingRequestDto(binding.bindingData.id, "another-uid", "s", 1))

        // Empty means logout was called on the fake auth somewhere in the shared client or facade.
        assertEquals(AuthFacade.TokenState.Empty, auth.tokenState.value)
    }

    @Test
    fun noNetworkFailsBeforeSending() = runBlocking {
        // The fake connection now reports no network, so the request must fail with
        // MissingNetworkException without reaching the backend.
        online = false

        assertTrue(api.getUserCards().exceptionOrNull() is MissingNetworkException)
    }
}

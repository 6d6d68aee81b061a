/*
 * Shows the payment screen by turning each PaymentUiState passed to render into views: a user
 * avatar, a RecyclerView of summary, card, Plus points and billing contact rows, a bottom bar with
 * the pay button, and a hidden WebView. The list is rebuilt from scratch on every Content state by
 * the insert helpers, and every row carries a click lambda that calls back into the view model.
 * The fragment-scoped component supplies the view model factory, so the component is built the
 * first time the view model is used. WebView settings and click listeners are set up once in
 * onViewCreated, before any state renders.
 */
package com.yandex.pay.presentation.payment

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.SavedStateHandle
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.yandex.pay.R
import com.yandex.pay.base.R as BaseR
import com.yandex.pay.base.architecture.boilerplates.ComponentFinder
import com.yandex.pay.base.architecture.boilerplates.viewBinding
import com.yandex.pay.base.architecture.boilerplates.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.base.architecture.dagger.abstrations.IActivityComponentHost
import com.yandex.pay.base.architecture.dagger.scopedComponent
import com.yandex.pay.base.architecture.mvi.BaseFragment
import com.yandex.pay.core.utils.addIfNotNull
import com.yandex.pay.core.utils.isDebugBuild
import com.yandex.pay.core.utils.lazyUnsafe
import com.yandex.pay.core.utils.setLocked
import com.yandex.pay.core.utils.showErrorSnackbar
import com.yandex.pay.databinding.YpayFragmentPaymentBinding
import com.yandex.pay.di.activity.YPayActivityComponent
import com.yandex.pay.di.payment.PaymentComponent
import com.yandex.pay.models.presentation.payment.BillingContactState
import com.yandex.pay.models.presentation.payment.BottomBarState
import com.yandex.pay.models.presentation.payment.BottomBarState.PayButtonState
import com.yandex.pay.models.presentation.payment.CardsState
import com.yandex.pay.models.presentation.payment.PaymentContentState
import com.yandex.pay.models.presentation.payment.PaymentSideEffect
import com.yandex.pay.models.presentation.payment.PaymentUiState
import com.yandex.pay.models.presentation.payment.PlusPointsState
import com.yandex.pay.models.presentation.payment.SummaryState
import com.yandex.pay.models.presentation.payment.WebViewState
import com.yandex.pay.presentation.payment.adapter.AdapterContract
import com.yandex.pay.presentation.payment.adapter.ListItemType
import com.yandex.pay.presentation.payment.adapter.SummaryItemType
import com.yandex.pay.presentation.payment.adapter.billingContactHolderAdapterDelegate
import com.yandex.pay.presentation.payment.adapter.billingContactItemAdapterDelegate
import com.yandex.pay.presentation.payment.adapter.listItemAdapterDelegate
import com.yandex.pay.presentation.payment.adapter.summaryItemAdapterDelegate
import com.yandex.pay.presentation.views.BottomBarWithAgreementView
import com.yandex.pay.presentation.views.buttons.MainButton
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The type arguments bind render to PaymentUiState and sideEffect to PaymentSideEffect, and the
 * layout id passed to the base class is the one that binding binds.
 */
internal class PaymentFragment :
    BaseFragment<PaymentUiState, PaymentSideEffect>(R.layout.ypay_fragment_payment) {
    /**
     * Kept in this fragment's scope; the 3DS and result screens of the payment flow take the same
     * component from here, so they share its payment processor.
     */
    internal val component: PaymentComponent by scopedComponent {
        (ComponentFinder.find(IActivityComponentHost::class.java, this).component as YPayActivityComponent)
            .paymentComponentFactory()
            .create()
    }

    /**
     * The view model lives in this fragment's own viewModelStore. Its factory ignores the
     * SavedStateHandle and builds it from the component's paymentViewModelFactory, so the first
     * access to the view model also creates the scoped component.
     */
    override val viewModel: PaymentViewModel by createViewModelLazy(
        PaymentViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            ViewModelSavedStateFactory(this, arguments) { _: SavedStateHandle ->
                component.paymentViewModelFactory.create()
            }
        }
    )
    /**
     * Every update method reads views through this binding, so they can only run while the
     * fragment's view exists.
     */
    private val binding: YpayFragmentPaymentBinding by viewBinding(YpayFragmentPaymentBinding::bind)

    /**
     * Built on first access and reused for the life of the fragment. The four delegates choose a
     * row layout for each item by its kind: list row, summary, selected billing contact and empty
     * contact holder.
     */
    private val contentAdapter: ListDelegationAdapter<List<AdapterContract>> by lazyUnsafe {
        ListDelegationAdapter(
            listItemAdapterDelegate(),
            summaryItemAdapterDelegate(),
            billingContactItemAdapterDelegate(),
            billingContactHolderAdapterDelegate()
        )
    }

    /**
     * initViews runs first so that the recycler already has its adapter and the buttons have their
     * listeners before the first render.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupWebView()
    }

    /**
     * Each call writes the views from the whole state, so the result does not depend on the
     * previous state. The WebView step is the exception: it starts a new load on every
     * LoadHiddenIframe state it receives.
     */
    override fun render(state: PaymentUiState) {
        updateAvatar(state)
        updateLockedStateByCheckout(state.bottomBarState)
        updateContentState(state.contentState)
        updateBottomBar(state.bottomBarState, state.hasConnections)
        updateWebView(state.webViewState)
    }

    /**
     * Error is the only case handled. Its message is a string resource id resolved here, and the
     * snackbar is anchored to the root view.
     */
    override fun sideEffect(sideEffect: PaymentSideEffect) {
        when (sideEffect) {
            is PaymentSideEffect.Error -> showErrorSnackbar(
                binding.root,
                getString(sideEffect.errorMessage),
                sideEffect.duration,
                sideEffect.icon
            )
        }
    }

    /**
     * Only ERROR and LOADING lock the views. For example, LOADING during checkout locks both the
     * lockable items and the list, so the card and contact rows cannot be changed until the state
     * leaves LOADING.
     */
    private fun updateLockedStateByCheckout(bottomBarState: BottomBarState) {
        val isUpdating = when (bottomBarState.buttonState) {
            PayButtonState.ENABLED,
            PayButtonState.DISABLED,
            PayButtonState.REQUIRE_BILLING_CONTACT -> false
            PayButtonState.ERROR,
            PayButtonState.LOADING -> true
        }
        binding.lockableItems.setLocked(isUpdating)
        binding.ypayRecycler.setLocked(isUpdating)
    }

    /**
     * A null avatar falls back to the placeholder drawable, resolved with the current theme.
     * clipToOutline makes the image follow the view's outline shape.
     */
    private fun updateAvatar(paymentUiState: PaymentUiState) {
        val avatar = paymentUiState.userAvatar
            ?: ResourcesCompat.getDrawable(resources, BaseR.drawable.ypay_ic_avatar_placeholder, requireContext().theme)
        binding.ypayAvatar.setImageDrawable(avatar)
        binding.ypayAvatar.clipToOutline = true
    }

    private fun updateContentState(state: PaymentContentState) {
        when (state) {
            is PaymentContentState.Loading -> {
                // A skeleton of one loading summary and three loading rows stands in for the
                // content.
                contentAdapter.items = listOf(
                    AdapterContract.SummaryItem(SummaryItemType.LoadingSummaryItem),
                    AdapterContract.ListItem(ListItemType.LoadingItem),
                    AdapterContract.ListItem(ListItemType.LoadingItem),
                    AdapterContract.ListItem(ListItemType.LoadingItem)
                )
                contentAdapter.notifyDataSetChanged()
            }
            is PaymentContentState.Content -> {
                // Row order is fixed: summary, then card, then optional Plus points, then optional
                // contact.
                val contractListItems = mutableListOf<AdapterContract>()
                insertSummary(contractListItems, state.summaryState)
                insertUserCard(contractListItems, state)
                insertPlusPoints(contractListItems, state)
                insertContact(contractListItems, state)

                // A copy is handed to the adapter, so later changes to the builder list cannot
                // reach the adapter's items.
                contentAdapter.items = contractListItems.toList()
            }
        }
        // The items are replaced wholesale without diffing, so the whole list is refreshed.
        contentAdapter.notifyDataSetChanged()
    }

    /**
     * Contact shows the chosen contact and Empty shows a placeholder. Both open the billing
     * contacts screen, and NotNeeds adds no row.
     */
    private fun insertContact(list: MutableList<AdapterContract>, state: PaymentContentState.Content) {
        when (val billingState = state.billingContactState) {
            is BillingContactState.Contact -> list.add(
                AdapterContract.ContactItem(billingState.contact) {
                    viewModel.onOpenBillingContacts()
                }
            )
            BillingContactState.Empty -> list.add(
                AdapterContract.ContactHolder {
                    viewModel.onOpenBillingContacts()
                }
            )
            BillingContactState.NotNeeds -> Unit
        }
    }

    private fun insertPlusPoints(
        list: MutableList<AdapterContract>,
        state: PaymentContentState.Content
    ) {
        // NoPoints yields null, which addIfNotNull skips. The limit-reached and points rows share
        // the same click handler.
        val cashBackItemListItem = when (val pointsState = state.pointsState) {
            is PlusPointsState.NoPoints -> null
            is PlusPointsState.PlusPointLimitReached ->
                AdapterContract.ListItem(
                    ListItemType.CashBackItem(
                        ListItemType.CashBackItem.CashBackItemState.PlusPointLimitReached
                    ) {
                        viewModel.onPlusPointsButtonClick()
                    }
                )
            is PlusPointsState.PlusPoints ->
                AdapterContract.ListItem(
                    ListItemType.CashBackItem(
                        ListItemType.CashBackItem.CashBackItemState.PlusPoints(pointsState.points)
                    ) {
                        viewModel.onPlusPointsButtonClick()
                    }
                )
        }
        list.addIfNotNull(cashBackItemListItem)
    }

    private fun insertUserCard(
        list: MutableList<AdapterContract>,
        state: PaymentContentState.Content
    ) {
        // Exactly one card row is added: the user's card if there are cards, otherwise an add-card
        // row.
        val listItem = when (val cardsState = state.cardsState) {
            is CardsState.Cards -> ListItemType.CardItem(cardsState.userCard) {
                viewModel.onCardClick()
            }
            is CardsState.NoCards -> ListItemType.AddCardItem {
                viewModel.onAddCardClick()
            }
        }
        list.add(AdapterContract.ListItem(listItem))
    }

    private fun insertSummary(
        list: MutableList<AdapterContract>,
        summaryState: SummaryState
    ) {
        // The summary row copies the merchant, amount, currency and enabled flag straight from the
        // state.
        list.add(
            AdapterContract.SummaryItem(
                SummaryItemType.SummaryItem(
                    summaryState.merchantName,
                    summaryState.orderSum,
                    summaryState.currencyCode,
                    summaryState.isEnabled
                )
            )
        )
    }

    /**
     * The title follows the state: ENABLED, ERROR and DISABLED share the normal pay title, LOADING
     * shows the loading title, and REQUIRE_BILLING_CONTACT asks for a contact.
     */
    private fun updateBottomBar(bottomBarState: BottomBarState, hasConnections: Boolean) {
        when (bottomBarState.buttonState) {
            PayButtonState.ENABLED,
            PayButtonState.ERROR,
            PayButtonState.DISABLED -> binding.ypayBottomBar.setMainButtonTitle(
                getString(BaseR.string.ypay_payment_button_title)
            )
            PayButtonState.LOADING -> binding.ypayBottomBar.setMainButtonTitle(
                getString(BaseR.string.payment_button_title_loading)
            )
            PayButtonState.REQUIRE_BILLING_CONTACT -> binding.ypayBottomBar.setMainButtonTitle(
                getString(BaseR.string.ypay_require_billing_contact_button_title)
            )
        }

        // The legal text visibility comes straight from showLegal, while the button's state comes
        // from buttonState below.
        binding.ypayBottomBar.updateState(
            BottomBarWithAgreementView.State(
                bottomBarState.showLegal,
                buttonState(bottomBarState, hasConnections)
            )
        )
    }

    /**
     * Only ENABLED can produce an enabled button, and only while there are connections. For
     * example, ENABLED with hasConnections false gives DISABLED, and REQUIRE_BILLING_CONTACT is
     * disabled even though its title prompts for a contact.
     */
    private fun buttonState(bottomBarState: BottomBarState, hasConnections: Boolean) = when (bottomBarState.buttonState) {
        PayButtonState.ERROR,
        PayButtonState.DISABLED,
        PayButtonState.REQUIRE_BILLING_CONTACT -> MainButton.State.DISABLED
        PayButtonState.LOADING -> MainButton.State.LOADING
        PayButtonState.ENABLED -> {
            if (hasConnections) {
                MainButton.State.ENABLED
            } else {
                MainButton.State.DISABLED
            }
        }
    }

    private fun initViews() {
        // All three listeners only forward the click to the view model, which decides what happens
        // next.
        binding.ypayAvatar.setOnClickListener { viewModel.selectUser() }

        binding.ypayBottomBar.setOnMainButtonClick(viewModel::onCheckoutClick)
        binding.ypayBottomBar.setOnLicenseAgreementTextClick(viewModel::onLicenseClick)
        binding.ypayRecycler.adapter = contentAdapter
    }

    /**
     * JavaScript is on, while file and content access are off and nothing is served from the
     * cache.
     */
    private fun setupWebView() = with(binding.ypayWebview.settings) {
        javaScriptEnabled = true
        allowFileAccess = false
        allowContentAccess = false
        cacheMode = WebSettings.LOAD_NO_CACHE

        // Setting any WebViewClient makes the WebView load navigations itself instead of passing
        // them to another app.
        binding.ypayWebview.webViewClient = object : WebViewClient() {}

        // Remote inspection of the page is turned on only in debug builds.
        WebView.setWebContentsDebuggingEnabled(isDebugBuild())
    }

    /**
     * Hide changes nothing, so the WebView keeps whatever it last loaded. The load runs in the
     * view's lifecycle scope and is cancelled if the view is destroyed while it waits for the
     * cookie callback.
     */
    private fun updateWebView(state: WebViewState) {
        when (state) {
            is WebViewState.Hide -> Unit
            is WebViewState.LoadHiddenIframe -> viewLifecycleOwner.lifecycleScope.launch {
                // The cookie has to be stored before the hidden page is requested.
                suspendCancellableCoroutine<Unit> { continuation ->
                    CookieManager.getInstance().setCookie(
                        state.url,
                        state.cookie.value,
                        ValueCallback<Boolean> { continuation.resume(Unit) }
                    )
                }
                // This is reached only after the cookie callback resumed the coroutine, whatever
                // Boolean the callback reported.
                binding.ypayWebview.loadUrl(state.url)
            }
        }
    }

    companion object {
        /**
         * No arguments are set, so the view model factory receives null arguments.
         */
        fun newInstance(): Fragment = PaymentFragment()
    }
}

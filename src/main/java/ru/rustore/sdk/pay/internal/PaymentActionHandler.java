/*
 * Starts a payment when the user confirms a selected option on one of three screen kinds:
 * application, product or secondary product. For a Selected flow state it either dismisses the
 * screen or switches the state to InProgress through updateState. In the second case it builds a
 * PaymentRequest from the purchase id and payment params and subscribes to a chain that starts the
 * payment and then loads its status, delivered on the main dispatcher. The subscription gets a
 * screen-specific result handler wrapped in ResultHandlerAdapter plus a PaymentAnalyticsCallback,
 * and is handed to addDisposable so the caller owns its disposal. Two static helpers toggle the
 * flag and read the waiting state across PurchaseFlowState variants.
 */
package ru.rustore.sdk.pay.internal;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.reactive.core.Dispatchers;
import ru.rustore.sdk.reactive.single.Single;
import ru.rustore.sdk.reactive.single.SingleFlatMapKt;
import ru.rustore.sdk.reactive.single.SingleObserveOnKt;
import ru.rustore.sdk.reactive.single.SingleSubscribeKt;

public final class PaymentActionHandler {

    /**
     * Used by both steps of the payment chain: PaymentStartCall and PaymentStatusLoader.
     */
    public final PurchaseRepository repository;
    public final PurchaseRequestFactory purchaseRequestFactory;
    public final AnalyticsTracker analytics;

    public PaymentActionHandler(
            PurchaseRepository repository,
            PurchaseRequestFactory purchaseRequestFactory,
            AnalyticsTracker analyticsTracker
    ) {
        this.repository = repository;
        this.purchaseRequestFactory = purchaseRequestFactory;
        this.analytics = analyticsTracker;
    }

    /**
     * updateState receives each new screen state, sendAction receives actions such as
     * DismissAction, and addDisposable receives the started subscription. Screens of another kind,
     * or whose flow state is not Selected, are left untouched with no callback invoked.
     */
    public final void handleAction(
            PaymentScreenState screenState,
            kotlin.jvm.functions.Function1 updateState,
            kotlin.jvm.functions.Function1 sendAction,
            kotlin.jvm.functions.Function1 addDisposable
    ) {
        if (screenState instanceof PaymentScreenState.Application) {
            PaymentScreenState.Application applicationState = (PaymentScreenState.Application) screenState;
            PurchaseFlowState purchaseFlowState = applicationState.flowState;
            if (purchaseFlowState instanceof PurchaseFlowState.Selected) {
                PurchaseFlowState.Selected selectedState = (PurchaseFlowState.Selected) purchaseFlowState;
                // Payment starts only when the option is not waiting and the screen is not
                // blocked. Otherwise the screen is dismissed and no request is made.
                if (!selectedState.waiting && !applicationState.blocked) {
                    // The state moves to InProgress, keeping the selected flag, before the request
                    // starts. A repeated call then finds a non-Selected flow state and returns
                    // without sending a second payment.
                    updateState.invoke(PaymentScreenState.Application.copy(applicationState, null,
                            new PurchaseFlowState.InProgress(selectedState.flag), null, null, null, 253));
                    PurchaseInfo purchaseInfo = applicationState.purchase;
                    InvoiceId invoiceId = purchaseInfo.invoiceId;
                    // Read from applicationState, the snapshot taken before the update, which is
                    // still Selected, so this cast holds.
                    PaymentOption option = ((PurchaseFlowState.Selected) applicationState.flowState).selected;
                    String optionId = option.id;
                    PurchaseId purchaseId = purchaseInfo.purchaseId;
                    PurchaseSource source = PurchaseSource.APPLICATION;
                    PaymentOptionDetails productDetails = option.details;
                    PaymentParams paymentParams = applicationState.paymentParams;
                    // The handler keeps the pre-payment state, the invoice id and both callbacks
                    // so it can build follow-up states or actions once the result arrives.
                    ApplicationPaymentResultHandler resultHandler = new ApplicationPaymentResultHandler(updateState,
                            applicationState, sendAction, this, invoiceId);
                    PurchaseRequestFactory purchaseRequestFactory = this.purchaseRequestFactory;
                    purchaseRequestFactory.getClass();
                    // The request carries the purchase id, an empty list and the screen's payment
                    // params. The same request object is shared by the start call and the status
                    // loader.
                    PaymentRequest paymentRequest = PurchaseRequestFactory.create(purchaseId,
                            kotlin.collections.EmptyList.INSTANCE, paymentParams);
                    PurchaseRepository repository = this.repository;
                    // PaymentStartCall runs first. flatMap then runs PaymentStatusLoader with the
                    // same request. observeOn moves the callbacks onto the main dispatcher so they
                    // can update UI state.
                    addDisposable.invoke(SingleSubscribeKt.subscribe(SingleObserveOnKt.observeOn(
                            SingleFlatMapKt.flatMap(Single.Companion.from(new PaymentStartCall(repository, paymentRequest)),
                                    new PaymentStatusLoader(repository, paymentRequest)),
                            Dispatchers.INSTANCE.getMain()), new ResultHandlerAdapter(resultHandler),
                            new PaymentAnalyticsCallback(this, optionId, source, invoiceId, productDetails)));
                    return;
                }
                sendAction.invoke(DismissAction.INSTANCE);
                return;
            }
            return;
        }
        if (screenState instanceof PaymentScreenState.Product) {
            PaymentScreenState.Product productState = (PaymentScreenState.Product) screenState;
            if (productState.flowState instanceof PurchaseFlowState.Selected) {
                // The purchase source is derived from the product type, unlike the application
                // branch, which always uses APPLICATION.
                PurchaseSource source = PurchaseSourceMapper.fromProductType(productState.purchase.productType);
                PurchaseFlowState flowState = productState.flowState;
                // A product screen is dismissed if the option is waiting or the screen is blocked.
                // Either condition prevents a payment.
                if (((PurchaseFlowState.Selected) flowState).waiting || productState.blocked) {
                    sendAction.invoke(DismissAction.INSTANCE);
                    return;
                }
                updateState.invoke(PaymentScreenState.Product.copy(productState, null,
                        new PurchaseFlowState.InProgress(flowState.getFlag()), null, null, null, null, 4093));
                PurchaseResult purchase = productState.purchase;
                InvoiceId invoiceId = purchase.invoiceId;
                PaymentOption option = ((PurchaseFlowState.Selected) productState.flowState).selected;
                String optionId = option.id;
                PurchaseId purchaseId = purchase.purchaseId;
                PaymentOptionDetails optionDetails = option.details;
                PaymentParams paymentParams = productState.paymentParams;
                ProductPaymentResultHandler resultHandler = new ProductPaymentResultHandler(updateState, productState,
                        sendAction, this, source, invoiceId);
                PurchaseRequestFactory purchaseRequestFactory = this.purchaseRequestFactory;
                purchaseRequestFactory.getClass();
                PaymentRequest paymentRequest = PurchaseRequestFactory.create(purchaseId,
                        kotlin.collections.EmptyList.INSTANCE, paymentParams);
                PurchaseRepository repository = this.repository;
                addDisposable.invoke(SingleSubscribeKt.subscribe(SingleObserveOnKt.observeOn(
                        SingleFlatMapKt.flatMap(Single.Companion.from(new PaymentStartCall(repository, paymentRequest)),
                                new PaymentStatusLoader(repository, paymentRequest)),
                        Dispatchers.INSTANCE.getMain()), new ResultHandlerAdapter(resultHandler),
                        new PaymentAnalyticsCallback(this, optionId, source, invoiceId, optionDetails)));
                return;
            }
            return;
        }
        // Unlike the product branch, a secondary product screen checks only the waiting flag;
        // blocked is not consulted here.
        if (screenState instanceof PaymentScreenState.SecondaryProduct) {
            PaymentScreenState.SecondaryProduct productState = (PaymentScreenState.SecondaryProduct) screenState;
            if (productState.flowState instanceof PurchaseFlowState.Selected) {
                PurchaseSource source = PurchaseSourceMapper.fromProductType(productState.purchase.productType);
                PurchaseFlowState flowState = productState.flowState;
                if (((PurchaseFlowState.Selected) flowState).waiting) {
                    sendAction.invoke(DismissAction.INSTANCE);
                    return;
                }
                updateState.invoke(PaymentScreenState.SecondaryProduct.copy(productState, null,
                        new PurchaseFlowState.InProgress(flowState.getFlag()), null, null, false, null, 4093));
                PurchaseResult purchase = productState.purchase;
                InvoiceId invoiceId = purchase.invoiceId;
                PaymentOption option = ((PurchaseFlowState.Selected) productState.flowState).selected;
                String optionId = option.id;
                PurchaseId purchaseId = purchase.purchaseId;
                PaymentOptionDetails productDetails = option.details;
                PaymentParams params = productState.paymentParams;
                SecondaryProductPaymentResultHandler resultHandler = new SecondaryProductPaymentResultHandler(updateState,
                        productState, sendAction, this, source, invoiceId);
                PurchaseRequestFactory purchaseRequestFactory = this.purchaseRequestFactory;
                purchaseRequestFactory.getClass();
                PaymentRequest paymentRequest = PurchaseRequestFactory.create(purchaseId,
                        kotlin.collections.EmptyList.INSTANCE, params);
                PurchaseRepository repository = this.repository;
                addDisposable.invoke(SingleSubscribeKt.subscribe(SingleObserveOnKt.observeOn(
                        SingleFlatMapKt.flatMap(Single.Companion.from(new PaymentStartCall(repository, paymentRequest)),
                                new PaymentStatusLoader(repository, paymentRequest)),
                        Dispatchers.INSTANCE.getMain()), new ResultHandlerAdapter(resultHandler),
                        new PaymentAnalyticsCallback(this, optionId, source, invoiceId, productDetails)));
            }
        }
    }

    /**
     * Selected and Options get a copy with the flag negated and everything else kept. InProgress
     * and Idle are returned unchanged. Any other subtype reaches the y_2.w() call and yields null.
     */
    public static PurchaseFlowState invertFlag(PurchaseFlowState state) {
        if (state instanceof PurchaseFlowState.Selected) {
            PurchaseFlowState.Selected selected = (PurchaseFlowState.Selected) state;
            return new PurchaseFlowState.Selected(!selected.flag, selected.waiting, selected.selected, selected.options);
        } else if (state instanceof PurchaseFlowState.Options) {
            PurchaseFlowState.Options options = (PurchaseFlowState.Options) state;
            return new PurchaseFlowState.Options(options.options, !options.flag, options.waiting);
        } else if (state instanceof PurchaseFlowState.InProgress) {
            return state;
        } else {
            if (state instanceof PurchaseFlowState.Idle) {
                return state;
            }
            com.google.firebase.crashlytics.internal.common.y_2.w();
            return null;
        }
    }

    /**
     * Only Selected and Options carry a waiting value. InProgress, Idle and any other subtype give
     * false, and for other subtypes y_2.w() runs first.
     */
    public static boolean isWaiting(PurchaseFlowState state) {
        if (state instanceof PurchaseFlowState.Selected) {
            return ((PurchaseFlowState.Selected) state).waiting;
        } else if (state instanceof PurchaseFlowState.Options) {
            return ((PurchaseFlowState.Options) state).waiting;
        } else {
            if (!(state instanceof PurchaseFlowState.InProgress) && !(state instanceof PurchaseFlowState.Idle)) {
                com.google.firebase.crashlytics.internal.common.y_2.w();
            }
            return false;
        }
    }
}

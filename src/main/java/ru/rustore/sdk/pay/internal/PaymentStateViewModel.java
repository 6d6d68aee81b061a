/*
 * Backs the payment sheet with collaborators taken from PayClient.instance at construction; it
 * throws RuStorePayClientNotCreated if the client has not been created. Sheet state lives in a
 * MutableStateSubject that starts at SheetState.Initial and is exposed read-only as state.
 * reportError sends the message to the error reporter and then to handleError. handleError builds
 * a failure event matching the active purchase kind and sends it through PaymentEventSender.
 * Subscriptions added to disposables are disposed when the ViewModel is cleared.
 */
package ru.rustore.sdk.pay.internal;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.reactive.core.Disposable;
import ru.rustore.sdk.reactive.subject.MutableStateSubject;
import ru.rustore.sdk.reactive.subject.Subject;
import ru.rustore.sdk.reactive.subject.SubjectExtensionsKt;

public final class PaymentStateViewModel extends ViewModel {
    public static final int DEFAULT_VALUE = 0;

    public final PaymentRepository paymentRepository;
    public final PaymentSettings settings;
    public final PurchaseStateHolder purchaseStateHolder;
    public final ApplicationPurchaseHolder purchaseInfoHolder;
    public final ProductPurchaseHolder productInfoHolder;
    public final PurchaseRouter purchaseRouter;
    public final LoadingState loadingState;
    public final PaymentHandler paymentHandler;
    public final PaymentEventSender eventEmitter;
    public final ErrorReporter exceptionLogger;

    /**
     * stateSubject is the only writable source. state is the read-only view handed to observers.
     */
    public final MutableStateSubject<SheetState> stateSubject;
    public final Subject<SheetState> state;
    /**
     * Holds subscriptions owned by this ViewModel, and onCleared disposes each of them.
     */
    public final ArrayList disposables;
    public int pendingCount;

    public PaymentStateViewModel() throws RuStorePaymentException.RuStorePayClientNotCreated {
        PayComponent payComponent = PayClient.instance;

        if (payComponent == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated(
                    "To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
        }

        this.paymentRepository = (PaymentRepository) payComponent.paymentRepository.getValue();
        this.settings = (PaymentSettings) payComponent.paymentSettings.getValue();
        this.purchaseStateHolder = (PurchaseStateHolder) payComponent.purchaseStateHolder.getValue();
        this.purchaseInfoHolder = (ApplicationPurchaseHolder) payComponent.applicationPurchaseHolder.getValue();
        this.productInfoHolder = (ProductPurchaseHolder) payComponent.productPurchaseHolder.getValue();
        this.purchaseRouter = (PurchaseRouter) payComponent.purchaseRouter.getValue();
        this.loadingState = (LoadingState) payComponent.loadingState.getValue();
        this.paymentHandler = (PaymentHandler) payComponent.paymentHandler.getValue();
        this.eventEmitter = (PaymentEventSender) payComponent.paymentEventSender.getValue();
        this.exceptionLogger = (ErrorReporter) payComponent.errorReporter.getValue();
        this.stateSubject = new MutableStateSubject<>(SheetState.Initial.INSTANCE);
        this.state = SubjectExtensionsKt.asSubject(stateSubject);
        this.disposables = new ArrayList();
    }

    /**
     * Every field is copied from the purchase when it exists. A null purchase yields a
     * Product.Failure whose ids, quantity, types and flag are all null, and quantity is also null
     * when quantityInfo is missing.
     */
    public final void emitPurchaseError(PurchaseResult purchaseResult, String message) {
        PurchaseId purchaseId = purchaseResult != null ? purchaseResult.purchaseId : null;
        InvoiceId invoiceId = purchaseResult != null ? purchaseResult.invoiceId : null;
        OrderId orderId = purchaseResult != null ? purchaseResult.orderId : null;
        Quantity quantity = (purchaseResult != null && purchaseResult.quantityInfo != null)
                ? purchaseResult.quantityInfo.getQuantity() : null;
        ProductId productId = purchaseResult != null ? purchaseResult.productId : null;
        PurchaseType purchaseType = purchaseResult != null ? purchaseResult.purchaseType : null;
        ProductType productType = purchaseResult != null ? purchaseResult.productType : null;
        // The flag is boxed so that it can be null when there is no purchase.
        Boolean flag = purchaseResult != null ? Boolean.valueOf(purchaseResult.flag) : null;
        PaymentEvent.Product.Failure failure = new PaymentEvent.Product.Failure(
                orderId,
                purchaseId,
                productId,
                invoiceId,
                quantity,
                purchaseType,
                flag,
                productType,
                new RuStorePaymentException.RuStorePaymentCommonException(message, null, 2, null)
        );
        PaymentEventSender sender = this.eventEmitter;
        sender.getClass();
        sender.channel.send(failure, false);
    }

    public final void handleError(String message) {
        ActivePurchase purchaseState = this.purchaseStateHolder.store.state.value;

        // Application purchases build an Application.Failure from the application holder, with
        // null ids and type when no purchase info is stored. The early return keeps the product
        // path from also firing.
        if (purchaseState instanceof ActivePurchase.Application) {
            PurchaseInfo purchaseInfo = this.purchaseInfoHolder.store.current.value;
            PurchaseId purchaseId = purchaseInfo != null ? purchaseInfo.purchaseId : null;
            InvoiceId invoiceId = purchaseInfo != null ? purchaseInfo.invoiceId : null;
            PurchaseType purchaseType = purchaseInfo != null ? purchaseInfo.purchaseType : null;

            PaymentEvent.Application.Failure failure = new PaymentEvent.Application.Failure(
                    purchaseId,
                    invoiceId,
                    purchaseType,
                    new RuStorePaymentException.RuStorePaymentCommonException(message, null, 2, null)
            );
            PaymentEventSender sender = this.eventEmitter;
            sender.getClass();
            sender.channel.send(failure, false);
            return;
        }
        // Product and SecondaryProduct both read the product holder. A null active purchase still
        // emits a product failure with all fields null. Other non-null kinds emit nothing.
        if (purchaseState instanceof ActivePurchase.Product) {
            emitPurchaseError(productInfoHolder.store.current.value, message);
        } else if (purchaseState instanceof ActivePurchase.SecondaryProduct) {
            emitPurchaseError(productInfoHolder.store.current.value, message);
        } else if (purchaseState == null) {
            emitPurchaseError(null, message);
        }
    }

    @Override
    public final void onCleared() {
        // Disposes every collected subscription before the base cleanup, so their callbacks stop
        // reaching this cleared ViewModel.
        Iterator it = this.disposables.iterator();
        while (it.hasNext()) {
            ((Disposable) it.next()).dispose();
        }
        super.onCleared();
    }

    /**
     * A null message throws NullPointerException before anything is reported. Otherwise the same
     * message is first logged as a common exception and then delivered as a failure event.
     */
    public final void reportError(String message) {
        message.getClass();
        ErrorReporter reporter = this.exceptionLogger;
        RuStorePaymentException.RuStorePaymentCommonException exception =
                new RuStorePaymentException.RuStorePaymentCommonException(message, null, 2, null);
        reporting.ErrorChannel.report(reporter.sink, exception);
        handleError(message);
    }
}

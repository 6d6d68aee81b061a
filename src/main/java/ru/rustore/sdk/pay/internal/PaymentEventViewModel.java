/*
 * A ViewModel tied to the already created PayClient; construction throws
 * RuStorePayClientNotCreated while PayClient.instance is null. mapState chooses a mapper from the
 * active purchase kind and feeds it the matching holder's current value. publishEvent turns a
 * payment event into a purchase result event, emits both, and then resets the current purchase and
 * payment status. trackPurchaseLoad logs the load analytics event for the active purchase kind.
 * All collaborators are resolved lazily through getValue on the client.
 */
package ru.rustore.sdk.pay.internal;

import androidx.lifecycle.ViewModel;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.reactive.subject.MutableSubject;

public final class PaymentEventViewModel extends ViewModel {

    public final PayClient payClient;

    public PaymentEventViewModel() throws RuStorePaymentException.RuStorePayClientNotCreated {
        PayClient client = PayClient.instance;

        if (client == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated(
                    "To get an instance of the RuStorePayClient, you must first initialize it",
                    null, 2, null
            );
        }

        this.payClient = client;
    }

    public final <T> T mapState(
            kotlin.jvm.functions.Function1 applicationMapper,
            kotlin.jvm.functions.Function1 productMapper
    ) {
        // The active purchase kind is read once and decides which mapper and which holder are
        // used.
        ActivePurchase purchaseState = ((PurchaseStateHolder) payClient.purchaseStateHolder.getValue()).store.state.value;

        // Application purchases go to applicationMapper with the application holder's value.
        // Product and SecondaryProduct both go to productMapper with the product holder's value.
        if (purchaseState instanceof ActivePurchase.Application) {
            return (T) applicationMapper.invoke(
                    ((ApplicationPurchaseHolder) payClient.applicationPurchaseHolder.getValue()).store.current.value);
        } else if (!(purchaseState instanceof ActivePurchase.Product) && !(purchaseState instanceof ActivePurchase.SecondaryProduct)) {
            // With no active purchase, an invalid-active-purchase error is reported to the error
            // sink, and productMapper is still called with null, so it must accept null.
            if (purchaseState == null) {
                ErrorReporter errorReporter = (ErrorReporter) payClient.errorReporter.getValue();
                RuStorePaymentException.RuStorePayInvalidActivePurchase exception =
                        InvalidPurchaseErrors.create(null, null, 3, null, errorReporter);
                reporting.ErrorChannel.report(errorReporter.sink, exception);
                return (T) productMapper.invoke(null);
            } else {
                // Any other non-null purchase kind reaches y_2.w() and the method returns null
                // without calling either mapper.
                com.google.firebase.crashlytics.internal.common.y_2.w();
                return null;
            }
        } else {
            return (T) productMapper.invoke(
                    ((ProductPurchaseHolder) payClient.productPurchaseHolder.getValue()).store.current.value);
        }
    }

    /**
     * Order matters to listeners. The result event is emitted first, then the original payment
     * event on the event channel, and only afterwards is the purchase state reset.
     */
    public final void publishEvent(PaymentEvent paymentEvent) {
        PaymentEventDispatcher dispatcher = (PaymentEventDispatcher) payClient.eventDispatcher.getValue();
        dispatcher.getClass();

        Object resultEvent;

        // Success events give a Success with purchase and invoice ids. Failure events give a
        // Failure with the event's own ids. Cancelled events give a Cancellation with their
        // payload.
        if (paymentEvent instanceof PaymentEvent.Application.Success) {
            PaymentEvent.Application.Success success = (PaymentEvent.Application.Success) paymentEvent;
            PurchaseInfo purchaseInfo = success.purchase;
            InvoiceId invoiceId = purchaseInfo.invoiceId;
            resultEvent = new PurchaseResultEvent.Success(purchaseInfo.purchaseId, invoiceId);
        } else if (paymentEvent instanceof PaymentEvent.Product.Success) {
            PurchaseResult purchase = ((PaymentEvent.Product.Success) paymentEvent).purchase;
            resultEvent = new PurchaseResultEvent.Success(purchase.purchaseId, purchase.invoiceId);
        } else if (paymentEvent instanceof PaymentEvent.Application.Failure) {
            PaymentEvent.Application.Failure failure = (PaymentEvent.Application.Failure) paymentEvent;
            resultEvent = new PurchaseResultEvent.Failure(failure.purchaseId, failure.invoiceId);
        } else if (paymentEvent instanceof PaymentEvent.Product.Failure) {
            PaymentEvent.Product.Failure failure = (PaymentEvent.Product.Failure) paymentEvent;
            resultEvent = new PurchaseResultEvent.Failure(failure.purchaseId, failure.invoiceId);
        } else if (paymentEvent instanceof PaymentEvent.Application.Cancelled) {
            resultEvent = new PurchaseResultEvent.Cancellation(((PaymentEvent.Application.Cancelled) paymentEvent).payload);
        } else {
            // An unrecognised event returns here, so nothing is emitted and the current purchase
            // and status are left as they were.
            if (!(paymentEvent instanceof PaymentEvent.Product.Cancelled)) {
                com.google.firebase.crashlytics.internal.common.y_2.w();
                return;
            }
            resultEvent = new PurchaseResultEvent.Cancellation(((PaymentEvent.Product.Cancelled) paymentEvent).payload);
        }

        PurchaseResultChannel resultChannel = dispatcher.resultChannel;
        PurchaseResultEmitter resultEmitter = resultChannel.emitter;
        ((MutableSubject) resultEmitter.subject).emit(resultEvent);
        PaymentEventChannel eventChannel = dispatcher.eventChannel;
        eventChannel.getClass();

        PaymentEventEmitter eventEmitter = eventChannel.emitter;
        eventEmitter.getClass();
        eventEmitter.subject.emit(paymentEvent);

        ((CurrentPurchaseStore) payClient.currentPurchaseStore.getValue()).holder.value = null;
        ((PaymentStatusHolder) payClient.paymentStatusHolder.getValue()).status = PaymentStatus.Finished.INSTANCE;
    }

    /**
     * Application purchases log "appPurchase" and both product kinds log "paySheetLoad". With no
     * active purchase the method throws RuStorePayInvalidActivePurchase, which passes through the
     * catch unchanged. Any other kind logs nothing.
     */
    public final void trackPurchaseLoad() {
        try {
            ActivePurchase purchaseState = ((PurchaseStateHolder) payClient.purchaseStateHolder.getValue()).store.state.value;

            if (purchaseState instanceof ActivePurchase.Application) {
                PurchaseAnalytics analytics = (PurchaseAnalytics) payClient.purchaseAnalytics.getValue();
                // The provider's parameters are copied first and the "rustore_payment" entry is
                // put afterwards, so it overrides a provider entry with the same key.
                kotlin.collections.builders.MapBuilder parameters = new kotlin.collections.builders.MapBuilder();
                parameters.putAll(analytics.paramsProvider.provide());
                parameters.put("rustore_payment", "1");
                kotlin.collections.builders.MapBuilder builtParameters = parameters.build();
                analytics.eventLogger.log("appPurchase", builtParameters);
                return;
            } else if (purchaseState instanceof ActivePurchase.Product) {
                PurchaseAnalytics analytics = (PurchaseAnalytics) payClient.purchaseAnalytics.getValue();
                analytics.eventLogger.log("paySheetLoad", analytics.paramsProvider.provide());
                return;
            } else if (purchaseState instanceof ActivePurchase.SecondaryProduct) {
                PurchaseAnalytics analytics = (PurchaseAnalytics) payClient.purchaseAnalytics.getValue();
                analytics.eventLogger.log("paySheetLoad", analytics.paramsProvider.provide());
                return;
            } else if (purchaseState == null) {
                throw new RuStorePaymentException.RuStorePayInvalidActivePurchase(null, null, 3, null);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

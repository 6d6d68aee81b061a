// Stand-in for the RuStore Pay SDK's payment errors (RuStore SDK, not served); only the network error is built here.
package ru.rustore.sdk.pay.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class RuStorePaymentException extends RuntimeException {

    RuStorePaymentException(String message) {
        super(message);
    }

    public static final class RuStorePaymentNetworkException extends RuStorePaymentException {
        public final String code;
        public final String id;

        // Kotlin's defaults form, as the callers use it: mask 8 with a null description.
        public RuStorePaymentNetworkException(String code, String id, String message, String description,
                                              int defaults, DefaultConstructorMarker marker) {
            super(message);
            this.code = code;
            this.id = id;
        }
    }
}

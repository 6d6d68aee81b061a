/*
 * Turns a JSON error response body into a network payment exception. It uses "Internal error" for
 * a missing errorCode or message and an empty errorId. A body that cannot be parsed yields an
 * exception built entirely from those same fallback values.
 */
package ru.rustore.sdk.pay.internal;

import java.util.Objects;

import org.json.JSONObject;

import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class NetworkErrorParser {

    public static RuStorePaymentException.RuStorePaymentNetworkException parseNetworkException(String body) {
        Object parseNetworkException;

        try {
            JSONObject json = new JSONObject(body);
            // The optString fallbacks apply when a key is absent, so a partial body still produces
            // an exception with whatever fields were present.
            String errorCode = json.optString("errorCode", "Internal error");
            String message = json.optString("message", "Internal error");
            String errorId = json.optString("errorId", "");

            parseNetworkException = new RuStorePaymentException.RuStorePaymentNetworkException(
                    errorCode,
                    Objects.requireNonNull(errorId),
                    Objects.requireNonNull(message),
                    null,
                    8,
                    null
            );
        } catch (Throwable error) {
            // A parse failure, for example malformed JSON, is stored as a Result failure value so
            // the check below can recognise it.
            parseNetworkException = kotlin.ResultKt.createFailure(error);
        }

        // When a failure was stored, it is replaced by a fallback exception, so the final cast
        // receives an exception instance and not the failure wrapper.
        if (results.Outcomes.exceptionOrNull(parseNetworkException) != null) {
            parseNetworkException = new RuStorePaymentException.RuStorePaymentNetworkException(
                    "Internal error",
                    "",
                    "Internal error",
                    null,
                    8,
                    null
            );
        }

        return (RuStorePaymentException.RuStorePaymentNetworkException) parseNetworkException;
    }
}

/*
 * Checks how NetworkErrorParser turns an error response body into a payment network exception. A
 * JSON body gives its errorCode and message. A body that is not such JSON gives "Internal error"
 * as both code and message.
 */
package ru.rustore.sdk.pay.internal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.rustore.sdk.pay.model.RuStorePaymentException.RuStorePaymentNetworkException;

@RunWith(RobolectricTestRunner.class)
public class NetworkErrorParserTest {

    @Test
    public void errorBodyBecomesNetworkException() {
        RuStorePaymentNetworkException e =
                NetworkErrorParser.parseNetworkException("{\"errorCode\":\"E42\",\"message\":\"Declined\"}");
        assertEquals("E42", e.code);
        // id is an empty string, not null, when the body carries none.
        assertEquals("", e.id);
        assertEquals("Declined", e.getMessage());
    }

    @Test
    public void unreadableBodyGivesInternalError() {
        RuStorePaymentNetworkException e = NetworkErrorParser.parseNetworkException("<html>502</html>");
        assertEquals("Internal error", e.code);
        assertEquals("", e.id);
        assertEquals("Internal error", e.getMessage());
    }
}

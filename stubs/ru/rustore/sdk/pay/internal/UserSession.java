// Stand-in for the RuStore Pay SDK's user session (RuStore SDK, not served); the code here only holds it.
package ru.rustore.sdk.pay.internal;

public final class UserSession {
}

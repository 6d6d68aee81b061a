// Stand-in for the RuStore Pay SDK's client configuration (RuStore SDK, not served); the code here only holds it.
package ru.rustore.sdk.pay.internal;

public final class ClientConfiguration {
}

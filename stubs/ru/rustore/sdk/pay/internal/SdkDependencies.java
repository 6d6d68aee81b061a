// Stand-in for the RuStore Pay SDK's dependency container (RuStore SDK, not served); the code here only passes it along.
package ru.rustore.sdk.pay.internal;

public final class SdkDependencies {
}

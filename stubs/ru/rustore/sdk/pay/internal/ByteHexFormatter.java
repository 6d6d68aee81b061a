// Stand-in for the RuStore Pay SDK's byte formatter (RuStore SDK, not served): a byte as two lowercase hex digits.
package ru.rustore.sdk.pay.internal;

import kotlin.jvm.functions.Function1;

final class ByteHexFormatter implements Function1<Byte, CharSequence> {
    static final ByteHexFormatter INSTANCE = new ByteHexFormatter();

    @Override
    public CharSequence invoke(Byte value) {
        return String.format("%02x", value);
    }
}

// Stand-in for the app's R8-renamed protobuf ByteString (the name is not served): an unchangeable copy of some bytes.
package com.google.protobuf;

import java.util.Arrays;

public final class i_2 {
    private final byte[] bytes;

    private i_2(byte[] bytes) {
        this.bytes = bytes;
    }

    // Copies size bytes of data from offset on.
    public static i_2 w(int offset, int size, byte[] data) {
        return new i_2(Arrays.copyOfRange(data, offset, offset + size));
    }
}

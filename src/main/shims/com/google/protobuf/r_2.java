// Stands for com.google.protobuf.ByteString (protobuf-javalite), under the name the decompiled code uses.
package com.google.protobuf;

/** The real class cannot be subclassed here; this carries one. */
public final class r_2 {
    public final ByteString bytes;

    public r_2(ByteString bytes) {
        this.bytes = bytes;
    }
}

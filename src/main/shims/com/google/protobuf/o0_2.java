// Stands for com.google.protobuf.InvalidProtocolBufferException (protobuf-javalite), under the name the decompiled code uses.
package com.google.protobuf;

public class o0_2 extends InvalidProtocolBufferException {
    public o0_2(InvalidProtocolBufferException cause) {
        super(cause.getMessage());
        initCause(cause);
    }
}

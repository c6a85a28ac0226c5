// Stands for com.google.protobuf.GeneratedMessageLite.MethodToInvoke (protobuf-javalite), under the name the decompiled code uses.
package com.google.protobuf;

/** The real enum is final; this carries one value and its ordinal. */
public final class Z_2 {
    public final GeneratedMessageLite.MethodToInvoke method;

    public Z_2(GeneratedMessageLite.MethodToInvoke method) {
        this.method = method;
    }

    public final int ordinal() {
        return method.ordinal();
    }
}

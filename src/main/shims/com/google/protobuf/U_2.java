// Stands for com.google.protobuf.GeneratedMessageLite.Builder (protobuf-javalite), under the name the decompiled code uses.
package com.google.protobuf;

public abstract class U_2 extends GeneratedMessageLite.Builder {
    public U_2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /** mergeFrom(message) */
    public final U_2 e(GeneratedMessageLite message) {
        mergeFrom(message);
        return this;
    }

    /** buildPartial */
    public final GeneratedMessageLite c() {
        return (GeneratedMessageLite) buildPartial();
    }
}

// Stands for com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser (protobuf-javalite), under the name the decompiled code uses.
package com.google.protobuf;

public class V_2 extends GeneratedMessageLite.DefaultInstanceBasedParser implements S0_2 {
    public V_2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

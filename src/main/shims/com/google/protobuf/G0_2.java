// Stands for com.google.protobuf.MessageLiteOrBuilder (protobuf-javalite), under the name the decompiled code uses.
package com.google.protobuf;

public interface G0_2 extends MessageLiteOrBuilder {
}

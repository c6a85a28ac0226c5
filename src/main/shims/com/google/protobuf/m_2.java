// Stands for com.google.protobuf.CodedInputStream (protobuf-javalite), under the name the decompiled code uses.
package com.google.protobuf;

/** The real class cannot be subclassed here; this carries one. */
public final class m_2 {
    public final CodedInputStream input;

    public m_2(CodedInputStream input) {
        this.input = input;
    }
}

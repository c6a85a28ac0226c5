// Stands for com.google.protobuf.Parser (protobuf-javalite), under the name the decompiled code uses.
package com.google.protobuf;

public interface S0_2 extends Parser {
}

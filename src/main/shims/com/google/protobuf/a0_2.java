// Stands for com.google.protobuf.GeneratedMessageLite (protobuf-javalite), under the name the decompiled code uses.
package com.google.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * The parse helpers hide the library ones of the same shape so that they throw o0_2. Messages
 * built on this name implement dynamicMethod with the Z_2 form of the method selector and
 * call the parse helpers with the wrapped stream and registry types declared here.
 */
public abstract class a0_2 extends GeneratedMessageLite {

    /** dynamicMethod under the selector type the decompiled code names. */
    protected Object dynamicMethod(Z_2 method, Object arg0, Object arg1) {
        // Subclasses must override this overload: the library reaches it through the bridge below,
        // so a message class without an override fails on every library call of dynamicMethod,
        // parsing and building included.
        throw new UnsupportedOperationException();
    }

    /**
     * The library calls this form; it wraps the selector in Z_2 and hands off to the overload
     * above, where subclasses switch on Z_2.ordinal(), which equals the enum's own ordinal.
     */
    @Override
    protected Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        return dynamicMethod(new Z_2(method), arg0, arg1);
    }

    /**
     * Each parse helper calls the library's helper of the same shape, catches
     * InvalidProtocolBufferException and rethrows it as o0_2, keeping the message and setting the
     * original as cause; o0_2 extends the library exception, so a catch of either type still
     * works.
     */
    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteBuffer data) throws o0_2 {
        try {
            return GeneratedMessageLite.parseFrom(defaultInstance, data);
        } catch (InvalidProtocolBufferException e) {
            throw new o0_2(e);
        }
    }

    /**
     * The registry goes to the library through the ExtensionRegistryLite that G_2 carries;
     * overloads with a registry only add this step.
     */
    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteBuffer data, G_2 registry) throws o0_2 {
        try {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, registry.registry);
        } catch (InvalidProtocolBufferException e) {
            throw new o0_2(e);
        }
    }

    /**
     * The r_2 wrapper is opened to its ByteString, which the library parses as it would any
     * ByteString.
     */
    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, r_2 data) throws o0_2 {
        try {
            return GeneratedMessageLite.parseFrom(defaultInstance, data.bytes);
        } catch (InvalidProtocolBufferException e) {
            throw new o0_2(e);
        }
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, r_2 data, G_2 registry) throws o0_2 {
        try {
            return GeneratedMessageLite.parseFrom(defaultInstance, data.bytes, registry.registry);
        } catch (InvalidProtocolBufferException e) {
            throw new o0_2(e);
        }
    }

    /**
     * Parses the whole array as a single message of the default instance's type.
     */
    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, byte[] data) throws o0_2 {
        try {
            return GeneratedMessageLite.parseFrom(defaultInstance, data);
        } catch (InvalidProtocolBufferException e) {
            throw new o0_2(e);
        }
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, byte[] data, G_2 registry) throws o0_2 {
        try {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, registry.registry);
        } catch (InvalidProtocolBufferException e) {
            throw new o0_2(e);
        }
    }

    /**
     * Reads the message from the stream with the library's parser; any failure the library reports
     * as InvalidProtocolBufferException leaves here as o0_2.
     */
    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, InputStream input) throws o0_2 {
        try {
            return GeneratedMessageLite.parseFrom(defaultInstance, input);
        } catch (InvalidProtocolBufferException e) {
            throw new o0_2(e);
        }
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, InputStream input, G_2 registry) throws o0_2 {
        try {
            return GeneratedMessageLite.parseFrom(defaultInstance, input, registry.registry);
        } catch (InvalidProtocolBufferException e) {
            throw new o0_2(e);
        }
    }

    /**
     * The m_2 wrapper is opened to its CodedInputStream, so the library reads from the stream the
     * caller positioned, not a new one.
     */
    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, m_2 input) throws o0_2 {
        try {
            return GeneratedMessageLite.parseFrom(defaultInstance, input.input);
        } catch (InvalidProtocolBufferException e) {
            throw new o0_2(e);
        }
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, m_2 input, G_2 registry) throws o0_2 {
        try {
            return GeneratedMessageLite.parseFrom(defaultInstance, input.input, registry.registry);
        } catch (InvalidProtocolBufferException e) {
            throw new o0_2(e);
        }
    }

    /**
     * The delimited forms expect a length prefix before the message, so several messages can be
     * read one after another from the same stream.
     */
    protected static <T extends GeneratedMessageLite<T, ?>> T parseDelimitedFrom(T defaultInstance, InputStream input) throws o0_2 {
        try {
            return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, input);
        } catch (InvalidProtocolBufferException e) {
            throw new o0_2(e);
        }
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseDelimitedFrom(T defaultInstance, InputStream input, G_2 registry) throws o0_2 {
        try {
            return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, input, registry.registry);
        } catch (InvalidProtocolBufferException e) {
            throw new o0_2(e);
        }
    }
}

package com.landanor.velberel.model.proto;

import app.symbols.SymbolRange;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.V_2;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class Guidelines extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final Guidelines DEFAULT_INSTANCE;
    public static final int REGULAR_FIELD_NUMBER = 1;
    public static final int SPECIFIED_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private int regular_;
    private Internal.IntList specified_ = GeneratedMessageLite.emptyIntList();
    private int specifiedMemoizedSerializedSize = -1;

    static {
        Guidelines defaultGuidelines = new Guidelines();
        DEFAULT_INSTANCE = defaultGuidelines;
        GeneratedMessageLite.registerDefaultInstance(Guidelines.class, defaultGuidelines);
    }

    private Guidelines() {
    }

    private void addAllSpecified(Iterable<? extends Integer> values) {
        ensureSpecifiedIsMutable();
        AbstractMessageLite.addAll(values, this.specified_);
    }

    private void addSpecified(int value) {
        ensureSpecifiedIsMutable();
        Internal.IntList specifiedList = this.specified_;
        specifiedList.addInt(value);
    }

    private void clearRegular() {
        this.regular_ = 0;
    }

    private void clearSpecified() {
        this.specified_ = GeneratedMessageLite.emptyIntList();
    }

    // Static entry points to the private mutators.
    public static void addAllSpecifiedTo(Guidelines guidelines, ArrayList list) {
        guidelines.addAllSpecified(list);
    }

    public static void setRegularOn(Guidelines guidelines, int value) {
        guidelines.setRegular(value);
    }

    private void ensureSpecifiedIsMutable() {
        Internal.IntList currentList = this.specified_;
        Internal.IntList protobufList = currentList;
        if (!protobufList.isModifiable()) {
            this.specified_ = GeneratedMessageLite.mutableCopy(currentList);
        }
    }

    public static Guidelines getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SymbolRange newBuilder() {
        return (SymbolRange) DEFAULT_INSTANCE.createBuilder();
    }

    public static Guidelines parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Guidelines parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRegular(int value) {
        this.regular_ = value;
    }

    private void setSpecified(int index, int value) {
        ensureSpecifiedIsMutable();
        Internal.IntList specifiedList = this.specified_;
        // The previous value is read but not used.
        int previousValue = specifiedList.setInt(index, value);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"regular_", "specified_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u000b\u0002+", objects);
            case 3:
                return new Guidelines();
            case 4:
                return new SymbolRange(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Guidelines.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new V_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getRegular() {
        return this.regular_;
    }

    public int getSpecified(int index) {
        Internal.IntList specifiedList = this.specified_;
        return specifiedList.getInt(index);
    }

    public int getSpecifiedCount() {
        Internal.IntList specifiedList = this.specified_;
        return specifiedList.size();
    }

    public List<Integer> getSpecifiedList() {
        return this.specified_;
    }

    public static SymbolRange newBuilder(Guidelines prototype) {
        return (SymbolRange) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Guidelines parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Guidelines parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Guidelines parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Guidelines parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Guidelines parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Guidelines parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Guidelines parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Guidelines parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Guidelines parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Guidelines parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}

package com.landanor.velberel.model.proto;

import app.symbols.SymbolGroup;
import app.symbols.SymbolMapOrBuilder;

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
import java.util.List;

public final class Palette extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final Palette DEFAULT_INSTANCE;
    public static final int ELEMENT_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private Internal.ProtobufList element_ = GeneratedMessageLite.emptyProtobufList();

    static {
        Palette defaultPalette = new Palette();
        DEFAULT_INSTANCE = defaultPalette;
        GeneratedMessageLite.registerDefaultInstance(Palette.class, defaultPalette);
    }

    private Palette() {
    }

    private void addAllElement(Iterable<? extends PaletteElement> values) {
        ensureElementIsMutable();
        AbstractMessageLite.addAll(values, this.element_);
    }

    private void addElement(PaletteElement value) {
        value.getClass();
        ensureElementIsMutable();
        this.element_.add(value);
    }

    private void clearElement() {
        this.element_ = GeneratedMessageLite.emptyProtobufList();
    }

    // Static entry point to the private mutator.
    public static void addElementTo(Palette palette, PaletteElement element) {
        palette.addElement(element);
    }

    private void ensureElementIsMutable() {
        Internal.ProtobufList currentList = this.element_;
        Internal.ProtobufList protobufList = currentList;
        if (!protobufList.isModifiable()) {
            this.element_ = GeneratedMessageLite.mutableCopy(currentList);
        }
    }

    public static Palette getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SymbolGroup newBuilder() {
        return (SymbolGroup) DEFAULT_INSTANCE.createBuilder();
    }

    public static Palette parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Palette parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeElement(int index) {
        ensureElementIsMutable();
        this.element_.remove(index);
    }

    private void setElement(int index, PaletteElement value) {
        value.getClass();
        ensureElementIsMutable();
        this.element_.set(index, value);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"element_", PaletteElement.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
            case 3:
                return new Palette();
            case 4:
                return new SymbolGroup(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Palette.class) {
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

    public PaletteElement getElement(int index) {
        return (PaletteElement) this.element_.get(index);
    }

    public int getElementCount() {
        return this.element_.size();
    }

    public List<PaletteElement> getElementList() {
        return this.element_;
    }

    public SymbolMapOrBuilder getElementOrBuilder(int index) {
        return (SymbolMapOrBuilder) this.element_.get(index);
    }

    public List<? extends SymbolMapOrBuilder> getElementOrBuilderList() {
        return this.element_;
    }

    public static SymbolGroup newBuilder(Palette prototype) {
        return (SymbolGroup) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Palette parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Palette parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Palette parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void addElement(int index, PaletteElement value) {
        value.getClass();
        ensureElementIsMutable();
        this.element_.add(index, value);
    }

    public static Palette parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Palette parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Palette parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Palette parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Palette parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Palette parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Palette parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}

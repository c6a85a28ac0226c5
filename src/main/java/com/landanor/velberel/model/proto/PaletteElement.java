package com.landanor.velberel.model.proto;

import app.symbols.SymbolIdCase;
import app.symbols.SymbolMap;
import app.symbols.SymbolMapOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.U_2;
import com.google.protobuf.V_2;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PaletteElement extends GeneratedMessageLite implements SymbolMapOrBuilder {
    public static final int CABLEELEMENT_FIELD_NUMBER = 4;
    public static final int COLOR_FIELD_NUMBER = 1;
    private static final PaletteElement DEFAULT_INSTANCE;
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int SYMBOLID_FIELD_NUMBER = 3;
    private CableElement cableElement_;
    private int color_;
    private String description_ = "";
    private Object symbolIdPresent_;
    private int symbolIdPresentCase_;

    static {
        PaletteElement defaultPaletteElement = new PaletteElement();
        DEFAULT_INSTANCE = defaultPaletteElement;
        GeneratedMessageLite.registerDefaultInstance(PaletteElement.class, defaultPaletteElement);
    }

    private PaletteElement() {
    }

    private void clearCableElement() {
        this.cableElement_ = null;
    }

    private void clearColor() {
        this.color_ = 0;
    }

    private void clearDescription() {
        this.description_ = getDefaultInstance().getDescription();
    }

    private void clearSymbolId() {
        if (this.symbolIdPresentCase_ == 3) {
            this.symbolIdPresentCase_ = 0;
            this.symbolIdPresent_ = null;
        }
    }

    private void clearSymbolIdPresent() {
        this.symbolIdPresentCase_ = 0;
        this.symbolIdPresent_ = null;
    }

    // Static entry points to the private setters.
    public static void setCableElementOn(PaletteElement element, CableElement cableElement) {
        element.setCableElement(cableElement);
    }

    public static void setColorOn(int color, PaletteElement element) {
        element.setColor(color);
    }

    public static void setDescriptionOn(PaletteElement element, String description) {
        element.setDescription(description);
    }

    public static void setSymbolIdOn(int symbolId, PaletteElement element) {
        element.setSymbolId(symbolId);
    }

    public static PaletteElement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCableElement(CableElement value) {
        value.getClass();
        CableElement cableElement = this.cableElement_;
        if (cableElement != null && cableElement != CableElement.getDefaultInstance()) {
            U_2 builder = CableElement.newBuilder(this.cableElement_);
            builder.e(value);
            this.cableElement_ = (CableElement) builder.c();
        } else {
            this.cableElement_ = value;
        }
    }

    public static SymbolMap newBuilder() {
        return (SymbolMap) DEFAULT_INSTANCE.createBuilder();
    }

    public static PaletteElement parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PaletteElement parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCableElement(CableElement value) {
        value.getClass();
        this.cableElement_ = value;
    }

    private void setColor(int value) {
        this.color_ = value;
    }

    private void setDescription(String value) {
        value.getClass();
        this.description_ = value;
    }

    private void setDescriptionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.description_ = value.toStringUtf8();
    }

    private void setSymbolId(int value) {
        this.symbolIdPresentCase_ = 3;
        this.symbolIdPresent_ = Integer.valueOf(value);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"symbolIdPresent_", "symbolIdPresentCase_", "color_", "description_", "cableElement_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\u0001\0\u0001\u0004\u0004\0\0\0\u0001\u0006\u0002\u0208\u0003>\0\u0004\t", objects);
            case 3:
                return new PaletteElement();
            case 4:
                return new SymbolMap(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PaletteElement.class) {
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

    public CableElement getCableElement() {
        CableElement cableElement = this.cableElement_;
        return cableElement == null ? CableElement.getDefaultInstance() : cableElement;
    }

    public int getColor() {
        return this.color_;
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    public int getSymbolId() {
        if (this.symbolIdPresentCase_ == 3) {
            return ((Integer) this.symbolIdPresent_).intValue();
        }
        return 0;
    }

    public SymbolIdCase getSymbolIdPresentCase() {
        switch (this.symbolIdPresentCase_) {
            case 0:
                return SymbolIdCase.SYMBOLIDPRESENT_NOT_SET;
            case 3:
                return SymbolIdCase.SYMBOLID;
            default:
                return null;
        }
    }

    public boolean hasCableElement() {
        return this.cableElement_ != null;
    }

    public boolean hasSymbolId() {
        return this.symbolIdPresentCase_ == 3;
    }

    public static SymbolMap newBuilder(PaletteElement prototype) {
        return (SymbolMap) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PaletteElement parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaletteElement parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaletteElement parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaletteElement parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaletteElement parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaletteElement parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaletteElement parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaletteElement parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaletteElement parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaletteElement parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}

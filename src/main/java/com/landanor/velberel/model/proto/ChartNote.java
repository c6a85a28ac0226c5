package com.landanor.velberel.model.proto;

import app.symbols.SymbolTable;
import app.symbols.SymbolTableOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ChartNote extends GeneratedMessageLite implements SymbolTableOrBuilder {
   public static final int ROW_FIELD_NUMBER = 1;
   private int row_;
   public static final int CONTENT_FIELD_NUMBER = 2;
   private String content_ = "";
   private static final ChartNote DEFAULT_INSTANCE;
   private static volatile Parser PARSER;

   private ChartNote() {
   }

   public int getRow() {
      return this.row_;
   }

   private void setRow(int value) {
      this.row_ = value;
   }

   private void clearRow() {
      this.row_ = 0;
   }

   // Static entry points to the private mutators, used by the builder.
   public static void accessSetContent(ChartNote note, String content) {
      note.setContent(content);
   }

   public static void accessSetRow(int row, ChartNote note) {
      note.setRow(row);
   }

   public static SymbolTable newBuilder(ChartNote prototype) {
      return (SymbolTable) DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ChartNote parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ChartNote parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ChartNote parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ChartNote parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ChartNote parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ChartNote parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ChartNote parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ChartNote parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ChartNote parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ChartNote parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SymbolTable newBuilder() {
      return (SymbolTable) DEFAULT_INSTANCE.createBuilder();
   }

   public static ChartNote parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ChartNote parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            Object[] objects = new Object[]{"row_", "content_"};
            String info = "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u000b\u0002\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case 3:
            return new ChartNote();
         case 4:
            return new SymbolTable(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(ChartNote.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static ChartNote getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public String getContent() {
      return this.content_;
   }

   public ByteString getContentBytes() {
      return ByteString.copyFromUtf8(this.content_);
   }

   private void setContent(String value) {
      value.getClass();
      this.content_ = value;
   }

   private void clearContent() {
      this.content_ = getDefaultInstance().getContent();
   }

   private void setContentBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.content_ = value.toStringUtf8();
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(ChartNote.class, DEFAULT_INSTANCE = new ChartNote());
   }
}

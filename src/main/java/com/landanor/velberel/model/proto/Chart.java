package com.landanor.velberel.model.proto;

import symbols.KnittingStyle;
import symbols.PaletteElementOrBuilder;
import app.symbols.SymbolList;
import app.symbols.SymbolTableOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Chart extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int WIDTH_FIELD_NUMBER = 1;
   private int width_;
   public static final int HEIGHT_FIELD_NUMBER = 2;
   private int height_;
   public static final int TOTALROWCOUNT_FIELD_NUMBER = 3;
   private int totalRowCount_;
   public static final int NAME_FIELD_NUMBER = 4;
   private String name_ = "";
   public static final int PALETTEELEMENT_FIELD_NUMBER = 5;
   private Internal.ProtobufList paletteElement_;
   public static final int KNITTINGSTYLE_FIELD_NUMBER = 6;
   private int knittingStyle_;
   public static final int ROWGUIDELINES_FIELD_NUMBER = 7;
   private Guidelines rowGuidelines_;
   public static final int COLGUIDELINES_FIELD_NUMBER = 8;
   private Guidelines colGuidelines_;
   public static final int CONTENT_FIELD_NUMBER = 9;
   private ByteString content_;
   public static final int NOTE_FIELD_NUMBER = 10;
   private Internal.ProtobufList note_;
   private static final Chart DEFAULT_INSTANCE;
   private static volatile Parser PARSER;

   private Chart() {
      this.paletteElement_ = GeneratedMessageLite.emptyProtobufList();
      this.content_ = ByteString.EMPTY;
      this.note_ = GeneratedMessageLite.emptyProtobufList();
   }

   public int getWidth() {
      return this.width_;
   }

   private void setWidth(int value) {
      this.width_ = value;
   }

   private void clearWidth() {
      this.width_ = 0;
   }

   public int getHeight() {
      return this.height_;
   }

   private void setHeight(int value) {
      this.height_ = value;
   }

   private void clearHeight() {
      this.height_ = 0;
   }

   public int getTotalRowCount() {
      return this.totalRowCount_;
   }

   private void setTotalRowCount(int value) {
      this.totalRowCount_ = value;
   }

   private void clearTotalRowCount() {
      this.totalRowCount_ = 0;
   }

   public String getName() {
      return this.name_;
   }

   public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(this.name_);
   }

   private void setName(String value) {
      value.getClass();
      this.name_ = value;
   }

   private void clearName() {
      this.name_ = getDefaultInstance().getName();
   }

   private void setNameBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.name_ = value.toStringUtf8();
   }

   public List<PaletteElement> getPaletteElementList() {
      return this.paletteElement_;
   }

   public List<? extends PaletteElementOrBuilder> getPaletteElementOrBuilderList() {
      return this.paletteElement_;
   }

   public int getPaletteElementCount() {
      return this.paletteElement_.size();
   }

   public PaletteElement getPaletteElement(int index) {
      return (PaletteElement) this.paletteElement_.get(index);
   }

   public PaletteElementOrBuilder getPaletteElementOrBuilder(int index) {
      return (PaletteElementOrBuilder) this.paletteElement_.get(index);
   }

   private void ensurePaletteElementIsMutable() {
      Internal.ProtobufList list = this.paletteElement_;
      if (!list.isModifiable()) {
         this.paletteElement_ = GeneratedMessageLite.mutableCopy(list);
      }
   }

   private void setPaletteElement(int index, PaletteElement value) {
      value.getClass();
      ensurePaletteElementIsMutable();
      this.paletteElement_.set(index, value);
   }

   private void addPaletteElement(PaletteElement value) {
      value.getClass();
      ensurePaletteElementIsMutable();
      this.paletteElement_.add(value);
   }

   private void addPaletteElement(int index, PaletteElement value) {
      value.getClass();
      ensurePaletteElementIsMutable();
      this.paletteElement_.add(index, value);
   }

   private void addAllPaletteElement(Iterable<? extends PaletteElement> values) {
      ensurePaletteElementIsMutable();
      AbstractMessageLite.addAll(values, this.paletteElement_);
   }

   private void clearPaletteElement() {
      this.paletteElement_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void removePaletteElement(int index) {
      ensurePaletteElementIsMutable();
      this.paletteElement_.remove(index);
   }

   public int getKnittingStyleValue() {
      return this.knittingStyle_;
   }

   public KnittingStyle getKnittingStyle() {
      int value = this.knittingStyle_;
      KnittingStyle style;
      if (value != 0) {
         if (value != 1) {
            if (value != 2) {
               if (value != 3) {
                  style = null;
               } else {
                  style = KnittingStyle.RoundLeftToRight;
               }
            } else {
               style = KnittingStyle.RoundRightToLeft;
            }
         } else {
            style = KnittingStyle.LeftToRight;
         }
      } else {
         style = KnittingStyle.RightToLeft;
      }
      return style == null ? KnittingStyle.UNRECOGNIZED : style;
   }

   private void setKnittingStyleValue(int value) {
      this.knittingStyle_ = value;
   }

   private void setKnittingStyle(KnittingStyle value) {
      this.knittingStyle_ = value.getNumber();
   }

   private void clearKnittingStyle() {
      this.knittingStyle_ = 0;
   }

   public boolean hasRowGuidelines() {
      return this.rowGuidelines_ != null;
   }

   public Guidelines getRowGuidelines() {
      Guidelines value = this.rowGuidelines_;
      return value == null ? Guidelines.getDefaultInstance() : value;
   }

   private void setRowGuidelines(Guidelines value) {
      value.getClass();
      this.rowGuidelines_ = value;
   }

   private void mergeRowGuidelines(Guidelines value) {
      value.getClass();
      Guidelines current = this.rowGuidelines_;
      if (current != null && current != Guidelines.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = Guidelines.newBuilder(this.rowGuidelines_);
         builder.mergeFrom(value);
         this.rowGuidelines_ = (Guidelines) builder.buildPartial();
         return;
      }
      this.rowGuidelines_ = value;
   }

   private void clearRowGuidelines() {
      this.rowGuidelines_ = null;
   }

   public boolean hasColGuidelines() {
      return this.colGuidelines_ != null;
   }

   public Guidelines getColGuidelines() {
      Guidelines value = this.colGuidelines_;
      return value == null ? Guidelines.getDefaultInstance() : value;
   }

   private void setColGuidelines(Guidelines value) {
      value.getClass();
      this.colGuidelines_ = value;
   }

   private void mergeColGuidelines(Guidelines value) {
      value.getClass();
      Guidelines current = this.colGuidelines_;
      if (current != null && current != Guidelines.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = Guidelines.newBuilder(this.colGuidelines_);
         builder.mergeFrom(value);
         this.colGuidelines_ = (Guidelines) builder.buildPartial();
         return;
      }
      this.colGuidelines_ = value;
   }

   private void clearColGuidelines() {
      this.colGuidelines_ = null;
   }

   public ByteString getContent() {
      return this.content_;
   }

   private void setContent(ByteString value) {
      value.getClass();
      this.content_ = value;
   }

   private void clearContent() {
      this.content_ = getDefaultInstance().getContent();
   }

   public List<ChartNote> getNoteList() {
      return this.note_;
   }

   public List<? extends SymbolTableOrBuilder> getNoteOrBuilderList() {
      return this.note_;
   }

   public int getNoteCount() {
      return this.note_.size();
   }

   public ChartNote getNote(int index) {
      return (ChartNote) this.note_.get(index);
   }

   public SymbolTableOrBuilder getNoteOrBuilder(int index) {
      return (SymbolTableOrBuilder) this.note_.get(index);
   }

   private void ensureNoteIsMutable() {
      Internal.ProtobufList list = this.note_;
      if (!list.isModifiable()) {
         this.note_ = GeneratedMessageLite.mutableCopy(list);
      }
   }

   private void setNote(int index, ChartNote value) {
      value.getClass();
      ensureNoteIsMutable();
      this.note_.set(index, value);
   }

   private void addNote(ChartNote value) {
      value.getClass();
      ensureNoteIsMutable();
      this.note_.add(value);
   }

   private void addNote(int index, ChartNote value) {
      value.getClass();
      ensureNoteIsMutable();
      this.note_.add(index, value);
   }

   private void addAllNote(Iterable<? extends ChartNote> values) {
      ensureNoteIsMutable();
      AbstractMessageLite.addAll(values, this.note_);
   }

   private void clearNote() {
      this.note_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void removeNote(int index) {
      ensureNoteIsMutable();
      this.note_.remove(index);
   }

   // Static entry points to the private mutators, used by the builder.
   public static void accessAddNote(Chart chart, ChartNote note) {
      chart.addNote(note);
   }

   public static void accessAddPaletteElement(Chart chart, PaletteElement element) {
      chart.addPaletteElement(element);
   }

   public static void accessSetColGuidelines(Chart chart, Guidelines guidelines) {
      chart.setColGuidelines(guidelines);
   }

   public static void accessSetContent(Chart chart, ByteString content) {
      chart.setContent(content);
   }

   public static void accessSetHeight(Chart chart, int height) {
      chart.setHeight(height);
   }

   public static void accessSetKnittingStyle(Chart chart, KnittingStyle style) {
      chart.setKnittingStyle(style);
   }

   public static void accessSetName(Chart chart, String name) {
      chart.setName(name);
   }

   public static void accessSetRowGuidelines(Chart chart, Guidelines guidelines) {
      chart.setRowGuidelines(guidelines);
   }

   public static void accessSetTotalRowCount(Chart chart, int totalRowCount) {
      chart.setTotalRowCount(totalRowCount);
   }

   public static void accessSetWidth(Chart chart, int width) {
      chart.setWidth(width);
   }

   public static SymbolList newBuilder(Chart prototype) {
      return (SymbolList) DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Chart parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Chart parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Chart parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Chart parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Chart parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Chart parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Chart parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Chart parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Chart parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Chart parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SymbolList newBuilder() {
      return (SymbolList) DEFAULT_INSTANCE.createBuilder();
   }

   public static Chart parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Chart parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
            Object[] objects = new Object[]{"width_", "height_", "totalRowCount_", "name_", "paletteElement_", PaletteElement.class, "knittingStyle_", "rowGuidelines_", "colGuidelines_", "content_", "note_", ChartNote.class};
            String info = "\0\n\0\0\u0001\n\n\0\u0002\0\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u0208\u0005\u001b\u0006\f\u0007\t\b\t\t\n\n\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case 3:
            return new Chart();
         case 4:
            return new SymbolList(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(Chart.class) {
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

   public static Chart getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(Chart.class, DEFAULT_INSTANCE = new Chart());
   }
}

package com.landanor.velberel.model.proto;

import app.symbols.SymbolSet;

import com.google.protobuf.G0_2;
import com.google.protobuf.G_2;
import com.google.protobuf.S0_2;
import com.google.protobuf.V_2;
import com.google.protobuf.Z_2;
import com.google.protobuf.a0_2;
import com.google.protobuf.m_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.r_2;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CableElement extends a0_2 implements G0_2 {
   private static final CableElement DEFAULT_INSTANCE;
   public static final int WIDTH_FIELD_NUMBER = 1;
   private int width_;
   public static final int SPLITPOINT_FIELD_NUMBER = 2;
   private int splitPoint_;
   public static final int MIDPURLCOUNT_FIELD_NUMBER = 3;
   private int midPurlCount_;
   public static final int BACKPULLSLEFT_FIELD_NUMBER = 4;
   private boolean backPullsLeft_;
   public static final int BACKISPURL_FIELD_NUMBER = 5;
   private boolean backIsPurl_;
   private static volatile S0_2 PARSER;

   private CableElement() {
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

   public int getSplitPoint() {
      return this.splitPoint_;
   }

   private void setSplitPoint(int value) {
      this.splitPoint_ = value;
   }

   private void clearSplitPoint() {
      this.splitPoint_ = 0;
   }

   public int getMidPurlCount() {
      return this.midPurlCount_;
   }

   private void setMidPurlCount(int value) {
      this.midPurlCount_ = value;
   }

   private void clearMidPurlCount() {
      this.midPurlCount_ = 0;
   }

   public boolean getBackPullsLeft() {
      return this.backPullsLeft_;
   }

   private void setBackPullsLeft(boolean value) {
      this.backPullsLeft_ = value;
   }

   private void clearBackPullsLeft() {
      this.backPullsLeft_ = false;
   }

   public boolean getBackIsPurl() {
      return this.backIsPurl_;
   }

   private void setBackIsPurl(boolean value) {
      this.backIsPurl_ = value;
   }

   private void clearBackIsPurl() {
      this.backIsPurl_ = false;
   }

   // Static accessors used by the builder to reach the private setters
   public static void assignBackIsPurl(CableElement element, boolean value) {
      element.setBackIsPurl(value);
   }

   public static void assignBackPullsLeft(CableElement element, boolean value) {
      element.setBackPullsLeft(value);
   }

   public static void assignMidPurlCount(CableElement element, int value) {
      element.setMidPurlCount(value);
   }

   public static void assignSplitPoint(CableElement element, int value) {
      element.setSplitPoint(value);
   }

   public static void assignWidth(CableElement element, int value) {
      element.setWidth(value);
   }

   public static CableElement parseFrom(ByteBuffer data) throws o0_2 {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CableElement parseFrom(ByteBuffer data, G_2 extensionRegistry) throws o0_2 {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CableElement parseFrom(r_2 data) throws o0_2 {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CableElement parseFrom(r_2 data, G_2 extensionRegistry) throws o0_2 {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CableElement parseFrom(byte[] data) throws o0_2 {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CableElement parseFrom(byte[] data, G_2 extensionRegistry) throws o0_2 {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CableElement parseFrom(InputStream input) throws o0_2 {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CableElement parseFrom(InputStream input, G_2 extensionRegistry) throws o0_2 {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CableElement parseDelimitedFrom(InputStream input) throws o0_2 {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static CableElement parseDelimitedFrom(InputStream input, G_2 extensionRegistry) throws o0_2 {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CableElement parseFrom(m_2 input) throws o0_2 {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CableElement parseFrom(m_2 input, G_2 extensionRegistry) throws o0_2 {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SymbolSet newBuilder() {
      return (SymbolSet)DEFAULT_INSTANCE.createBuilder();
   }

   public static SymbolSet newBuilder(CableElement prototype) {
      return (SymbolSet)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   @Override
   public final Object dynamicMethod(Z_2 method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            Object[] objects = new Object[]{"width_", "splitPoint_", "midPurlCount_", "backPullsLeft_", "backIsPurl_"};
            String info = "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u000b\u0002\u000b\u0003\u0004\u0004\u0007\u0005\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case 3:
            return new CableElement();
         case 4:
            return new SymbolSet(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            S0_2 parser = PARSER;
            if (parser == null) {
               synchronized (CableElement.class) {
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

   public static CableElement getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static S0_2 parser() {
      return (S0_2) DEFAULT_INSTANCE.getParserForType();
   }

   static {
      CableElement defaultInstance = new CableElement();
      DEFAULT_INSTANCE = defaultInstance;
      a0_2.registerDefaultInstance(CableElement.class, defaultInstance);
   }
}

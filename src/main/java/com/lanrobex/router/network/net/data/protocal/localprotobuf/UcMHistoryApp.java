/*
 * Defines six message types with immutable messages, builders and parsers for nested records.
 * app_time holds two optional int32 times, history_app pairs an optional name string with repeated
 * app_time entries, and user_history_app pairs a required mac string with repeated history_app
 * entries. users_app lists user_history_app records, history_app_common_ack holds a required int32
 * code plus an optional users_app, and history_app_mac lists mac strings. Each message is read by
 * a private stream constructor reached through its static PARSER, written by writeTo after
 * getSerializedSize caches its length, and assembled by a nested Builder whose buildPartial copies
 * fields into a fresh message. The static block at the end builds the descriptors that every
 * reflective accessor reads.
 */
package com.lanrobex.router.network.net.data.protocal.localprotobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder that is never instantiated, because its only constructor is private. It nests every
 * message class and owns the static descriptor and accessor-table fields that each class's
 * getDescriptor and internalGetFieldAccessorTable read, so loading any nested class also runs the
 * descriptor setup at the bottom.
 */
public final class UcMHistoryApp {
  private UcMHistoryApp() {}
  /**
   * Leaves the given registry untouched; the body is empty, so callers may invoke it or skip it
   * with the same result.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view implemented by both app_time and app_time.Builder, so code that only reads
   * times can accept either. Each has method reports whether the field's presence bit is set,
   * while each get method returns the stored value, which is 0 when the field was never set.
   */
  public interface app_timeOrBuilder
      extends MessageOrBuilder {

    
    boolean hasStartTime();
    
    int getStartTime();

    
    boolean hasEndTime();
    
    int getEndTime();
  }
  
  /**
   * Immutable pair of optional int32 values, startTime as field 1 and endTime as field 2.
   * Instances come only from the stream constructor, from Builder.buildPartial, or from the static
   * default instance, and no field changes after construction, which is what lets the size and
   * initialization results below be cached.
   */
  public static final class app_time extends
      GeneratedMessage
      implements app_timeOrBuilder {
    
    /**
     * Used only by Builder.buildPartial, which assigns the field values and presence bits after
     * this returns; here only the builder's unknown fields are carried over.
     */
    private app_time(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to make the default instance; fields stay at their Java
     * defaults until initFields runs right after.
     */
    private app_time(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * Single shared empty instance. Builder.mergeFrom compares against it by identity to skip
     * merging entirely, so a message equal to it in content but created separately still goes
     * through the full merge.
     */
    private static final app_time defaultInstance;
    public static app_time getDefaultInstance() {
      return defaultInstance;
    }
    
    public app_time getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one message from the stream until the stream ends or an end-group tag is met. Set
     * fields get their presence bits, unrecognized fields are collected so writeTo can emit them
     * again, and on failure the partly read message is attached to the thrown exception.
     */
    private app_time(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs before the loop so any field absent from the input reads as 0 rather than as a
      // leftover value.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as (number << 3) | type; readTag returns 0
          // when the input is exhausted, which is how the loop learns it has reached the end of
          // the message.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // The default branch sits before the specific cases, but a Java switch matches by
            // value, so tags 8 and 16 still reach their own cases. parseUnknownField returns false
            // only for an end-group tag, which ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8. If the field appears
            // twice, the later value overwrites the earlier one and the presence bit simply stays
            // set.
            case 8: {
              bitField0_ |= 0x00000001;
              startTime_ = input.readInt32();
              break;
            }
            // Tag 16 is field 2 as a varint: 2 << 3 | 0 = 16. A field 2 sent with any other wire
            // type produces a different tag and falls into the default branch as an unknown field.
            case 16: {
              bitField0_ |= 0x00000002;
              endTime_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this half-built message lets Builder.mergeFrom(CodedInputStream) recover
        // whatever fields were read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rethrown as the protocol exception type, so callers only need
        // to handle InvalidProtocolBufferException from parsePartialFrom.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // The finally block runs on success and on failure alike, so even the unfinished message
        // attached to an exception has a non-null unknown field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return UcMHistoryApp.internal_static_app_time_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return UcMHistoryApp.internal_static_app_time_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              app_time.class, app_time.Builder.class);
    }

    /**
     * Entry point for every static parseFrom overload here and for parents that embed app_time,
     * which call input.readMessage with this parser. parsePartialFrom builds the message through
     * the stream constructor above.
     */
    public static Parser<app_time> PARSER =
        new AbstractParser<app_time>() {
      public app_time parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new app_time(input, extensionRegistry);
      }
    };

    @Override
    public Parser<app_time> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits for this message: 0x1 marks startTime as set and 0x2 marks endTime as set.
     * Only bits set in this field cause a value to be serialized.
     */
    private int bitField0_;
    public static final int START_TIME_FIELD_NUMBER = 1;
    private int startTime_;
    
    public boolean hasStartTime() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public int getStartTime() {
      return startTime_;
    }

    public static final int END_TIME_FIELD_NUMBER = 2;
    private int endTime_;
    
    public boolean hasEndTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public int getEndTime() {
      return endTime_;
    }

    private void initFields() {
      startTime_ = 0;
      endTime_ = 0;
    }
    /**
     * Cache of the isInitialized result, where -1 means not yet computed, 0 means false and 1
     * means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * app_time has no required fields, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Calls getSerializedSize first so the cached length is ready before any bytes are written. A
     * field is written only when its presence bit is set, so a startTime explicitly set to 0 is
     * emitted while an unset one is not, and unknown fields follow at the end.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, startTime_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, endTime_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Cached byte length, where -1 means not computed yet. The cache is never cleared, which holds
     * only because a message's fields do not change after construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Worked size: startTime 5 costs 1 tag byte plus 1 value byte, which is 2 bytes. A negative
      // int32 is sign-extended to ten varint bytes, so startTime -1 costs 11 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, startTime_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, endTime_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Hands Java serialization to the superclass implementation of writeReplace.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each parseFrom overload delegates to PARSER. Unlike parsePartialFrom, these also check
     * isInitialized on the result and throw when required fields are missing, which never happens
     * for app_time.
     */
    public static app_time parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static app_time parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static app_time parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static app_time parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static app_time parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static app_time parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so
     * several messages can be read back to back from one stream; it returns null if the stream is
     * already at its end.
     */
    public static app_time parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static app_time parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static app_time parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static app_time parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Every Builder starts empty; newBuilder(prototype) and toBuilder copy only the fields whose
     * presence bits are set, together with the unknown fields, through Builder.mergeFrom.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(app_time prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when this message is edited through a parent's field builder; the parent reference lets
     * changes made here mark the parent as changed.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart of app_time. It keeps its own values and presence bits, and buildPartial
     * copies them into a new immutable app_time, so later changes to the builder do not affect
     * messages it has already built.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements app_timeOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return UcMHistoryApp.internal_static_app_time_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UcMHistoryApp.internal_static_app_time_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                app_time.class, app_time.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * app_time has no message-typed fields, so there is nothing to create eagerly and the branch
       * is empty.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets both values to 0 and clears both presence bits, so a later buildPartial yields a
       * message equal to the default instance apart from any unknown fields kept by super.clear.
       */
      public Builder clear() {
        super.clear();
        startTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        endTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Copies by building a partial message and merging it into a fresh builder, so only fields
       * whose presence bit is set are copied.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return UcMHistoryApp.internal_static_app_time_descriptor;
      }

      public app_time getDefaultInstanceForType() {
        return app_time.getDefaultInstance();
      }

      /**
       * Builds and then checks required fields; since app_time has none, this never throws here,
       * but the check is kept consistent with the other builders.
       */
      public app_time build() {
        app_time result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both values unconditionally, since an unset value is already 0, but copies each
       * presence bit only when it is set here. For example, a builder with only setEndTime(9)
       * yields startTime_ 0, endTime_ 9 and bitField0_ 0x2.
       */
      public app_time buildPartial() {
        app_time result = new app_time(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.startTime_ = startTime_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.endTime_ = endTime_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Messages of another type fall back to the superclass merge, which works field by field
       * through the descriptors.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof app_time) {
          return mergeFrom((app_time)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Fields set in other overwrite this builder's values, while fields unset in other are left
       * alone. Going through the setters also fires onChanged, so a parent builder sees the
       * change.
       */
      public Builder mergeFrom(app_time other) {
        if (other == app_time.getDefaultInstance()) return this;
        if (other.hasStartTime()) {
          setStartTime(other.getStartTime());
        }
        if (other.hasEndTime()) {
          setEndTime(other.getEndTime());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses one message and merges it in. If parsing fails, the finally block still merges
       * whatever was read before the exception propagates, so the builder keeps the partial data.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        app_time parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (app_time) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, using the same layout as the message: 0x1 for startTime and 0x2 for
       * endTime.
       */
      private int bitField0_;

      private int startTime_ ;
      
      public boolean hasStartTime() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      public int getStartTime() {
        return startTime_;
      }
      
      /**
       * Sets the presence bit even when value is 0, so the field is then written on the wire.
       * onChanged tells any parent builder that a rebuild is needed.
       */
      public Builder setStartTime(int value) {
        bitField0_ |= 0x00000001;
        startTime_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Clears both the presence bit and the value, so the field drops out of serialization and
       * reads as 0 again.
       */
      public Builder clearStartTime() {
        bitField0_ = (bitField0_ & ~0x00000001);
        startTime_ = 0;
        onChanged();
        return this;
      }

      private int endTime_ ;
      
      public boolean hasEndTime() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      
      public int getEndTime() {
        return endTime_;
      }
      
      public Builder setEndTime(int value) {
        bitField0_ |= 0x00000002;
        endTime_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearEndTime() {
        bitField0_ = (bitField0_ & ~0x00000002);
        endTime_ = 0;
        onChanged();
        return this;
      }

      
    }

    static {
      // Builds the shared default instance without parsing and then gives it the default field
      // values.
      defaultInstance = new app_time(true);
      defaultInstance.initFields();
    }
    
  }

  /**
   * Read-only view shared by history_app and its Builder. The name is available either as a String
   * or as its UTF-8 bytes, and the repeated time entries are available as messages, or as builders
   * when read through a Builder.
   */
  public interface history_appOrBuilder
      extends MessageOrBuilder {

    
    boolean hasAppName();
    
    String getAppName();
    
    ByteString
        getAppNameBytes();

    
    List<app_time> 
        getAppTimeList();
    
    app_time getAppTime(int index);
    
    int getAppTimeCount();
    
    List<? extends app_timeOrBuilder> 
        getAppTimeOrBuilderList();
    
    app_timeOrBuilder getAppTimeOrBuilder(
        int index);
  }
  
  /**
   * Immutable record with an optional string name (field 1) and a list of app_time entries (field
   * 2). The name is held lazily as either raw bytes or a decoded String, and the list is
   * unmodifiable once construction finishes.
   */
  public static final class history_app extends
      GeneratedMessage
      implements history_appOrBuilder {
    
    private history_app(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private history_app(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    private static final history_app defaultInstance;
    public static history_app getDefaultInstance() {
      return defaultInstance;
    }
    
    public history_app getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private history_app(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Local flag for this parse only. Bit 0x2 records that appTime_ has already been swapped
      // from the shared empty list to a fresh ArrayList, so later entries are appended to that
      // list instead of replacing it.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 as length-delimited data (1 << 3 | 2). The raw bytes are stored
            // without UTF-8 decoding or validation, and decoding is deferred to getAppName.
            case 10: {
              bitField0_ |= 0x00000001;
              appName_ = input.readBytes();
              break;
            }
            // Tag 18 is field 2 as length-delimited data (2 << 3 | 2). Each occurrence appends one
            // app_time parsed by that type's PARSER, so three occurrences give a list of three in
            // wire order.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                appTime_ = new ArrayList<app_time>();
                mutable_bitField0_ |= 0x00000002;
              }
              appTime_.add(input.readMessage(app_time.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Wraps the list only when it was created during this parse; otherwise appTime_ is still
        // the immutable empty list set by initFields.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          appTime_ = Collections.unmodifiableList(appTime_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return UcMHistoryApp.internal_static_history_app_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return UcMHistoryApp.internal_static_history_app_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              history_app.class, history_app.Builder.class);
    }

    public static Parser<history_app> PARSER =
        new AbstractParser<history_app>() {
      public history_app parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new history_app(input, extensionRegistry);
      }
    };

    @Override
    public Parser<history_app> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int APP_NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. The two getters below each convert on demand and
     * store the converted form back, so repeated calls to the same getter do not convert again.
     */
    private Object appName_;
    
    public boolean hasAppName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    /**
     * Decodes the stored bytes as UTF-8 and stores the String back only when the bytes are valid.
     * For invalid bytes the stored form stays a ByteString, so each call decodes again and returns
     * text with malformed sequences replaced.
     */
    public String getAppName() {
      Object ref = appName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()){
          appName_ = s;
        }
        return s;
      }
    }
    
    /**
     * Encodes a stored String as UTF-8 and keeps the bytes in its place, so serialization, which
     * calls this method, does not encode again.
     */
    public ByteString
        getAppNameBytes() {
      Object ref = appName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        appName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int APP_TIME_FIELD_NUMBER = 2;
    /**
     * Never null: it is the immutable empty list from initFields or the list assigned by parsing
     * or buildPartial, and both of those are unmodifiable.
     */
    private List<app_time> appTime_;
    
    /**
     * Returns the internal list itself without copying; it cannot be modified through this
     * reference because it is unmodifiable.
     */
    public List<app_time> getAppTimeList() {
      return appTime_;
    }
    
    public List<? extends app_timeOrBuilder> 
        getAppTimeOrBuilderList() {
      return appTime_;
    }
    
    public int getAppTimeCount() {
      return appTime_.size();
    }
    
    public app_time getAppTime(int index) {
      return appTime_.get(index);
    }
    
    public app_timeOrBuilder getAppTimeOrBuilder(
        int index) {
      return appTime_.get(index);
    }

    /**
     * Default state: empty name with no presence bit, and an immutable empty list that many
     * instances may share.
     */
    private void initFields() {
      appName_ = "";
      appTime_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Neither this message nor app_time declares required fields, so the result is always true and
     * no element needs checking.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getAppNameBytes());
      }
      // Each element is written as its own tag 18 followed by its length and body, so element
      // order on the wire matches list order.
      for (int i = 0; i < appTime_.size(); i++) {
        output.writeMessage(2, appTime_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Worked size: name "abc" costs 1 tag byte, 1 length byte and 3 data bytes, which is 5
      // bytes. An app_time with only startTime 5 is 2 bytes inside, so 1 + 1 + 2 = 4 more, for 9
      // bytes in all.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getAppNameBytes());
      }
      for (int i = 0; i < appTime_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, appTime_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static history_app parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static history_app parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static history_app parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static history_app parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static history_app parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static history_app parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static history_app parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static history_app parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static history_app parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static history_app parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(history_app prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart of history_app. The list field works in one of two modes: as a plain
     * appTime_ list, or, once a builder-level accessor is used, inside appTimeBuilder_, in which
     * case appTime_ is null and every list method checks which mode is active.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements history_appOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return UcMHistoryApp.internal_static_history_app_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UcMHistoryApp.internal_static_history_app_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                history_app.class, history_app.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library's alwaysUseFieldBuilders flag is on, the builder enters
       * repeated-field-builder mode straight away instead of waiting for the first builder-level
       * accessor.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getAppTimeFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * In list mode, resets to the shared empty list and drops ownership. In builder mode,
       * appTime_ is null, so the field builder is emptied in place instead.
       */
      public Builder clear() {
        super.clear();
        appName_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        if (appTimeBuilder_ == null) {
          appTime_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          appTimeBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return UcMHistoryApp.internal_static_history_app_descriptor;
      }

      public history_app getDefaultInstanceForType() {
        return history_app.getDefaultInstance();
      }

      public history_app build() {
        history_app result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * In list mode, the list is frozen and handed to the result, and the ownership bit is
       * cleared so the builder's next edit copies the list first and the built message never
       * changes underneath its holder. In builder mode the field builder produces the list.
       */
      public history_app buildPartial() {
        history_app result = new history_app(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.appName_ = appName_;
        if (appTimeBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // Once wrapped, this builder no longer owns a mutable list; clearing bit 0x2 on the
            // next line forces ensureAppTimeIsMutable to copy before any change.
            appTime_ = Collections.unmodifiableList(appTime_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.appTime_ = appTime_;
        } else {
          result.appTime_ = appTimeBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof history_app) {
          return mergeFrom((history_app)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A set name is copied as its raw stored object, with no decoding, and other's entries are
       * appended after this builder's own entries. Unknown fields from other are merged last.
       */
      public Builder mergeFrom(history_app other) {
        if (other == history_app.getDefaultInstance()) return this;
        if (other.hasAppName()) {
          bitField0_ |= 0x00000001;
          appName_ = other.appName_;
          onChanged();
        }
        if (appTimeBuilder_ == null) {
          if (!other.appTime_.isEmpty()) {
            // If this builder has no entries yet, it adopts other's unmodifiable list without
            // copying and clears the ownership bit, so the first local edit makes a private copy.
            if (appTime_.isEmpty()) {
              appTime_ = other.appTime_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureAppTimeIsMutable();
              appTime_.addAll(other.appTime_);
            }
            onChanged();
          }
        } else {
          if (!other.appTime_.isEmpty()) {
            // An empty field builder is discarded and replaced by adopting other's list directly,
            // avoiding one wrapper per element. It is recreated at once only under
            // alwaysUseFieldBuilders; otherwise it comes back lazily.
            if (appTimeBuilder_.isEmpty()) {
              appTimeBuilder_.dispose();
              appTimeBuilder_ = null;
              appTime_ = other.appTime_;
              bitField0_ = (bitField0_ & ~0x00000002);
              appTimeBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getAppTimeFieldBuilder() : null;
            } else {
              appTimeBuilder_.addAllMessages(other.appTime_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        history_app parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (history_app) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * Same String-or-ByteString scheme as the message field, starting as an empty String with no
       * presence bit.
       */
      private Object appName_ = "";
      
      public boolean hasAppName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      public String getAppName() {
        Object ref = appName_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            appName_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
          getAppNameBytes() {
        Object ref = appName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          appName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      /**
       * Rejects null with NullPointerException. Any non-null value, including "", sets the
       * presence bit, so an empty name is still written to the wire.
       */
      public Builder setAppName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        appName_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Clears the presence bit and restores the default instance's name, which is "" because its
       * initFields set it that way.
       */
      public Builder clearAppName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        appName_ = getDefaultInstance().getAppName();
        onChanged();
        return this;
      }
      
      /**
       * Stores the bytes as given, without checking that they are valid UTF-8; getAppName decodes
       * them later, replacing any malformed sequences.
       */
      public Builder setAppNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        appName_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list. Bit 0x2 of bitField0_ means this field
       * currently holds a private ArrayList that this builder alone may modify.
       */
      private List<app_time> appTime_ =
        Collections.emptyList();
      /**
       * Copy-on-write step that every list mutator calls first. Any list not owned here, such as
       * the shared empty list or a list adopted from a message, is copied into a new ArrayList and
       * marked as owned.
       */
      private void ensureAppTimeIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          appTime_ = new ArrayList<app_time>(appTime_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Null until a builder-level accessor or alwaysUseFieldBuilders creates it; once created, it
       * holds every element and appTime_ is set to null.
       */
      private RepeatedFieldBuilder<
          app_time, app_time.Builder, app_timeOrBuilder> appTimeBuilder_;

      
      /**
       * Returns a read-only view of the live list, not a snapshot, so later edits to this builder
       * show through it.
       */
      public List<app_time> getAppTimeList() {
        if (appTimeBuilder_ == null) {
          return Collections.unmodifiableList(appTime_);
        } else {
          return appTimeBuilder_.getMessageList();
        }
      }
      
      public int getAppTimeCount() {
        if (appTimeBuilder_ == null) {
          return appTime_.size();
        } else {
          return appTimeBuilder_.getCount();
        }
      }
      
      public app_time getAppTime(int index) {
        if (appTimeBuilder_ == null) {
          return appTime_.get(index);
        } else {
          return appTimeBuilder_.getMessage(index);
        }
      }
      
      /**
       * Rejects null in list mode; the index must already exist, or the underlying List.set throws
       * IndexOutOfBoundsException.
       */
      public Builder setAppTime(
          int index, app_time value) {
        if (appTimeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAppTimeIsMutable();
          appTime_.set(index, value);
          onChanged();
        } else {
          appTimeBuilder_.setMessage(index, value);
        }
        return this;
      }
      
      /**
       * Builds builderForValue once at call time, so later changes to that builder are not
       * reflected here, and build throws if it is missing required fields, though app_time has
       * none.
       */
      public Builder setAppTime(
          int index, app_time.Builder builderForValue) {
        if (appTimeBuilder_ == null) {
          ensureAppTimeIsMutable();
          appTime_.set(index, builderForValue.build());
          onChanged();
        } else {
          appTimeBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      
      public Builder addAppTime(app_time value) {
        if (appTimeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAppTimeIsMutable();
          appTime_.add(value);
          onChanged();
        } else {
          appTimeBuilder_.addMessage(value);
        }
        return this;
      }
      
      public Builder addAppTime(
          int index, app_time value) {
        if (appTimeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAppTimeIsMutable();
          appTime_.add(index, value);
          onChanged();
        } else {
          appTimeBuilder_.addMessage(index, value);
        }
        return this;
      }
      
      public Builder addAppTime(
          app_time.Builder builderForValue) {
        if (appTimeBuilder_ == null) {
          ensureAppTimeIsMutable();
          appTime_.add(builderForValue.build());
          onChanged();
        } else {
          appTimeBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      
      public Builder addAppTime(
          int index, app_time.Builder builderForValue) {
        if (appTimeBuilder_ == null) {
          ensureAppTimeIsMutable();
          appTime_.add(index, builderForValue.build());
          onChanged();
        } else {
          appTimeBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      
      /**
       * Makes the list mutable first and then appends the values in iteration order through the
       * library helper.
       */
      public Builder addAllAppTime(
          Iterable<? extends app_time> values) {
        if (appTimeBuilder_ == null) {
          ensureAppTimeIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, appTime_);
          onChanged();
        } else {
          appTimeBuilder_.addAllMessages(values);
        }
        return this;
      }
      
      /**
       * In list mode, resets to the shared empty list rather than clearing in place, since the
       * current list may be shared with a built message.
       */
      public Builder clearAppTime() {
        if (appTimeBuilder_ == null) {
          appTime_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          appTimeBuilder_.clear();
        }
        return this;
      }
      
      /**
       * The index must exist; in list mode the list is copied first if it is not owned, so
       * removing an element never alters a message built earlier.
       */
      public Builder removeAppTime(int index) {
        if (appTimeBuilder_ == null) {
          ensureAppTimeIsMutable();
          appTime_.remove(index);
          onChanged();
        } else {
          appTimeBuilder_.remove(index);
        }
        return this;
      }
      
      /**
       * Switches this field to builder mode permanently, and returns a nested builder whose edits
       * appear in this builder's next build.
       */
      public app_time.Builder getAppTimeBuilder(
          int index) {
        return getAppTimeFieldBuilder().getBuilder(index);
      }
      
      public app_timeOrBuilder getAppTimeOrBuilder(
          int index) {
        if (appTimeBuilder_ == null) {
          return appTime_.get(index);  } else {
          return appTimeBuilder_.getMessageOrBuilder(index);
        }
      }
      
      public List<? extends app_timeOrBuilder> 
           getAppTimeOrBuilderList() {
        if (appTimeBuilder_ != null) {
          return appTimeBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(appTime_);
        }
      }
      
      /**
       * Appends an entry equal to the app_time default and returns its builder, so the caller
       * fills the new entry in place.
       */
      public app_time.Builder addAppTimeBuilder() {
        return getAppTimeFieldBuilder().addBuilder(
            app_time.getDefaultInstance());
      }
      
      public app_time.Builder addAppTimeBuilder(
          int index) {
        return getAppTimeFieldBuilder().addBuilder(
            index, app_time.getDefaultInstance());
      }
      
      public List<app_time.Builder> 
           getAppTimeBuilderList() {
        return getAppTimeFieldBuilder().getBuilderList();
      }
      /**
       * Moves the current list and its ownership flag into a new RepeatedFieldBuilder linked to
       * this builder as parent. appTime_ is then nulled, so no code path can read the stale list.
       */
      private RepeatedFieldBuilder<
          app_time, app_time.Builder, app_timeOrBuilder> 
          getAppTimeFieldBuilder() {
        if (appTimeBuilder_ == null) {
          appTimeBuilder_ = new RepeatedFieldBuilder<
              app_time, app_time.Builder, app_timeOrBuilder>(
                  appTime_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          appTime_ = null;
        }
        return appTimeBuilder_;
      }

      
    }

    static {
      defaultInstance = new history_app(true);
      defaultInstance.initFields();
    }
    
  }

  /**
   * Read-only view shared by user_history_app and its Builder. The mac is available as String or
   * bytes, and the history_app entries as messages, or as builders when read through a Builder.
   */
  public interface user_history_appOrBuilder
      extends MessageOrBuilder {

    
    boolean hasMac();
    
    String getMac();
    
    ByteString
        getMacBytes();

    
    List<history_app> 
        getAppInfoList();
    
    history_app getAppInfo(int index);
    
    int getAppInfoCount();
    
    List<? extends history_appOrBuilder> 
        getAppInfoOrBuilderList();
    
    history_appOrBuilder getAppInfoOrBuilder(
        int index);
  }
  
  /**
   * Immutable record with a required mac string (field 1) and a list of history_app entries (field
   * 2). It is the only type here with a required string, so its isInitialized result depends on
   * whether mac was set.
   */
  public static final class user_history_app extends
      GeneratedMessage
      implements user_history_appOrBuilder {
    
    private user_history_app(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private user_history_app(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    private static final user_history_app defaultInstance;
    public static user_history_app getDefaultInstance() {
      return defaultInstance;
    }
    
    public user_history_app getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private user_history_app(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Per-parse ownership flag for appInfo_, where bit 0x2 means the list has been replaced by a
      // fresh ArrayList during this parse.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 as length-delimited data. The mac bytes are kept raw and its
            // presence bit is set, which satisfies the required check even if the bytes are empty.
            case 10: {
              bitField0_ |= 0x00000001;
              mac_ = input.readBytes();
              break;
            }
            // Tag 18 is field 2 as length-delimited data. Each occurrence appends one history_app
            // read with that type's PARSER, so nested entries are read recursively in wire order.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                appInfo_ = new ArrayList<history_app>();
                mutable_bitField0_ |= 0x00000002;
              }
              appInfo_.add(input.readMessage(history_app.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Freezes the list only if this parse created one, so getAppInfoList callers cannot add to
        // or remove from it.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          appInfo_ = Collections.unmodifiableList(appInfo_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return UcMHistoryApp.internal_static_user_history_app_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return UcMHistoryApp.internal_static_user_history_app_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              user_history_app.class, user_history_app.Builder.class);
    }

    public static Parser<user_history_app> PARSER =
        new AbstractParser<user_history_app>() {
      public user_history_app parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new user_history_app(input, extensionRegistry);
      }
    };

    @Override
    public Parser<user_history_app> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int MAC_FIELD_NUMBER = 1;
    /**
     * Lazy String-or-ByteString holder, like appName_ in history_app; getMac and getMacBytes each
     * store back the form they produce.
     */
    private Object mac_;
    
    public boolean hasMac() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    /**
     * Returns the cached String, or decodes the bytes and caches the result only when they are
     * valid UTF-8.
     */
    public String getMac() {
      Object ref = mac_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()){
          mac_ = s;
        }
        return s;
      }
    }
    
    /**
     * Encodes a stored String once and caches the bytes for writeTo and getSerializedSize.
     */
    public ByteString
        getMacBytes() {
      Object ref = mac_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        mac_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int APP_INFO_FIELD_NUMBER = 2;
    /**
     * Never null after construction; it is either the immutable empty list or an unmodifiable list
     * from parsing or buildPartial.
     */
    private List<history_app> appInfo_;
    
    public List<history_app> getAppInfoList() {
      return appInfo_;
    }
    
    public List<? extends history_appOrBuilder> 
        getAppInfoOrBuilderList() {
      return appInfo_;
    }
    
    public int getAppInfoCount() {
      return appInfo_.size();
    }
    
    public history_app getAppInfo(int index) {
      return appInfo_.get(index);
    }
    
    public history_appOrBuilder getAppInfoOrBuilder(
        int index) {
      return appInfo_.get(index);
    }

    private void initFields() {
      mac_ = "";
      appInfo_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Reports false exactly when mac has no presence bit, and stores the answer in the cache. For
     * example, input holding only field 2 entries parses through parsePartialFrom but makes this
     * return false, so parseFrom throws on it. history_app entries are not checked because they
     * have no required fields.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasMac()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes mac only when its presence bit is set, so a message made through buildPartial without
     * a mac serializes with field 1 missing.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getMacBytes());
      }
      for (int i = 0; i < appInfo_.size(); i++) {
        output.writeMessage(2, appInfo_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Worked size: a 17-character ASCII mac costs 1 tag byte, 1 length byte and 17 data bytes,
      // which is 19 bytes, before any appInfo entries are added.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getMacBytes());
      }
      for (int i = 0; i < appInfo_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, appInfo_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static user_history_app parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static user_history_app parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static user_history_app parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static user_history_app parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static user_history_app parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static user_history_app parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static user_history_app parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static user_history_app parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static user_history_app parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static user_history_app parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(user_history_app prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart of user_history_app, using the same two-mode list handling as
     * history_app.Builder, with appInfo_ as the plain list and appInfoBuilder_ as the field
     * builder.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements user_history_appOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return UcMHistoryApp.internal_static_user_history_app_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UcMHistoryApp.internal_static_user_history_app_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                user_history_app.class, user_history_app.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When alwaysUseFieldBuilders is on, appInfo switches to builder mode as soon as the builder
       * is created.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getAppInfoFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets mac to "" and clears its bit, so the builder is uninitialized again until setMac is
       * called. appInfo is emptied in whichever mode is active.
       */
      public Builder clear() {
        super.clear();
        mac_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        if (appInfoBuilder_ == null) {
          appInfo_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          appInfoBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return UcMHistoryApp.internal_static_user_history_app_descriptor;
      }

      public user_history_app getDefaultInstanceForType() {
        return user_history_app.getDefaultInstance();
      }

      /**
       * Throws an uninitialized-message exception when mac is unset; buildPartial skips the check
       * and returns the message anyway.
       */
      public user_history_app build() {
        user_history_app result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies mac's stored object and presence bit, then freezes and hands over the list exactly
       * as history_app.Builder.buildPartial does, clearing the ownership bit.
       */
      public user_history_app buildPartial() {
        user_history_app result = new user_history_app(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.mac_ = mac_;
        if (appInfoBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            appInfo_ = Collections.unmodifiableList(appInfo_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.appInfo_ = appInfo_;
        } else {
          result.appInfo_ = appInfoBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof user_history_app) {
          return mergeFrom((user_history_app)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A set mac in other replaces this builder's mac, and other's entries are appended after
       * this builder's own. The empty-list adoption and field-builder disposal follow the same
       * steps as history_app.Builder.mergeFrom.
       */
      public Builder mergeFrom(user_history_app other) {
        if (other == user_history_app.getDefaultInstance()) return this;
        if (other.hasMac()) {
          bitField0_ |= 0x00000001;
          mac_ = other.mac_;
          onChanged();
        }
        if (appInfoBuilder_ == null) {
          if (!other.appInfo_.isEmpty()) {
            if (appInfo_.isEmpty()) {
              appInfo_ = other.appInfo_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureAppInfoIsMutable();
              appInfo_.addAll(other.appInfo_);
            }
            onChanged();
          }
        } else {
          if (!other.appInfo_.isEmpty()) {
            if (appInfoBuilder_.isEmpty()) {
              appInfoBuilder_.dispose();
              appInfoBuilder_ = null;
              appInfo_ = other.appInfo_;
              bitField0_ = (bitField0_ & ~0x00000002);
              appInfoBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getAppInfoFieldBuilder() : null;
            } else {
              appInfoBuilder_.addAllMessages(other.appInfo_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Recomputed on every call with no cache, since the builder can change; only mac's presence
       * is tested.
       */
      public final boolean isInitialized() {
        if (!hasMac()) {
          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        user_history_app parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (user_history_app) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * Starts as "" with no presence bit, so a fresh builder fails isInitialized until setMac or
       * setMacBytes is called.
       */
      private Object mac_ = "";
      
      public boolean hasMac() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      public String getMac() {
        Object ref = mac_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            mac_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
          getMacBytes() {
        Object ref = mac_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          mac_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      /**
       * Rejects null; any other value, "" included, sets the presence bit and so satisfies the
       * required check.
       */
      public Builder setMac(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        mac_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Clears the presence bit, which makes build throw until a mac is set again, and restores
       * the default "" value.
       */
      public Builder clearMac() {
        bitField0_ = (bitField0_ & ~0x00000001);
        mac_ = getDefaultInstance().getMac();
        onChanged();
        return this;
      }
      
      /**
       * Stores bytes as given with no UTF-8 validation and sets presence, which satisfies the
       * required check.
       */
      public Builder setMacBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        mac_ = value;
        onChanged();
        return this;
      }

      private List<history_app> appInfo_ =
        Collections.emptyList();
      /**
       * Copies appInfo_ into a private ArrayList on the first mutation after construction,
       * adoption or buildPartial, so lists shared with built messages are never modified.
       */
      private void ensureAppInfoIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          appInfo_ = new ArrayList<history_app>(appInfo_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Non-null only in builder mode; then appInfo_ is null and every accessor goes through this
       * field builder.
       */
      private RepeatedFieldBuilder<
          history_app, history_app.Builder, history_appOrBuilder> appInfoBuilder_;

      
      /**
       * Returns a read-only view of the live list in list mode, or the field builder's message
       * list in builder mode.
       */
      public List<history_app> getAppInfoList() {
        if (appInfoBuilder_ == null) {
          return Collections.unmodifiableList(appInfo_);
        } else {
          return appInfoBuilder_.getMessageList();
        }
      }
      
      public int getAppInfoCount() {
        if (appInfoBuilder_ == null) {
          return appInfo_.size();
        } else {
          return appInfoBuilder_.getCount();
        }
      }
      
      public history_app getAppInfo(int index) {
        if (appInfoBuilder_ == null) {
          return appInfo_.get(index);
        } else {
          return appInfoBuilder_.getMessage(index);
        }
      }
      
      /**
       * Replaces an existing entry; null is rejected in list mode, and an index out of range
       * raises the list's own exception.
       */
      public Builder setAppInfo(
          int index, history_app value) {
        if (appInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAppInfoIsMutable();
          appInfo_.set(index, value);
          onChanged();
        } else {
          appInfoBuilder_.setMessage(index, value);
        }
        return this;
      }
      
      public Builder setAppInfo(
          int index, history_app.Builder builderForValue) {
        if (appInfoBuilder_ == null) {
          ensureAppInfoIsMutable();
          appInfo_.set(index, builderForValue.build());
          onChanged();
        } else {
          appInfoBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      
      /**
       * Appends after copy-on-write; null is rejected in list mode before the list is touched.
       */
      public Builder addAppInfo(history_app value) {
        if (appInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAppInfoIsMutable();
          appInfo_.add(value);
          onChanged();
        } else {
          appInfoBuilder_.addMessage(value);
        }
        return this;
      }
      
      public Builder addAppInfo(
          int index, history_app value) {
        if (appInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAppInfoIsMutable();
          appInfo_.add(index, value);
          onChanged();
        } else {
          appInfoBuilder_.addMessage(index, value);
        }
        return this;
      }
      
      public Builder addAppInfo(
          history_app.Builder builderForValue) {
        if (appInfoBuilder_ == null) {
          ensureAppInfoIsMutable();
          appInfo_.add(builderForValue.build());
          onChanged();
        } else {
          appInfoBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      
      public Builder addAppInfo(
          int index, history_app.Builder builderForValue) {
        if (appInfoBuilder_ == null) {
          ensureAppInfoIsMutable();
          appInfo_.add(index, builderForValue.build());
          onChanged();
        } else {
          appInfoBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      
      public Builder addAllAppInfo(
          Iterable<? extends history_app> values) {
        if (appInfoBuilder_ == null) {
          ensureAppInfoIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, appInfo_);
          onChanged();
        } else {
          appInfoBuilder_.addAllMessages(values);
        }
        return this;
      }
      
      /**
       * Resets to the shared empty list in list mode; in builder mode the field builder is emptied
       * instead.
       */
      public Builder clearAppInfo() {
        if (appInfoBuilder_ == null) {
          appInfo_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          appInfoBuilder_.clear();
        }
        return this;
      }
      
      public Builder removeAppInfo(int index) {
        if (appInfoBuilder_ == null) {
          ensureAppInfoIsMutable();
          appInfo_.remove(index);
          onChanged();
        } else {
          appInfoBuilder_.remove(index);
        }
        return this;
      }
      
      /**
       * Switches appInfo to builder mode for good, then returns the nested builder at that index.
       */
      public history_app.Builder getAppInfoBuilder(
          int index) {
        return getAppInfoFieldBuilder().getBuilder(index);
      }
      
      public history_appOrBuilder getAppInfoOrBuilder(
          int index) {
        if (appInfoBuilder_ == null) {
          return appInfo_.get(index);  } else {
          return appInfoBuilder_.getMessageOrBuilder(index);
        }
      }
      
      public List<? extends history_appOrBuilder> 
           getAppInfoOrBuilderList() {
        if (appInfoBuilder_ != null) {
          return appInfoBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(appInfo_);
        }
      }
      
      /**
       * Appends a default history_app and returns its builder for in-place editing.
       */
      public history_app.Builder addAppInfoBuilder() {
        return getAppInfoFieldBuilder().addBuilder(
            history_app.getDefaultInstance());
      }
      
      public history_app.Builder addAppInfoBuilder(
          int index) {
        return getAppInfoFieldBuilder().addBuilder(
            index, history_app.getDefaultInstance());
      }
      
      public List<history_app.Builder> 
           getAppInfoBuilderList() {
        return getAppInfoFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder from the current list and its ownership flag, with this builder
       * as parent, then nulls appInfo_ so only the field builder holds the entries.
       */
      private RepeatedFieldBuilder<
          history_app, history_app.Builder, history_appOrBuilder> 
          getAppInfoFieldBuilder() {
        if (appInfoBuilder_ == null) {
          appInfoBuilder_ = new RepeatedFieldBuilder<
              history_app, history_app.Builder, history_appOrBuilder>(
                  appInfo_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          appInfo_ = null;
        }
        return appInfoBuilder_;
      }

      
    }

    static {
      defaultInstance = new user_history_app(true);
      defaultInstance.initFields();
    }
    
  }

  /**
   * Read-only view shared by users_app and its Builder, listing user_history_app records as
   * messages, or as builders through a Builder.
   */
  public interface users_appOrBuilder
      extends MessageOrBuilder {

    
    List<user_history_app> 
        getUserAppInfoList();
    
    user_history_app getUserAppInfo(int index);
    
    int getUserAppInfoCount();
    
    List<? extends user_history_appOrBuilder> 
        getUserAppInfoOrBuilderList();
    
    user_history_appOrBuilder getUserAppInfoOrBuilder(
        int index);
  }
  
  /**
   * Immutable list of user_history_app records as field 1, with no other fields, so it has no
   * presence bits. It counts as initialized only if every record has its required mac.
   */
  public static final class users_app extends
      GeneratedMessage
      implements users_appOrBuilder {
    
    private users_app(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private users_app(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    private static final users_app defaultInstance;
    public static users_app getDefaultInstance() {
      return defaultInstance;
    }
    
    public users_app getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private users_app(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Per-parse ownership flag for userAppInfo_; because this list is field 1, its bit is 0x1.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 as length-delimited data. Each record is read with the partial
            // parser, so a record missing its mac is still accepted here, and the required check
            // happens later in isInitialized.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                userAppInfo_ = new ArrayList<user_history_app>();
                mutable_bitField0_ |= 0x00000001;
              }
              userAppInfo_.add(input.readMessage(user_history_app.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Freezes the list only if one was created during this parse; otherwise the shared empty
        // list from initFields stays in place.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          userAppInfo_ = Collections.unmodifiableList(userAppInfo_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return UcMHistoryApp.internal_static_users_app_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return UcMHistoryApp.internal_static_users_app_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              users_app.class, users_app.Builder.class);
    }

    public static Parser<users_app> PARSER =
        new AbstractParser<users_app>() {
      public users_app parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new users_app(input, extensionRegistry);
      }
    };

    @Override
    public Parser<users_app> getParserForType() {
      return PARSER;
    }

    public static final int USER_APP_INFO_FIELD_NUMBER = 1;
    /**
     * Never null after construction, and unmodifiable once the message exists.
     */
    private List<user_history_app> userAppInfo_;
    
    public List<user_history_app> getUserAppInfoList() {
      return userAppInfo_;
    }
    
    public List<? extends user_history_appOrBuilder> 
        getUserAppInfoOrBuilderList() {
      return userAppInfo_;
    }
    
    public int getUserAppInfoCount() {
      return userAppInfo_.size();
    }
    
    public user_history_app getUserAppInfo(int index) {
      return userAppInfo_.get(index);
    }
    
    public user_history_appOrBuilder getUserAppInfoOrBuilder(
        int index) {
      return userAppInfo_.get(index);
    }

    private void initFields() {
      userAppInfo_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Walks every record and fails as soon as one lacks a mac, caching the result. For example,
     * three records where the second lacks a mac give false after checking two of them; an empty
     * list gives true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      for (int i = 0; i < getUserAppInfoCount(); i++) {
        if (!getUserAppInfo(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      // Writes each record with tag 10, its length and its body, in list order; there is no
      // presence bit to check.
      for (int i = 0; i < userAppInfo_.size(); i++) {
        output.writeMessage(1, userAppInfo_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each record's size is its own cached getSerializedSize plus 1 tag byte and its length
      // varint, so a 19-byte record adds 21 bytes.
      for (int i = 0; i < userAppInfo_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, userAppInfo_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static users_app parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static users_app parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static users_app parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static users_app parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static users_app parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static users_app parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static users_app parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static users_app parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static users_app parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static users_app parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(users_app prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart of users_app, with two-mode list handling where bit 0x1 of bitField0_
     * marks a privately owned userAppInfo_ list.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements users_appOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return UcMHistoryApp.internal_static_users_app_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UcMHistoryApp.internal_static_users_app_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                users_app.class, users_app.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getUserAppInfoFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        if (userAppInfoBuilder_ == null) {
          userAppInfo_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          userAppInfoBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return UcMHistoryApp.internal_static_users_app_descriptor;
      }

      public users_app getDefaultInstanceForType() {
        return users_app.getDefaultInstance();
      }

      public users_app build() {
        users_app result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * There are no singular fields, so no presence bits go to the result; bit 0x1 here serves
       * only as list ownership and is cleared after the list is frozen.
       */
      public users_app buildPartial() {
        users_app result = new users_app(this);
        int from_bitField0_ = bitField0_;
        if (userAppInfoBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            userAppInfo_ = Collections.unmodifiableList(userAppInfo_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.userAppInfo_ = userAppInfo_;
        } else {
          result.userAppInfo_ = userAppInfoBuilder_.build();
        }
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof users_app) {
          return mergeFrom((users_app)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's records after this builder's own, or adopts other's list when this builder
       * has none, and merges unknown fields last.
       */
      public Builder mergeFrom(users_app other) {
        if (other == users_app.getDefaultInstance()) return this;
        if (userAppInfoBuilder_ == null) {
          if (!other.userAppInfo_.isEmpty()) {
            if (userAppInfo_.isEmpty()) {
              userAppInfo_ = other.userAppInfo_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureUserAppInfoIsMutable();
              userAppInfo_.addAll(other.userAppInfo_);
            }
            onChanged();
          }
        } else {
          if (!other.userAppInfo_.isEmpty()) {
            if (userAppInfoBuilder_.isEmpty()) {
              userAppInfoBuilder_.dispose();
              userAppInfoBuilder_ = null;
              userAppInfo_ = other.userAppInfo_;
              bitField0_ = (bitField0_ & ~0x00000001);
              userAppInfoBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getUserAppInfoFieldBuilder() : null;
            } else {
              userAppInfoBuilder_.addAllMessages(other.userAppInfo_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Checks every record each time it is called, with no cache. In builder mode getUserAppInfo
       * builds each record from its field builder to check it.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getUserAppInfoCount(); i++) {
          if (!getUserAppInfo(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        users_app parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (users_app) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private List<user_history_app> userAppInfo_ =
        Collections.emptyList();
      /**
       * Copy-on-write guard: the list is copied into an owned ArrayList only when bit 0x1 is
       * clear.
       */
      private void ensureUserAppInfoIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          userAppInfo_ = new ArrayList<user_history_app>(userAppInfo_);
          bitField0_ |= 0x00000001;
         }
      }

      private RepeatedFieldBuilder<
          user_history_app, user_history_app.Builder, user_history_appOrBuilder> userAppInfoBuilder_;

      
      public List<user_history_app> getUserAppInfoList() {
        if (userAppInfoBuilder_ == null) {
          return Collections.unmodifiableList(userAppInfo_);
        } else {
          return userAppInfoBuilder_.getMessageList();
        }
      }
      
      public int getUserAppInfoCount() {
        if (userAppInfoBuilder_ == null) {
          return userAppInfo_.size();
        } else {
          return userAppInfoBuilder_.getCount();
        }
      }
      
      public user_history_app getUserAppInfo(int index) {
        if (userAppInfoBuilder_ == null) {
          return userAppInfo_.get(index);
        } else {
          return userAppInfoBuilder_.getMessage(index);
        }
      }
      
      /**
       * Replaces the record at an existing index; null is rejected in list mode. A record without
       * a mac is accepted here and only fails later in build.
       */
      public Builder setUserAppInfo(
          int index, user_history_app value) {
        if (userAppInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUserAppInfoIsMutable();
          userAppInfo_.set(index, value);
          onChanged();
        } else {
          userAppInfoBuilder_.setMessage(index, value);
        }
        return this;
      }
      
      public Builder setUserAppInfo(
          int index, user_history_app.Builder builderForValue) {
        if (userAppInfoBuilder_ == null) {
          ensureUserAppInfoIsMutable();
          userAppInfo_.set(index, builderForValue.build());
          onChanged();
        } else {
          userAppInfoBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      
      public Builder addUserAppInfo(user_history_app value) {
        if (userAppInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUserAppInfoIsMutable();
          userAppInfo_.add(value);
          onChanged();
        } else {
          userAppInfoBuilder_.addMessage(value);
        }
        return this;
      }
      
      public Builder addUserAppInfo(
          int index, user_history_app value) {
        if (userAppInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUserAppInfoIsMutable();
          userAppInfo_.add(index, value);
          onChanged();
        } else {
          userAppInfoBuilder_.addMessage(index, value);
        }
        return this;
      }
      
      /**
       * Calls builderForValue.build(), which throws at once if that record has no mac, before this
       * builder is changed.
       */
      public Builder addUserAppInfo(
          user_history_app.Builder builderForValue) {
        if (userAppInfoBuilder_ == null) {
          ensureUserAppInfoIsMutable();
          userAppInfo_.add(builderForValue.build());
          onChanged();
        } else {
          userAppInfoBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      
      public Builder addUserAppInfo(
          int index, user_history_app.Builder builderForValue) {
        if (userAppInfoBuilder_ == null) {
          ensureUserAppInfoIsMutable();
          userAppInfo_.add(index, builderForValue.build());
          onChanged();
        } else {
          userAppInfoBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      
      /**
       * Appends every value after making the list mutable, keeping iteration order.
       */
      public Builder addAllUserAppInfo(
          Iterable<? extends user_history_app> values) {
        if (userAppInfoBuilder_ == null) {
          ensureUserAppInfoIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, userAppInfo_);
          onChanged();
        } else {
          userAppInfoBuilder_.addAllMessages(values);
        }
        return this;
      }
      
      /**
       * Resets the field to the shared empty list in list mode, or empties the field builder in
       * builder mode.
       */
      public Builder clearUserAppInfo() {
        if (userAppInfoBuilder_ == null) {
          userAppInfo_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          userAppInfoBuilder_.clear();
        }
        return this;
      }
      
      public Builder removeUserAppInfo(int index) {
        if (userAppInfoBuilder_ == null) {
          ensureUserAppInfoIsMutable();
          userAppInfo_.remove(index);
          onChanged();
        } else {
          userAppInfoBuilder_.remove(index);
        }
        return this;
      }
      
      public user_history_app.Builder getUserAppInfoBuilder(
          int index) {
        return getUserAppInfoFieldBuilder().getBuilder(index);
      }
      
      public user_history_appOrBuilder getUserAppInfoOrBuilder(
          int index) {
        if (userAppInfoBuilder_ == null) {
          return userAppInfo_.get(index);  } else {
          return userAppInfoBuilder_.getMessageOrBuilder(index);
        }
      }
      
      public List<? extends user_history_appOrBuilder> 
           getUserAppInfoOrBuilderList() {
        if (userAppInfoBuilder_ != null) {
          return userAppInfoBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(userAppInfo_);
        }
      }
      
      /**
       * Appends a default record, which has no mac, and returns its builder; this builder stays
       * uninitialized until a mac is set through the returned builder.
       */
      public user_history_app.Builder addUserAppInfoBuilder() {
        return getUserAppInfoFieldBuilder().addBuilder(
            user_history_app.getDefaultInstance());
      }
      
      public user_history_app.Builder addUserAppInfoBuilder(
          int index) {
        return getUserAppInfoFieldBuilder().addBuilder(
            index, user_history_app.getDefaultInstance());
      }
      
      public List<user_history_app.Builder> 
           getUserAppInfoBuilderList() {
        return getUserAppInfoFieldBuilder().getBuilderList();
      }
      /**
       * Moves the list and its ownership bit into a new field builder with this builder as parent,
       * then nulls userAppInfo_.
       */
      private RepeatedFieldBuilder<
          user_history_app, user_history_app.Builder, user_history_appOrBuilder> 
          getUserAppInfoFieldBuilder() {
        if (userAppInfoBuilder_ == null) {
          userAppInfoBuilder_ = new RepeatedFieldBuilder<
              user_history_app, user_history_app.Builder, user_history_appOrBuilder>(
                  userAppInfo_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          userAppInfo_ = null;
        }
        return userAppInfoBuilder_;
      }

      
    }

    static {
      defaultInstance = new users_app(true);
      defaultInstance.initFields();
    }
    
  }

  /**
   * Read-only view shared by history_app_common_ack and its Builder: a required int32 code and an
   * optional nested users_app, which reads as the default instance when absent.
   */
  public interface history_app_common_ackOrBuilder
      extends MessageOrBuilder {

    
    boolean hasErrCode();
    
    int getErrCode();

    
    boolean hasUsersAppInfo();
    
    users_app getUsersAppInfo();
    
    users_appOrBuilder getUsersAppInfoOrBuilder();
  }
  
  /**
   * Immutable message with a required int32 errCode (field 1) and an optional users_app (field 2).
   * It is initialized only when errCode is set and, if the nested message is present, every record
   * inside it has a mac.
   */
  public static final class history_app_common_ack extends
      GeneratedMessage
      implements history_app_common_ackOrBuilder {
    
    private history_app_common_ack(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private history_app_common_ack(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    private static final history_app_common_ack defaultInstance;
    public static history_app_common_ack getDefaultInstance() {
      return defaultInstance;
    }
    
    public history_app_common_ack getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private history_app_common_ack(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 as a varint; a repeated occurrence overwrites the earlier code.
            case 8: {
              bitField0_ |= 0x00000001;
              errCode_ = input.readInt32();
              break;
            }
            // Tag 18 is field 2 as length-delimited data. If the field already appeared, the new
            // occurrence is merged into the earlier one instead of replacing it, so two
            // occurrences holding one record each give a users_app with two records.
            case 18: {
              users_app.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = usersAppInfo_.toBuilder();
              }
              usersAppInfo_ = input.readMessage(users_app.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(usersAppInfo_);
                usersAppInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return UcMHistoryApp.internal_static_history_app_common_ack_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return UcMHistoryApp.internal_static_history_app_common_ack_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              history_app_common_ack.class, history_app_common_ack.Builder.class);
    }

    public static Parser<history_app_common_ack> PARSER =
        new AbstractParser<history_app_common_ack>() {
      public history_app_common_ack parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new history_app_common_ack(input, extensionRegistry);
      }
    };

    @Override
    public Parser<history_app_common_ack> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int ERR_CODE_FIELD_NUMBER = 1;
    private int errCode_;
    
    public boolean hasErrCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public int getErrCode() {
      return errCode_;
    }

    public static final int USERS_APP_INFO_FIELD_NUMBER = 2;
    /**
     * Never null: it holds the users_app default instance until field 2 is parsed or copied in, so
     * getUsersAppInfo returns an empty message when absent.
     */
    private users_app usersAppInfo_;
    
    public boolean hasUsersAppInfo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public users_app getUsersAppInfo() {
      return usersAppInfo_;
    }
    
    public users_appOrBuilder getUsersAppInfoOrBuilder() {
      return usersAppInfo_;
    }

    private void initFields() {
      errCode_ = 0;
      usersAppInfo_ = users_app.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Fails when errCode has no presence bit, even though an unset code reads as 0. The nested
     * message is checked only when present, so an absent users_app never causes failure.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasErrCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (hasUsersAppInfo()) {
        if (!getUsersAppInfo().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      // Code 0 is written when its bit is set, costing 2 bytes, while code -1 costs 11 bytes
      // because negative int32 values take ten varint bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, errCode_);
      }
      // The nested message is written only when present, as tag 18, then its cached length, then
      // its body.
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, usersAppInfo_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, errCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, usersAppInfo_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static history_app_common_ack parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static history_app_common_ack parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static history_app_common_ack parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static history_app_common_ack parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static history_app_common_ack parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static history_app_common_ack parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static history_app_common_ack parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static history_app_common_ack parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static history_app_common_ack parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static history_app_common_ack parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(history_app_common_ack prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart of history_app_common_ack. The nested message lives either in
     * usersAppInfo_ or, once a builder-level accessor is used, in usersAppInfoBuilder_, and then
     * usersAppInfo_ is null.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements history_app_common_ackOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return UcMHistoryApp.internal_static_history_app_common_ack_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UcMHistoryApp.internal_static_history_app_common_ack_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                history_app_common_ack.class, history_app_common_ack.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When alwaysUseFieldBuilders is on, the nested message switches to builder mode when this
       * builder is created.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getUsersAppInfoFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears errCode and its bit, so build throws until setErrCode is called, then resets the
       * nested message in whichever mode is active and clears its bit in both cases.
       */
      public Builder clear() {
        super.clear();
        errCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (usersAppInfoBuilder_ == null) {
          usersAppInfo_ = users_app.getDefaultInstance();
        } else {
          usersAppInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return UcMHistoryApp.internal_static_history_app_common_ack_descriptor;
      }

      public history_app_common_ack getDefaultInstanceForType() {
        return history_app_common_ack.getDefaultInstance();
      }

      public history_app_common_ack build() {
        history_app_common_ack result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The nested value is copied in both cases, but its presence bit is copied only if set; an
       * unset nested message therefore reaches the result as the default instance with bit 0x2
       * clear.
       */
      public history_app_common_ack buildPartial() {
        history_app_common_ack result = new history_app_common_ack(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.errCode_ = errCode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (usersAppInfoBuilder_ == null) {
          result.usersAppInfo_ = usersAppInfo_;
        } else {
          result.usersAppInfo_ = usersAppInfoBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof history_app_common_ack) {
          return mergeFrom((history_app_common_ack)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A set errCode in other overwrites this one. A present nested message is merged into this
       * builder's message rather than replacing it, so records from both sides are combined.
       */
      public Builder mergeFrom(history_app_common_ack other) {
        if (other == history_app_common_ack.getDefaultInstance()) return this;
        if (other.hasErrCode()) {
          setErrCode(other.getErrCode());
        }
        if (other.hasUsersAppInfo()) {
          mergeUsersAppInfo(other.getUsersAppInfo());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Rechecked on every call: errCode must be set, and a present nested message must pass its
       * own check on every record.
       */
      public final boolean isInitialized() {
        if (!hasErrCode()) {
          return false;
        }
        if (hasUsersAppInfo()) {
          if (!getUsersAppInfo().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        history_app_common_ack parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (history_app_common_ack) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int errCode_ ;
      
      public boolean hasErrCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      public int getErrCode() {
        return errCode_;
      }
      
      public Builder setErrCode(int value) {
        bitField0_ |= 0x00000001;
        errCode_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearErrCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        errCode_ = 0;
        onChanged();
        return this;
      }

      /**
       * Starts as the users_app default instance; set to null once the single field builder takes
       * over.
       */
      private users_app usersAppInfo_ = users_app.getDefaultInstance();
      /**
       * Non-null only in builder mode, where it owns the nested message and reports changes to
       * this builder as its parent.
       */
      private SingleFieldBuilder<
          users_app, users_app.Builder, users_appOrBuilder> usersAppInfoBuilder_;
      
      public boolean hasUsersAppInfo() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      
      public users_app getUsersAppInfo() {
        if (usersAppInfoBuilder_ == null) {
          return usersAppInfo_;
        } else {
          return usersAppInfoBuilder_.getMessage();
        }
      }
      
      /**
       * Replaces the nested message outright and marks it present; null is rejected in plain mode.
       */
      public Builder setUsersAppInfo(users_app value) {
        if (usersAppInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          usersAppInfo_ = value;
          onChanged();
        } else {
          usersAppInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      
      /**
       * Builds builderForValue at call time, so later edits to it do not carry over, and a record
       * without a mac makes that build throw.
       */
      public Builder setUsersAppInfo(
          users_app.Builder builderForValue) {
        if (usersAppInfoBuilder_ == null) {
          usersAppInfo_ = builderForValue.build();
          onChanged();
        } else {
          usersAppInfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      
      /**
       * Merges value into the current nested message when one is present and not the default
       * instance; otherwise value is stored as is. For example, merging one record into a present
       * message that already holds two gives three.
       */
      public Builder mergeUsersAppInfo(users_app value) {
        if (usersAppInfoBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              usersAppInfo_ != users_app.getDefaultInstance()) {
            usersAppInfo_ =
              users_app.newBuilder(usersAppInfo_).mergeFrom(value).buildPartial();
          } else {
            usersAppInfo_ = value;
          }
          onChanged();
        } else {
          usersAppInfoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      
      /**
       * Restores the default nested message and clears presence, so the field is no longer
       * written.
       */
      public Builder clearUsersAppInfo() {
        if (usersAppInfoBuilder_ == null) {
          usersAppInfo_ = users_app.getDefaultInstance();
          onChanged();
        } else {
          usersAppInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      
      /**
       * Marks the nested message present before returning its builder, so it is written even if
       * the caller never edits it.
       */
      public users_app.Builder getUsersAppInfoBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getUsersAppInfoFieldBuilder().getBuilder();
      }
      
      public users_appOrBuilder getUsersAppInfoOrBuilder() {
        if (usersAppInfoBuilder_ != null) {
          return usersAppInfoBuilder_.getMessageOrBuilder();
        } else {
          return usersAppInfo_;
        }
      }
      
      /**
       * Seeds a new single field builder from the current nested message, with this builder as
       * parent, and then nulls usersAppInfo_ so every later access goes through the field builder.
       */
      private SingleFieldBuilder<
          users_app, users_app.Builder, users_appOrBuilder> 
          getUsersAppInfoFieldBuilder() {
        if (usersAppInfoBuilder_ == null) {
          usersAppInfoBuilder_ = new SingleFieldBuilder<
              users_app, users_app.Builder, users_appOrBuilder>(
                  getUsersAppInfo(),
                  getParentForChildren(),
                  isClean());
          usersAppInfo_ = null;
        }
        return usersAppInfoBuilder_;
      }

      
    }

    static {
      defaultInstance = new history_app_common_ack(true);
      defaultInstance.initFields();
    }
    
  }

  /**
   * Read-only view shared by history_app_mac and its Builder, exposing a repeated string field as
   * a list, by index, or as raw bytes.
   */
  public interface history_app_macOrBuilder
      extends MessageOrBuilder {

    
    ProtocolStringList
        getMacList();
    
    int getMacCount();
    
    String getMac(int index);
    
    ByteString
        getMacBytes(int index);
  }
  
  /**
   * Immutable list of strings as field 1, held in a lazy string list whose entries decode their
   * UTF-8 bytes only when read as a String.
   */
  public static final class history_app_mac extends
      GeneratedMessage
      implements history_app_macOrBuilder {
    
    private history_app_mac(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private history_app_mac(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    private static final history_app_mac defaultInstance;
    public static history_app_mac getDefaultInstance() {
      return defaultInstance;
    }
    
    public history_app_mac getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private history_app_mac(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 as length-delimited data; each occurrence adds one undecoded byte
            // string to a LazyStringArrayList created on first use.
            case 10: {
              ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                mac_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000001;
              }
              mac_.add(bs);
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          // Swaps the list for a read-only view so the message's list cannot be modified; skipped
          // when no entries arrived, leaving the shared EMPTY list.
          mac_ = mac_.getUnmodifiableView();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return UcMHistoryApp.internal_static_history_app_mac_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return UcMHistoryApp.internal_static_history_app_mac_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              history_app_mac.class, history_app_mac.Builder.class);
    }

    public static Parser<history_app_mac> PARSER =
        new AbstractParser<history_app_mac>() {
      public history_app_mac parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new history_app_mac(input, extensionRegistry);
      }
    };

    @Override
    public Parser<history_app_mac> getParserForType() {
      return PARSER;
    }

    public static final int MAC_FIELD_NUMBER = 1;
    /**
     * Never null: it is the shared LazyStringArrayList.EMPTY when empty, or a read-only view after
     * parsing or buildPartial.
     */
    private LazyStringList mac_;
    
    public ProtocolStringList
        getMacList() {
      return mac_;
    }
    
    public int getMacCount() {
      return mac_.size();
    }
    
    public String getMac(int index) {
      return mac_.get(index);
    }
    
    public ByteString
        getMacBytes(int index) {
      return mac_.getByteString(index);
    }

    private void initFields() {
      mac_ = LazyStringArrayList.EMPTY;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      for (int i = 0; i < mac_.size(); i++) {
        output.writeBytes(1, mac_.getByteString(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Adds up each entry's length prefix plus bytes, then one tag byte per entry, because tag 10
     * fits in a single byte.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < mac_.size(); i++) {
          dataSize += CodedOutputStream
            .computeBytesSizeNoTag(mac_.getByteString(i));
        }
        size += dataSize;
        // Worked size: two 17-byte entries give dataSize 2 × (1 + 17) = 36, plus 2 tag bytes, for
        // 38 bytes.
        size += 1 * getMacList().size();
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static history_app_mac parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static history_app_mac parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static history_app_mac parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static history_app_mac parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static history_app_mac parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static history_app_mac parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static history_app_mac parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static history_app_mac parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static history_app_mac parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static history_app_mac parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(history_app_mac prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart of history_app_mac, keeping a LazyStringList with copy-on-write
     * ownership tracked by bit 0x1.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements history_app_macOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return UcMHistoryApp.internal_static_history_app_mac_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UcMHistoryApp.internal_static_history_app_mac_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                history_app_mac.class, history_app_mac.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets to the shared EMPTY list and drops ownership, so the next add copies into a new
       * list.
       */
      public Builder clear() {
        super.clear();
        mac_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return UcMHistoryApp.internal_static_history_app_mac_descriptor;
      }

      public history_app_mac getDefaultInstanceForType() {
        return history_app_mac.getDefaultInstance();
      }

      public history_app_mac build() {
        history_app_mac result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Hands over a read-only view and clears ownership, so the builder's next change copies the
       * list and the built message keeps its entries.
       */
      public history_app_mac buildPartial() {
        history_app_mac result = new history_app_mac(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          mac_ = mac_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.mac_ = mac_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof history_app_mac) {
          return mergeFrom((history_app_mac)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Adopts other's list when this builder is empty; otherwise it copies its own list if needed
       * and appends other's entries after its own.
       */
      public Builder mergeFrom(history_app_mac other) {
        if (other == history_app_mac.getDefaultInstance()) return this;
        if (!other.mac_.isEmpty()) {
          if (mac_.isEmpty()) {
            mac_ = other.mac_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureMacIsMutable();
            mac_.addAll(other.mac_);
          }
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        history_app_mac parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (history_app_mac) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * Starts as the shared EMPTY list, which must not be modified; ensureMacIsMutable replaces
       * it with an owned copy before any change.
       */
      private LazyStringList mac_ = LazyStringArrayList.EMPTY;
      private void ensureMacIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          mac_ = new LazyStringArrayList(mac_);
          bitField0_ |= 0x00000001;
         }
      }
      
      /**
       * Returns a read-only view over the builder's current list, so later edits to the builder
       * show through it.
       */
      public ProtocolStringList
          getMacList() {
        return mac_.getUnmodifiableView();
      }
      
      public int getMacCount() {
        return mac_.size();
      }
      
      public String getMac(int index) {
        return mac_.get(index);
      }
      
      public ByteString
          getMacBytes(int index) {
        return mac_.getByteString(index);
      }
      
      /**
       * Rejects null, copies the list if it is not owned, and replaces the entry at an existing
       * index.
       */
      public Builder setMac(
          int index, String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureMacIsMutable();
        mac_.set(index, value);
        onChanged();
        return this;
      }
      
      public Builder addMac(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureMacIsMutable();
        mac_.add(value);
        onChanged();
        return this;
      }
      
      /**
       * Copies the list if needed, then appends each value in order through the library helper.
       */
      public Builder addAllMac(
          Iterable<String> values) {
        ensureMacIsMutable();
        AbstractMessageLite.Builder.addAll(
                  values, mac_);
        onChanged();
        return this;
      }
      
      public Builder clearMac() {
        mac_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      
      /**
       * Adds raw bytes without UTF-8 validation; getMac decodes them when read.
       */
      public Builder addMacBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureMacIsMutable();
        mac_.add(value);
        onChanged();
        return this;
      }

      
    }

    static {
      defaultInstance = new history_app_mac(true);
      defaultInstance.initFields();
    }
    
  }

  /**
   * Per-type descriptors and accessor tables, each assigned once in the static block below and
   * read by the nested classes' getDescriptor and internalGetFieldAccessorTable methods.
   */
  private static final Descriptors.Descriptor
    internal_static_history_app_mac_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_history_app_mac_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_app_time_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_app_time_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_history_app_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_history_app_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_user_history_app_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_user_history_app_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_users_app_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_users_app_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_history_app_common_ack_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_history_app_common_ack_fieldAccessorTable;

  /**
   * Returns the file descriptor that the static block below builds; it is non-null once this class
   * has been initialized.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of every message type, split across string literals; the library
    // parses it into the file descriptor below.
    String[] descriptorData = {
      "\n\026uc_m_history_app.proto\"\036\n\017history_app_m" +
      "ac\022\013\n\003mac\030\001 \003(\t\"0\n\010app_time\022\022\n\nstart_tim" +
      "e\030\001 \001(\005\022\020\n\010end_time\030\002 \001(\005\"<\n\013history_ap" +
      "p\022\020\n\010app_name\030\001 \001(\t\022\033\n\010app_time\030\002 \003(\0132\t." +
      "app_time\"?\n\020user_history_app\022\013\n\003mac\030\001 \002(" +
      "\t\022\036\n\010app_info\030\002 \003(\0132\014.history_app\"5\n\tuse" +
      "rs_app\022(\n\ruser_app_info\030\001 \003(\0132\021.user_his" +
      "tory_app\"N\n\026history_app_common_ack\022\020\n\010err" +
      "_code\030\001 \002(\005\022\"\n\016users_app_info\030\002 \001(\0132\n.us" +
      "ers_app"
    };
    // Receives the built file descriptor and stores it in the descriptor field; returning null
    // means there are no extensions to register.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor from the serialized data, with an empty array because it depends
    // on no other files, and calls the assigner with the result.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Message types are fetched by index, so each index must match that type's position in the
    // serialized description; indexes 0 to 5 bind history_app_mac, app_time, history_app,
    // user_history_app, users_app and history_app_common_ack.
    internal_static_history_app_mac_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The name list gives each field's camel-case name in field order; the library uses each name
    // to find accessor methods by reflection, for example getMacList and getMacCount for a
    // repeated field named Mac.
    internal_static_history_app_mac_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_history_app_mac_descriptor,
        new String[] { "Mac", });
    internal_static_app_time_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Two entries for the two app_time fields, in field-number order, resolving to the StartTime
    // and EndTime accessors.
    internal_static_app_time_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_app_time_descriptor,
        new String[] { "StartTime", "EndTime", });
    internal_static_history_app_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_history_app_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_history_app_descriptor,
        new String[] { "AppName", "AppTime", });
    internal_static_user_history_app_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // Names for fields 1 and 2 of user_history_app, resolving to the Mac and AppInfo accessors
    // used by reflective reads and writes.
    internal_static_user_history_app_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_user_history_app_descriptor,
        new String[] { "Mac", "AppInfo", });
    internal_static_users_app_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_users_app_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_users_app_descriptor,
        new String[] { "UserAppInfo", });
    internal_static_history_app_common_ack_descriptor =
      getDescriptor().getMessageTypes().get(5);
    // Names for the required code and the optional nested message, resolving to the ErrCode and
    // UsersAppInfo accessors.
    internal_static_history_app_common_ack_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_history_app_common_ack_descriptor,
        new String[] { "ErrCode", "UsersAppInfo", });
  }

  
}

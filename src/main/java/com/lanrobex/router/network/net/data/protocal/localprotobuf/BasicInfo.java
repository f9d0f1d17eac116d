/*
 * Defines five protocol-buffer message types and their builders, all sharing one file descriptor:
 * a string with an optional timestamp, a single required flag, a pair of required strings, a pair
 * of required ints with an optional timestamp, and a single required long. The outer class's
 * static initializer builds the descriptor from an embedded serialized form. It stores each
 * message type's descriptor and reflection accessor table in static fields, which every message
 * and builder reads back. Bytes come in through each type's PARSER, whose private constructor
 * walks the wire tags, and go out through writeTo, sized by a memoized getSerializedSize. Builders
 * collect values and track which fields were set in a bit mask. build rejects a message whose
 * required fields are missing; buildPartial does not.
 */
package com.lanrobex.router.network.net.data.protocal.localprotobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class BasicInfo
{
  /**
   * Assigned only inside the assigner callback in the static block below. Every lookup that goes
   * through getDescriptor depends on that callback having run first.
   */
  private static Descriptors.FileDescriptor descriptor;
  /**
   * Each message type has a descriptor and accessor-table pair, filled in by the static block. The
   * nested message and builder classes return or wrap these, so reflection on any message works
   * only after the outer class has been initialized.
   */
  private static Descriptors.Descriptor internal_static_APPLang_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_APPLang_fieldAccessorTable;
  private static Descriptors.Descriptor internal_static_IsSuit_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_IsSuit_fieldAccessorTable;
  private static Descriptors.Descriptor internal_static_MeshIdInfo_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_MeshIdInfo_fieldAccessorTable;
  private static Descriptors.Descriptor internal_static_MeshTimeZone_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_MeshTimeZone_fieldAccessorTable;
  private static Descriptors.Descriptor internal_static_TimeInfo_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_TimeInfo_fieldAccessorTable;

  /**
   * Order matters: the descriptor must be built before the per-type lookups, because each lookup
   * calls getDescriptor(), which is null until the callback below has stored the root.
   */
  static
  {
    // Serialized file descriptor of basic_info.proto
    String[] descriptorData = { "\n\020basic_info.proto\"\030\n\006IsSuit\022\016\n\006status\030\001 \002(\b\"B\n\fMeshTimeZone\022\017\n\007tz_hour\030\001 \002(\005\022\016\n\006tz_min\030\002 \002(\005\022\021\n\ttimestamp\030\003 \001(\004\"\033\n\bTimeInfo\022\017\n\007timeval\030\001 \002(\003\"*\n\007APPLang\022\f\n\004lang\030\001 \002(\t\022\021\n\ttimestamp\030\002 \001(\004\"/\n\nMeshIdInfo\022\017\n\007mesh_id\030\001 \002(\t\022\020\n\bmesh_pwd\030\002 \002(\t" };

    // The callback only captures the built root descriptor. Returning null tells the library there
    // is no extension registry to fill for this file.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
    {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
      {
        descriptor = root;
        return null;
      }
    };
    // Builds the file descriptor with no dependency files, which is why the array is empty. The
    // callback above runs during this call, so the descriptor is set from the next statement on.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);

    // Message types are looked up by position, 0 through 4 in this block. Each index must match
    // where that message sits in the serialized descriptor. A mismatch would pair a class with the
    // wrong field layout in reflection, though the hand-written parse and write code would be
    // unaffected.
    internal_static_IsSuit_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
    // The names list the message's fields in declaration order, in camel case. The table uses them
    // to find accessors such as getStatus and hasStatus on the message and builder by reflection,
    // so a renamed accessor must be renamed here too.
    internal_static_IsSuit_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_IsSuit_descriptor, new String[] { "Status"});

    internal_static_MeshTimeZone_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
    // Three names, in the same order as field numbers 1, 2 and 3 used by the parsing and writing
    // code of that type.
    internal_static_MeshTimeZone_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_MeshTimeZone_descriptor, new String[] { "TzHour", "TzMin", "Timestamp" });

    internal_static_TimeInfo_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(2);
    internal_static_TimeInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_TimeInfo_descriptor, new String[] { "Timeval" });

    internal_static_APPLang_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(3);
    // The two names line up with field numbers 1 and 2, as read and written by the parser and
    // writeTo of the string-and-timestamp message.
    internal_static_APPLang_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_APPLang_descriptor, new String[] { "Lang", "Timestamp" });

    internal_static_MeshIdInfo_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(4);
    // Both names refer to required string fields; isInitialized of that type rejects a message
    // that lacks either one.
    internal_static_MeshIdInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_MeshIdInfo_descriptor, new String[] { "MeshId", "MeshPwd" });
  }

  /**
   * The outer class only holds the descriptor and the nested types, so it cannot be instantiated.
   */
  private BasicInfo()
  {
  }

  /**
   * Returns whatever the static block's callback stored. Because nested classes call it during
   * class initialization, it is non-null whenever a nested type is usable.
   */
  public static Descriptors.FileDescriptor getDescriptor()
  {
    return descriptor;
  }

  /**
   * The file declares no extensions, so there is nothing to add to the registry.
   */
  public static void registerAllExtensions(ExtensionRegistry registry)
  {
  }

  /**
   * Message with a required string in field 1 and an optional unsigned 64-bit value in field 2.
   * Instances are immutable once built, apart from lazy caching of the string's form and of
   * computed sizes.
   */
  public static final class APPLang extends GeneratedMessage
    implements BasicInfo.APPLangOrBuilder
  {
    /**
     * The wire tag is the field number shifted left by three, combined with the wire type. Field 1
     * as a length-delimited value gives 10 and field 2 as a varint gives 16, the two cases in the
     * parsing constructor.
     */
    public static final int LANG_FIELD_NUMBER = 1;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    /**
     * Every static parse method delegates here. parsePartialFrom returns the message even if
     * required fields are missing; the library's parseFrom wrappers then check isInitialized and
     * throw if lang is absent.
     */
    public static Parser<APPLang> PARSER = new AbstractParser<APPLang>()
    {
      public APPLang parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return new APPLang(input, extensionRegistry);
      }
    };
    /**
     * Shared empty instance with no presence bits set. mergeFrom compares against it by reference
     * to skip merging a message that carries nothing.
     */
    private static final APPLang defaultInstance;
    private static final long serialVersionUID = 0L;
    /**
     * Bit 1 means lang was set and bit 2 means timestamp was set. The has-methods, writeTo and
     * getSerializedSize all read these bits, never the values, to decide presence.
     */
    private int bitField0_;
    /**
     * Holds either a String or a ByteString. The parser stores raw bytes, while builders may store
     * either; getLang and getLangBytes convert between the two and cache the result.
     */
    private Object lang_;
    /**
     * Tri-state cache: -1 means not checked yet, 0 means a required field is missing, 1 means
     * complete. The message never gains or loses fields after construction, so the first answer
     * stays correct.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds -1 until first computed. Later changes to lang_ only swap between equal String and
     * ByteString forms, so the cached byte count stays valid.
     */
    private int memoizedSerializedSize = -1;
    private long timestamp_;
    /**
     * Fields with numbers this type does not declare. They are kept so that writeTo emits them
     * again and the message round-trips without losing data.
     */
    private final UnknownFieldSet unknownFields;

    /**
     * The default instance is built without running initFields in the constructor, then initFields
     * sets lang_ to the empty string so getters never return null.
     */
    static
    {
      defaultInstance = new APPLang(true);
      defaultInstance.initFields();
    }

    /**
     * Copies only the unknown fields from the builder; buildPartial assigns the declared fields
     * and the presence bits right after this constructor returns.
     */
    private APPLang(GeneratedMessage.Builder<?> builder)
    {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Reads fields until end of input or an end-group tag. Repeated occurrences of a field
     * overwrite the earlier value, so the last one on the wire wins.
     */
    private APPLang(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      // Set defaults first so absent fields read as empty string and zero rather than null.
      initFields();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try
      {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag)
          {
          // readTag returns 0 when the input is exhausted, which is the normal end of a message.
          case 0:
            done = true;
            break;
          // Tag 10 is (1 << 3) | 2, field 1, length-delimited. The bytes are stored undecoded, so
          // invalid UTF-8 is not rejected here; getLang deals with it later.
          case 10:
          {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 1;
            this.lang_ = bs;
            break;
          }
          // Tag 16 is (2 << 3) | 0, field 2 as a varint. readUInt64 fills a signed long, so wire
          // values above Long.MAX_VALUE show up as negative numbers in Java.
          case 16:
            this.bitField0_ |= 2;
            this.timestamp_ = input.readUInt64();
            break;
          // Any other tag goes to parseUnknownField, which records it and returns true. A false
          // return, as for an end-group tag, stops the loop.
          default:
            if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
              break;
            }
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches what was read so far to the exception, so Builder.mergeFrom can still merge the
        // fields parsed before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Non-protocol I/O failures are rewrapped as a protocol exception that carries the same
        // partial message.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so the final unknownFields field is assigned even in a
        // partial message carried by an exception.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Used only for the default instance. It sets unknownFields to the shared empty set and leaves
     * the declared fields for initFields to fill.
     */
    private APPLang(boolean noInit)
    {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static APPLang getDefaultInstance()
    {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
      return BasicInfo.internal_static_APPLang_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
      // The accessor table binds itself lazily to the message and builder classes on first use.
      // Later calls return the already-bound table.
      return BasicInfo.internal_static_APPLang_fieldAccessorTable.ensureFieldAccessorsInitialized(APPLang.class, Builder.class);
    }

    public static Builder newBuilder()
    {
      return Builder.create();
    }

    /**
     * Starts a fresh builder and copies in only the prototype's present fields and unknown fields,
     * so has-methods on the builder match the prototype.
     */
    public static Builder newBuilder(APPLang prototype)
    {
      return newBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, which allows several messages
     * to be read one after another from the same stream.
     */
    public static APPLang parseDelimitedFrom(InputStream input)
      throws IOException
    {
      return PARSER.parseDelimitedFrom(input);
    }

    public static APPLang parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Like every parseFrom overload below, this goes through PARSER and throws
     * InvalidProtocolBufferException when the bytes are malformed or the required lang field is
     * missing.
     */
    public static APPLang parseFrom(ByteString data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }

    public static APPLang parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static APPLang parseFrom(CodedInputStream input)
      throws IOException
    {
      return PARSER.parseFrom(input);
    }

    public static APPLang parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static APPLang parseFrom(InputStream input)
      throws IOException
    {
      return PARSER.parseFrom(input);
    }

    public static APPLang parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static APPLang parseFrom(byte[] data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }

    public static APPLang parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Defaults reported for absent fields: getLang returns "" and getTimestamp returns 0 while the
     * matching has-method returns false.
     */
    private void initFields()
    {
      this.lang_ = "";
      this.timestamp_ = 0L;
    }

    public Builder newBuilderForType()
    {
      return newBuilder();
    }

    public Builder toBuilder()
    {
      return newBuilder(this);
    }

    /**
     * Builder tied to a parent builder, used by the library when this message is nested in another
     * builder so changes can propagate upward.
     */
    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
      return new Builder(parent);
    }

    /**
     * Writes the present fields in field-number order, then the unknown fields. The number of
     * bytes written equals getSerializedSize().
     */
    public void writeTo(CodedOutputStream output)
      throws IOException
    {
      // Computes and memoizes the size before writing; the returned value is not needed here.
      getSerializedSize();
      // Tests the presence bit rather than the value, so a lang that was explicitly set to "" is
      // still written.
      if ((0x1 & this.bitField0_) == 1)
        output.writeBytes(1, getLangBytes());
      if ((0x2 & this.bitField0_) == 2)
        output.writeUInt64(2, this.timestamp_);
      getUnknownFields().writeTo(output);
    }

    public APPLang getDefaultInstanceForType()
    {
      return defaultInstance;
    }

    /**
     * A String is returned directly. Bytes are decoded as UTF-8, but the decoded String replaces
     * them only when the bytes are valid, so invalid input keeps its original bytes and is decoded
     * again on every call.
     */
    public String getLang()
    {
      Object ref = this.lang_;
      if ((ref instanceof String))
        return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8())
        this.lang_ = s;
      return s;
    }

    /**
     * Encodes a stored String once and keeps the ByteString, so repeated serialization does not
     * encode it again.
     */
    public ByteString getLangBytes()
    {
      Object ref = this.lang_;
      if ((ref instanceof String))
      {
        ByteString bs = ByteString.copyFromUtf8((String)ref);
        this.lang_ = bs;
        return bs;
      }
      return (ByteString)ref;
    }

    public Parser<APPLang> getParserForType()
    {
      return PARSER;
    }

    /**
     * Worked example: lang "en" costs 1 tag byte + 1 length byte + 2 data bytes = 4. timestamp 300
     * costs 1 tag byte + 2 varint bytes = 3. The total is 7 plus the size of any unknown fields.
     */
    public int getSerializedSize()
    {
      int size = this.memoizedSerializedSize;
      if (size != -1)
        return size;

      size = 0;
      if ((0x1 & this.bitField0_) == 1)
        size += CodedOutputStream.computeBytesSize(1, getLangBytes());
      if ((0x2 & this.bitField0_) == 2)
        size += CodedOutputStream.computeUInt64Size(2, this.timestamp_);
      size += getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = size;
      return size;
    }

    public long getTimestamp()
    {
      return this.timestamp_;
    }

    public final UnknownFieldSet getUnknownFields()
    {
      return this.unknownFields;
    }

    public boolean hasLang()
    {
      return (0x1 & this.bitField0_) == 1;
    }

    public boolean hasTimestamp()
    {
      return (0x2 & this.bitField0_) == 2;
    }

    /**
     * Only lang is required; a message without timestamp is still complete.
     */
    public final boolean isInitialized()
    {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1)
        return true;
      if (initialized == 0)
        return false;
      if (!hasLang())
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Java serialization replaces the message with the library's serialized form instead of
     * writing these fields directly.
     */
    protected Object writeReplace()
      throws ObjectStreamException
    {
      return super.writeReplace();
    }

    /**
     * Mutable counterpart of the message. Each setter marks its presence bit and returns the
     * builder, so calls can be chained before build.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder>
      implements BasicInfo.APPLangOrBuilder
    {
      /**
       * Uses the same bit meaning as the message: 1 for lang, 2 for timestamp. buildPartial copies
       * these bits across.
       */
      private int bitField0_;
      /**
       * Starts as the empty string, so getLang on a fresh builder returns "" rather than null.
       */
      private Object lang_ = "";
      private long timestamp_;

      public static final Descriptors.Descriptor getDescriptor()
      {
        return BasicInfo.internal_static_APPLang_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return BasicInfo.internal_static_APPLang_fieldAccessorTable.ensureFieldAccessorsInitialized(BasicInfo.APPLang.class, Builder.class);
      }

      private Builder()
      {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent)
      {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization()
      {
        if (BasicInfo.APPLang.alwaysUseFieldBuilders) {}
      }

      private static Builder create()
      {
        return new Builder();
      }

      /**
       * Example: a builder given only setTimestamp(5) yields a message where hasLang() is false.
       * isInitialized fails, so this throws an UninitializedMessageException instead of returning
       * it.
       */
      public BasicInfo.APPLang build()
      {
        BasicInfo.APPLang result = buildPartial();
        if (!result.isInitialized())
          throw newUninitializedMessageException(result);
        return result;
      }

      /**
       * Values are copied whether or not they were set, but presence bits are copied only for set
       * fields. The lang object is shared with the message; both String and ByteString are
       * immutable, so later builder changes do not reach it.
       */
      public BasicInfo.APPLang buildPartial()
      {
        BasicInfo.APPLang result = new BasicInfo.APPLang(this);
        int fromBitField0 = this.bitField0_;
        int toBitField0 = 0;
        if ((fromBitField0 & 0x1) == 1)
          toBitField0 |= 1;
        result.lang_ = this.lang_;
        if ((fromBitField0 & 0x2) == 2)
          toBitField0 |= 2;
        result.timestamp_ = this.timestamp_;
        result.bitField0_ = toBitField0;
        onBuilt();
        return result;
      }

      /**
       * Resets values and presence. -2 is every bit except 1, and -3 is every bit except 2, so
       * each AND clears one flag and keeps the other.
       */
      public Builder clear()
      {
        super.clear();
        this.lang_ = "";
        this.bitField0_ &= -2;
        this.timestamp_ = 0L;
        this.bitField0_ &= -3;
        return this;
      }

      /**
       * Restores the default instance's lang, which initFields set to "", and clears only lang's
       * presence bit.
       */
      public Builder clearLang()
      {
        this.bitField0_ &= -2;
        this.lang_ = BasicInfo.APPLang.getDefaultInstance().getLang();
        onChanged();
        return this;
      }

      public Builder clearTimestamp()
      {
        this.bitField0_ &= -3;
        this.timestamp_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Goes through buildPartial rather than build, so an incomplete builder can be cloned
       * without throwing.
       */
      public Builder clone()
      {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor getDescriptorForType()
      {
        return BasicInfo.internal_static_APPLang_descriptor;
      }

      public BasicInfo.APPLang getDefaultInstanceForType()
      {
        return BasicInfo.APPLang.getDefaultInstance();
      }

      /**
       * Same lazy decoding as the message's getLang: valid UTF-8 bytes are replaced by the decoded
       * String, invalid bytes are kept.
       */
      public String getLang()
      {
        Object ref = this.lang_;
        if (!(ref instanceof String))
        {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8())
            this.lang_ = s;
          return s;
        }
        return (String)ref;
      }

      public ByteString getLangBytes()
      {
        Object ref = this.lang_;
        if ((ref instanceof String))
        {
          ByteString bs = ByteString.copyFromUtf8((String)ref);
          this.lang_ = bs;
          return bs;
        }
        return (ByteString)ref;
      }

      public long getTimestamp()
      {
        return this.timestamp_;
      }

      public boolean hasLang()
      {
        return (0x1 & this.bitField0_) == 1;
      }

      public boolean hasTimestamp()
      {
        return (0x2 & this.bitField0_) == 2;
      }

      /**
       * Not memoized, because setters and clear can change presence at any time.
       */
      public final boolean isInitialized()
      {
        return hasLang();
      }

      /**
       * A message of this exact class takes the typed path. Any other message falls back to the
       * library's descriptor-driven merge.
       */
      public Builder mergeFrom(Message other)
      {
        if ((other instanceof BasicInfo.APPLang))
          return mergeFrom((BasicInfo.APPLang)other);
        super.mergeFrom(other);
        return this;
      }

      /**
       * Example: a builder holding lang "en" and timestamp 5 merges a message with only timestamp
       * 9, giving "en" and 9. Absent fields never overwrite. lang is copied as the raw stored
       * object, so no UTF-8 decoding happens here.
       */
      public Builder mergeFrom(BasicInfo.APPLang other)
      {
        if (other == BasicInfo.APPLang.getDefaultInstance())
          return this;
        if (other.hasLang())
        {
          this.bitField0_ |= 1;
          this.lang_ = other.lang_;
          onChanged();
        }
        if (other.hasTimestamp())
          setTimestamp(other.getTimestamp());
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * On success, `return this` is evaluated first and then the finally block merges the parsed
       * message into this builder. On failure, the partial message taken from the exception is
       * merged before the exception propagates, so fields read before the error are kept.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        BasicInfo.APPLang parsedMessage = null;
        try
        {
          parsedMessage = BasicInfo.APPLang.PARSER.parsePartialFrom(input, extensionRegistry);
          return this;
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (BasicInfo.APPLang)e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null)
            mergeFrom(parsedMessage);
        }
      }

      /**
       * Rejects null; an empty string is accepted and marks lang as present. Encoding is deferred
       * to getLangBytes.
       */
      public Builder setLang(String value)
      {
        if (value == null)
          throw new NullPointerException();

        this.bitField0_ |= 1;
        this.lang_ = value;
        onChanged();
        return this;
      }

      /**
       * Stores the bytes without checking them as UTF-8; getLang decodes them later and keeps them
       * as bytes if they are invalid.
       */
      public Builder setLangBytes(ByteString value)
      {
        if (value == null)
          throw new NullPointerException();

        this.bitField0_ |= 1;
        this.lang_ = value;
        onChanged();
        return this;
      }

      /**
       * Any long is accepted. Because it is written as an unsigned varint, negative values take
       * the maximum 10 bytes on the wire.
       */
      public Builder setTimestamp(long value)
      {
        this.bitField0_ |= 2;
        this.timestamp_ = value;
        onChanged();
        return this;
      }
    }
  }

  /**
   * Read-only view shared by the message and its builder, so code can read fields from either
   * without building first.
   */
  public static abstract interface APPLangOrBuilder
    extends MessageOrBuilder
  {
    public abstract String getLang();

    public abstract ByteString getLangBytes();

    public abstract long getTimestamp();

    public abstract boolean hasLang();

    public abstract boolean hasTimestamp();
  }

  /**
   * Shared read view of the single-flag message and its builder.
   */
  public static abstract interface IsSuitOrBuilder
    extends MessageOrBuilder
  {
    public abstract boolean getStatus();

    public abstract boolean hasStatus();
  }

  /**
   * Message with one required boolean in field 1. The flag has no default presence, so a message
   * parsed from empty input has hasStatus() false and fails isInitialized.
   */
  public static final class IsSuit extends GeneratedMessage
    implements BasicInfo.IsSuitOrBuilder
  {
    public static final int STATUS_FIELD_NUMBER = 1;
    /**
     * Streaming entry point. The library's parseFrom wrappers around it reject the result if
     * status is missing.
     */
    public static Parser<IsSuit> PARSER = new AbstractParser<IsSuit>()
    {
      public IsSuit parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return new IsSuit(input, extensionRegistry);
      }
    };
    private static final IsSuit defaultInstance;
    private static final long serialVersionUID = 0L;
    /**
     * Only bit 1 is used, marking status as present. It is what tells an explicit false apart from
     * an unset field.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Reads false both when unset and when explicitly set to false; use hasStatus to tell the two
     * apart.
     */
    private boolean status_;
    private final UnknownFieldSet unknownFields;

    static
    {
      defaultInstance = new IsSuit(true);
      defaultInstance.initFields();
    }

    private IsSuit(GeneratedMessage.Builder<?> builder)
    {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    private IsSuit(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      // initFields sets status_ to false before any tag is read, so an absent field reads as
      // false.
      initFields();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try
      {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag)
          {
          case 0:
            done = true;
            break;
          // Tag 8 is (1 << 3) | 0, field 1 as a varint. readBool treats any non-zero varint as
          // true.
          case 8:
            this.bitField0_ |= 1;
            this.status_ = input.readBool();
            break;
          // Unrecognised tags are kept as unknown fields. The loop ends only on tag 0 or when
          // parseUnknownField returns false.
          default:
            if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
              break;
            }
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partially read message travels with the exception so the builder can still merge it.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Always runs, so the final unknown-field set is assigned even when parsing fails.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Used only to create the default instance, before initFields sets status_ to false.
     */
    private IsSuit(boolean noInit)
    {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static IsSuit getDefaultInstance()
    {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
      return BasicInfo.internal_static_IsSuit_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return BasicInfo.internal_static_IsSuit_fieldAccessorTable.ensureFieldAccessorsInitialized(IsSuit.class, Builder.class);
    }

    public static Builder newBuilder()
    {
      return Builder.create();
    }

    public static Builder newBuilder(IsSuit prototype)
    {
      // A fresh builder filled with the prototype's present field and unknown fields.
      return newBuilder().mergeFrom(prototype);
    }

    public static IsSuit parseDelimitedFrom(InputStream input)
      throws IOException
    {
      return PARSER.parseDelimitedFrom(input);
    }

    public static IsSuit parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static IsSuit parseFrom(ByteString data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }

    public static IsSuit parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IsSuit parseFrom(CodedInputStream input)
      throws IOException
    {
      return PARSER.parseFrom(input);
    }

    public static IsSuit parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static IsSuit parseFrom(InputStream input)
      throws IOException
    {
      return PARSER.parseFrom(input);
    }

    public static IsSuit parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static IsSuit parseFrom(byte[] data)
      throws InvalidProtocolBufferException
    {
      // Delegates to PARSER, which fails on malformed bytes or when status is absent.
      return PARSER.parseFrom(data);
    }

    public static IsSuit parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    private void initFields()
    {
      this.status_ = false;
    }

    public Builder newBuilderForType()
    {
      return newBuilder();
    }

    public Builder toBuilder()
    {
      return newBuilder(this);
    }

    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
      return new Builder(parent);
    }

    /**
     * The presence bit decides whether status is written, so an explicit false is emitted while an
     * unset field is not.
     */
    public void writeTo(CodedOutputStream output)
      throws IOException
    {
      getSerializedSize();
      if ((0x1 & this.bitField0_) == 1)
        output.writeBool(1, this.status_);
      getUnknownFields().writeTo(output);
    }

    public IsSuit getDefaultInstanceForType()
    {
      return defaultInstance;
    }

    public Parser<IsSuit> getParserForType()
    {
      return PARSER;
    }

    /**
     * Worked example: a present status costs 1 tag byte + 1 value byte = 2 bytes whether true or
     * false. An absent status costs 0, plus any unknown fields.
     */
    public int getSerializedSize()
    {
      int size = this.memoizedSerializedSize;
      if (size != -1)
        return size;

      size = 0;
      if ((0x1 & this.bitField0_) == 1)
        size += CodedOutputStream.computeBoolSize(1, this.status_);
      size += getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = size;
      return size;
    }

    public boolean getStatus()
    {
      return this.status_;
    }

    public final UnknownFieldSet getUnknownFields()
    {
      return this.unknownFields;
    }

    public boolean hasStatus()
    {
      return (0x1 & this.bitField0_) == 1;
    }

    /**
     * The only required field is status; the first check caches its answer in
     * memoizedIsInitialized.
     */
    public final boolean isInitialized()
    {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1)
        return true;
      if (initialized == 0)
        return false;
      if (!hasStatus())
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    protected Object writeReplace()
      throws ObjectStreamException
    {
      return super.writeReplace();
    }

    /**
     * Mutable builder for the single-flag message; its one presence bit mirrors the message's.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder>
      implements BasicInfo.IsSuitOrBuilder
    {
      private int bitField0_;
      private boolean status_;

      public static final Descriptors.Descriptor getDescriptor()
      {
        return BasicInfo.internal_static_IsSuit_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return BasicInfo.internal_static_IsSuit_fieldAccessorTable.ensureFieldAccessorsInitialized(BasicInfo.IsSuit.class, Builder.class);
      }

      private Builder()
      {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent)
      {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization()
      {
        if (BasicInfo.IsSuit.alwaysUseFieldBuilders) {}
      }

      private static Builder create()
      {
        return new Builder();
      }

      /**
       * Throws when setStatus was never called. Setting false counts as set, so build then
       * succeeds.
       */
      public BasicInfo.IsSuit build()
      {
        BasicInfo.IsSuit result = buildPartial();
        if (!result.isInitialized())
          throw newUninitializedMessageException(result);
        return result;
      }

      /**
       * Copies the value and, only when bit 1 is set, the presence bit. An unset builder therefore
       * gives a message with hasStatus() false.
       */
      public BasicInfo.IsSuit buildPartial()
      {
        BasicInfo.IsSuit result = new BasicInfo.IsSuit(this);
        int toBitField0 = 0;
        int fromBitField0 = this.bitField0_;
        if ((fromBitField0 & 0x1) == 1)
          toBitField0 |= 1;
        result.status_ = this.status_;
        result.bitField0_ = toBitField0;
        onBuilt();
        return result;
      }

      /**
       * Clears the value and, using AND with -2, only the status presence bit.
       */
      public Builder clear()
      {
        super.clear();
        this.status_ = false;
        this.bitField0_ &= -2;
        return this;
      }

      /**
       * Resets to false and clears presence, then notifies any parent builder through onChanged.
       */
      public Builder clearStatus()
      {
        this.bitField0_ &= -2;
        this.status_ = false;
        onChanged();
        return this;
      }

      /**
       * Clones through buildPartial, so a builder missing status can still be copied.
       */
      public Builder clone()
      {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor getDescriptorForType()
      {
        return BasicInfo.internal_static_IsSuit_descriptor;
      }

      public BasicInfo.IsSuit getDefaultInstanceForType()
      {
        return BasicInfo.IsSuit.getDefaultInstance();
      }

      public boolean getStatus()
      {
        return this.status_;
      }

      public boolean hasStatus()
      {
        return (0x1 & this.bitField0_) == 1;
      }

      public final boolean isInitialized()
      {
        return hasStatus();
      }

      public Builder mergeFrom(Message other)
      {
        if ((other instanceof BasicInfo.IsSuit))
          return mergeFrom((BasicInfo.IsSuit)other);
        super.mergeFrom(other);
        return this;
      }

      /**
       * Skips the shared default instance by reference, and overwrites status only when the other
       * message has it.
       */
      public Builder mergeFrom(BasicInfo.IsSuit other)
      {
        if (other == BasicInfo.IsSuit.getDefaultInstance())
          return this;
        if (other.hasStatus())
          setStatus(other.getStatus());
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Merges the parsed message in the finally block, both after a successful parse and, using
       * the unfinished message, after a failed one.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        BasicInfo.IsSuit parsedMessage = null;
        try
        {
          parsedMessage = BasicInfo.IsSuit.PARSER.parsePartialFrom(input, extensionRegistry);
          return this;
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (BasicInfo.IsSuit)e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null)
            mergeFrom(parsedMessage);
        }
      }

      /**
       * Marks status present even for false, which is what makes isInitialized pass.
       */
      public Builder setStatus(boolean value)
      {
        this.bitField0_ |= 1;
        this.status_ = value;
        onChanged();
        return this;
      }
    }
  }

  /**
   * Read view of the id and password message, shared by message and builder. Each string has both
   * a String and a ByteString getter.
   */
  public static abstract interface MeshIdInfoOrBuilder
    extends MessageOrBuilder
  {
    public abstract String getMeshId();

    public abstract ByteString getMeshIdBytes();

    public abstract String getMeshPwd();

    public abstract ByteString getMeshPwdBytes();

    public abstract boolean hasMeshId();

    public abstract boolean hasMeshPwd();
  }

  /**
   * Message with two required strings, field 1 and field 2. Both are stored lazily as either
   * String or ByteString.
   */
  public static final class MeshIdInfo extends GeneratedMessage
    implements BasicInfo.MeshIdInfoOrBuilder
  {
    public static final int MESH_ID_FIELD_NUMBER = 1;
    public static final int MESH_PWD_FIELD_NUMBER = 2;
    /**
     * Parsing entry point. The library's parseFrom rejects the result unless both strings are
     * present.
     */
    public static Parser<MeshIdInfo> PARSER = new AbstractParser<MeshIdInfo>()
    {
      public MeshIdInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return new MeshIdInfo(input, extensionRegistry);
      }
    };
    private static final MeshIdInfo defaultInstance;
    private static final long serialVersionUID = 0L;
    /**
     * Bit 1 marks meshId present and bit 2 marks meshPwd present. Setting either to "" still sets
     * its bit.
     */
    private int bitField0_;
    /**
     * Holds a String or a ByteString; the getters convert between the two and cache the result.
     */
    private Object meshId_;
    private Object meshPwd_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    static
    {
      defaultInstance = new MeshIdInfo(true);
      defaultInstance.initFields();
    }

    private MeshIdInfo(GeneratedMessage.Builder<?> builder)
    {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    private MeshIdInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      // Starts both strings as "" so absent fields never read as null.
      initFields();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try
      {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag)
          {
          case 0:
            done = true;
            break;
          // Tag 10 is (1 << 3) | 2, field 1, length-delimited. The bytes are stored without UTF-8
          // validation.
          case 10:
          {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 1;
            this.meshId_ = bs;
            break;
          }
          // Tag 18 is (2 << 3) | 2, field 2, length-delimited, stored as raw bytes like field 1.
          case 18:
          {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 2;
            this.meshPwd_ = bs;
            break;
          }
          // When the unknown field is recorded, continue starts the next loop pass, which here has
          // the same effect as breaking out of the switch. A false return ends parsing.
          default:
            if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
              continue;
            }
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partially read id and password go with the exception so a builder can still merge
        // them.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Always runs, so the final unknown-field set exists even for the partial message.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Used only for the default instance, before initFields fills both strings with "".
     */
    private MeshIdInfo(boolean noInit)
    {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static MeshIdInfo getDefaultInstance()
    {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
      return BasicInfo.internal_static_MeshIdInfo_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return BasicInfo.internal_static_MeshIdInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(MeshIdInfo.class, Builder.class);
    }

    public static Builder newBuilder()
    {
      return Builder.create();
    }

    public static Builder newBuilder(MeshIdInfo prototype)
    {
      // Copies the prototype's present strings into a fresh builder as their stored objects,
      // without decoding.
      return newBuilder().mergeFrom(prototype);
    }

    public static MeshIdInfo parseDelimitedFrom(InputStream input)
      throws IOException
    {
      return PARSER.parseDelimitedFrom(input);
    }

    public static MeshIdInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static MeshIdInfo parseFrom(ByteString data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }

    public static MeshIdInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MeshIdInfo parseFrom(CodedInputStream input)
      throws IOException
    {
      return PARSER.parseFrom(input);
    }

    public static MeshIdInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static MeshIdInfo parseFrom(InputStream input)
      throws IOException
    {
      return PARSER.parseFrom(input);
    }

    public static MeshIdInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static MeshIdInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException
    {
      // Delegates to PARSER and fails when the bytes are malformed or either string is missing.
      return PARSER.parseFrom(data);
    }

    public static MeshIdInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    private void initFields()
    {
      this.meshId_ = "";
      this.meshPwd_ = "";
    }

    public Builder newBuilderForType()
    {
      return newBuilder();
    }

    public Builder toBuilder()
    {
      return newBuilder(this);
    }

    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
      return new Builder(parent);
    }

    /**
     * Writes field 1, then field 2, then unknown fields. The ByteString getters encode and cache
     * any String form first.
     */
    public void writeTo(CodedOutputStream output)
      throws IOException
    {
      getSerializedSize();
      if ((0x1 & this.bitField0_) == 1)
        output.writeBytes(1, getMeshIdBytes());
      if ((0x2 & this.bitField0_) == 2)
        output.writeBytes(2, getMeshPwdBytes());
      getUnknownFields().writeTo(output);
    }

    public MeshIdInfo getDefaultInstanceForType()
    {
      return defaultInstance;
    }

    /**
     * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid; otherwise
     * it decodes again on each call and keeps the bytes.
     */
    public String getMeshId()
    {
      Object ref = this.meshId_;
      if ((ref instanceof String))
        return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8())
        this.meshId_ = s;
      return s;
    }

    /**
     * Encodes a stored String once and keeps the resulting ByteString for later writes.
     */
    public ByteString getMeshIdBytes()
    {
      Object ref = this.meshId_;
      if ((ref instanceof String))
      {
        ByteString bs = ByteString.copyFromUtf8((String)ref);
        this.meshId_ = bs;
        return bs;
      }
      return (ByteString)ref;
    }

    /**
     * Same lazy decoding and validity-gated caching as getMeshId, applied to field 2.
     */
    public String getMeshPwd()
    {
      Object ref = this.meshPwd_;
      if ((ref instanceof String))
        return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8())
        this.meshPwd_ = s;
      return s;
    }

    /**
     * Same one-time encoding as getMeshIdBytes, applied to field 2.
     */
    public ByteString getMeshPwdBytes()
    {
      Object ref = this.meshPwd_;
      if ((ref instanceof String))
      {
        ByteString bs = ByteString.copyFromUtf8((String)ref);
        this.meshPwd_ = bs;
        return bs;
      }
      return (ByteString)ref;
    }

    public Parser<MeshIdInfo> getParserForType()
    {
      return PARSER;
    }

    /**
     * Worked example: meshId "ab" costs 1 tag + 1 length + 2 = 4 bytes. meshPwd "cde" costs 1 tag
     * + 1 length + 3 = 5 bytes. The total is 9 plus unknown fields, and the result is cached.
     */
    public int getSerializedSize()
    {
      int size = this.memoizedSerializedSize;
      if (size != -1)
        return size;

      size = 0;
      if ((0x1 & this.bitField0_) == 1)
        size += CodedOutputStream.computeBytesSize(1, getMeshIdBytes());
      if ((0x2 & this.bitField0_) == 2)
        size += CodedOutputStream.computeBytesSize(2, getMeshPwdBytes());
      size += getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = size;
      return size;
    }

    public final UnknownFieldSet getUnknownFields()
    {
      return this.unknownFields;
    }

    public boolean hasMeshId()
    {
      return (0x1 & this.bitField0_) == 1;
    }

    public boolean hasMeshPwd()
    {
      return (0x2 & this.bitField0_) == 2;
    }

    /**
     * Both strings are required. The id is checked first and the first missing field caches 0, so
     * later calls return false at once.
     */
    public final boolean isInitialized()
    {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1)
        return true;
      if (initialized == 0)
        return false;
      if (!hasMeshId())
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
      if (!hasMeshPwd())
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    protected Object writeReplace()
      throws ObjectStreamException
    {
      return super.writeReplace();
    }

    /**
     * Mutable builder for the id and password pair. Both strings start as "" and count as unset
     * until a setter or merge runs.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder>
      implements BasicInfo.MeshIdInfoOrBuilder
    {
      private int bitField0_;
      private Object meshId_ = "";
      private Object meshPwd_ = "";

      public static final Descriptors.Descriptor getDescriptor()
      {
        return BasicInfo.internal_static_MeshIdInfo_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return BasicInfo.internal_static_MeshIdInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(BasicInfo.MeshIdInfo.class, Builder.class);
      }

      private Builder()
      {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent)
      {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization()
      {
        if (BasicInfo.MeshIdInfo.alwaysUseFieldBuilders) {}
      }

      private static Builder create()
      {
        return new Builder();
      }

      /**
       * Throws unless both strings were set, even if set to "".
       */
      public BasicInfo.MeshIdInfo build()
      {
        BasicInfo.MeshIdInfo result = buildPartial();
        if (!result.isInitialized())
          throw newUninitializedMessageException(result);
        return result;
      }

      /**
       * Both stored objects are copied as they are, but presence bits only for fields that were
       * set. An unset field therefore reaches the message as "" with its has-method false.
       */
      public BasicInfo.MeshIdInfo buildPartial()
      {
        BasicInfo.MeshIdInfo result = new BasicInfo.MeshIdInfo(this);
        int fromBitField0 = this.bitField0_;
        int toBitField0 = 0;
        if ((fromBitField0 & 0x1) == 1)
          toBitField0 |= 1;
        result.meshId_ = this.meshId_;
        if ((fromBitField0 & 0x2) == 2)
          toBitField0 |= 2;
        result.meshPwd_ = this.meshPwd_;
        result.bitField0_ = toBitField0;
        onBuilt();
        return result;
      }

      /**
       * -2 clears only bit 1 and -3 clears only bit 2, leaving the other presence flag unchanged
       * between the two steps.
       */
      public Builder clear()
      {
        super.clear();
        this.meshId_ = "";
        this.bitField0_ &= -2;
        this.meshPwd_ = "";
        this.bitField0_ &= -3;
        return this;
      }

      /**
       * Resets the id to the default instance's value, which is "", and clears only its presence
       * bit.
       */
      public Builder clearMeshId()
      {
        this.bitField0_ &= -2;
        this.meshId_ = BasicInfo.MeshIdInfo.getDefaultInstance().getMeshId();
        onChanged();
        return this;
      }

      /**
       * Resets the password to the default instance's "" and clears bit 2 only.
       */
      public Builder clearMeshPwd()
      {
        this.bitField0_ &= -3;
        this.meshPwd_ = BasicInfo.MeshIdInfo.getDefaultInstance().getMeshPwd();
        onChanged();
        return this;
      }

      /**
       * Clones through buildPartial, so an incomplete builder can be copied without an exception.
       */
      public Builder clone()
      {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor getDescriptorForType()
      {
        return BasicInfo.internal_static_MeshIdInfo_descriptor;
      }

      public BasicInfo.MeshIdInfo getDefaultInstanceForType()
      {
        return BasicInfo.MeshIdInfo.getDefaultInstance();
      }

      /**
       * Builder-side lazy decoding: valid UTF-8 bytes are replaced with the decoded String,
       * invalid bytes are kept.
       */
      public String getMeshId()
      {
        Object ref = this.meshId_;
        if (!(ref instanceof String))
        {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8())
            this.meshId_ = s;
          return s;
        }
        return (String)ref;
      }

      /**
       * Converts a stored String to bytes once and keeps the bytes in the builder.
       */
      public ByteString getMeshIdBytes()
      {
        Object ref = this.meshId_;
        if ((ref instanceof String))
        {
          ByteString bs = ByteString.copyFromUtf8((String)ref);
          this.meshId_ = bs;
          return bs;
        }
        return (ByteString)ref;
      }

      /**
       * Same decoding and caching as the builder's getMeshId, for the password field.
       */
      public String getMeshPwd()
      {
        Object ref = this.meshPwd_;
        if (!(ref instanceof String))
        {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8())
            this.meshPwd_ = s;
          return s;
        }
        return (String)ref;
      }

      public ByteString getMeshPwdBytes()
      {
        Object ref = this.meshPwd_;
        if ((ref instanceof String))
        {
          ByteString bs = ByteString.copyFromUtf8((String)ref);
          this.meshPwd_ = bs;
          return bs;
        }
        return (ByteString)ref;
      }

      public boolean hasMeshId()
      {
        return (0x1 & this.bitField0_) == 1;
      }

      public boolean hasMeshPwd()
      {
        return (0x2 & this.bitField0_) == 2;
      }

      /**
       * Recomputed on every call because the builder's presence bits can change between calls.
       */
      public final boolean isInitialized()
      {
        return (hasMeshId()) && (hasMeshPwd());
      }

      public Builder mergeFrom(Message other)
      {
        if ((other instanceof BasicInfo.MeshIdInfo))
          return mergeFrom((BasicInfo.MeshIdInfo)other);
        super.mergeFrom(other);
        return this;
      }

      /**
       * Only present fields overwrite, and each is copied as its raw stored object. Example: a
       * builder with id "ab" merging a message holding only a password keeps "ab" and takes the
       * new password.
       */
      public Builder mergeFrom(BasicInfo.MeshIdInfo other)
      {
        if (other == BasicInfo.MeshIdInfo.getDefaultInstance())
          return this;
        if (other.hasMeshId())
        {
          this.bitField0_ |= 1;
          this.meshId_ = other.meshId_;
          onChanged();
        }
        if (other.hasMeshPwd())
        {
          this.bitField0_ |= 2;
          this.meshPwd_ = other.meshPwd_;
          onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * The parsed message, or the unfinished one from the exception, is merged in the finally
       * block, so this builder keeps whatever was read even when the method throws.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        BasicInfo.MeshIdInfo parsedMessage = null;
        try
        {
          parsedMessage = BasicInfo.MeshIdInfo.PARSER.parsePartialFrom(input, extensionRegistry);
          return this;
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (BasicInfo.MeshIdInfo)e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null)
            mergeFrom(parsedMessage);
        }
      }

      /**
       * Null is rejected; any other string, including "", marks the id present.
       */
      public Builder setMeshId(String value)
      {
        if (value == null)
          throw new NullPointerException();

        this.bitField0_ |= 1;
        this.meshId_ = value;
        onChanged();
        return this;
      }

      /**
       * Stores bytes without UTF-8 checks; getMeshId keeps returning a fresh decode if they are
       * invalid.
       */
      public Builder setMeshIdBytes(ByteString value)
      {
        if (value == null)
          throw new NullPointerException();

        this.bitField0_ |= 1;
        this.meshId_ = value;
        onChanged();
        return this;
      }

      /**
       * Null is rejected; the string is stored as it is and encoded only when bytes are first
       * requested.
       */
      public Builder setMeshPwd(String value)
      {
        if (value == null)
          throw new NullPointerException();

        this.bitField0_ |= 2;
        this.meshPwd_ = value;
        onChanged();
        return this;
      }

      /**
       * Stores the raw bytes and marks the password present, without checking them as UTF-8.
       */
      public Builder setMeshPwdBytes(ByteString value)
      {
        if (value == null)
          throw new NullPointerException();

        this.bitField0_ |= 2;
        this.meshPwd_ = value;
        onChanged();
        return this;
      }
    }
  }

  /**
   * Read view shared by the time-zone message and its builder. Each of the three numeric fields
   * has a getter and a presence check.
   */
  public static abstract interface MeshTimeZoneOrBuilder
    extends MessageOrBuilder
  {
    public abstract long getTimestamp();

    public abstract int getTzHour();

    public abstract int getTzMin();

    public abstract boolean hasTimestamp();

    public abstract boolean hasTzHour();

    public abstract boolean hasTzMin();
  }

  /**
   * Message with two required signed 32-bit values in fields 1 and 2 and an optional unsigned
   * 64-bit value in field 3. No range is enforced on any of them.
   */
  public static final class MeshTimeZone extends GeneratedMessage
    implements BasicInfo.MeshTimeZoneOrBuilder
  {
    /**
     * Field numbers match the tags handled by the parser: 8, 16 and 24 for fields 1, 2 and 3, all
     * varints.
     */
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    public static final int TZ_HOUR_FIELD_NUMBER = 1;
    public static final int TZ_MIN_FIELD_NUMBER = 2;
    public static Parser<MeshTimeZone> PARSER = new AbstractParser<MeshTimeZone>()
    {
      public MeshTimeZone parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return new MeshTimeZone(input, extensionRegistry);
      }
    };
    private static final MeshTimeZone defaultInstance;
    private static final long serialVersionUID = 0L;
    /**
     * Bit 1 marks tzHour, bit 2 marks tzMin and bit 4 marks timestamp. writeTo, getSerializedSize
     * and the has-methods read these bits.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private long timestamp_;
    private int tzHour_;
    private int tzMin_;
    private final UnknownFieldSet unknownFields;

    static
    {
      defaultInstance = new MeshTimeZone(true);
      defaultInstance.initFields();
    }

    private MeshTimeZone(GeneratedMessage.Builder<?> builder)
    {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    private MeshTimeZone(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      // All three fields start at zero, so absent fields read as 0.
      initFields();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try
      {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag)
          {
          case 0:
            done = true;
            break;
          // Tag 8 is (1 << 3) | 0, field 1 as a varint. Negative values arrive sign-extended and
          // readInt32 narrows them back.
          case 8:
            this.bitField0_ |= 1;
            this.tzHour_ = input.readInt32();
            break;
          // Tag 16 is (2 << 3) | 0, field 2 as a varint.
          case 16:
            this.bitField0_ |= 2;
            this.tzMin_ = input.readInt32();
            break;
          // Tag 24 is (3 << 3) | 0, field 3 as a varint. Unsigned wire values above Long.MAX_VALUE
          // become negative Java longs.
          case 24:
            this.bitField0_ |= 4;
            this.timestamp_ = input.readUInt64();
            break;
          // Unknown tags are kept; a false return from parseUnknownField ends the loop.
          default:
            if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
              break;
            }
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the fields read so far so the builder can merge them before the exception
        // reaches the caller.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Always assigns the final unknown-field set, whether parsing finished or failed.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Used only for the default instance, whose three fields initFields then sets to zero.
     */
    private MeshTimeZone(boolean noInit)
    {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static MeshTimeZone getDefaultInstance()
    {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
      return BasicInfo.internal_static_MeshTimeZone_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return BasicInfo.internal_static_MeshTimeZone_fieldAccessorTable.ensureFieldAccessorsInitialized(MeshTimeZone.class, Builder.class);
    }

    public static Builder newBuilder()
    {
      return Builder.create();
    }

    public static Builder newBuilder(MeshTimeZone prototype)
    {
      // A fresh builder filled with only the prototype's present fields, so their presence bits
      // carry over.
      return newBuilder().mergeFrom(prototype);
    }

    public static MeshTimeZone parseDelimitedFrom(InputStream input)
      throws IOException
    {
      return PARSER.parseDelimitedFrom(input);
    }

    public static MeshTimeZone parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static MeshTimeZone parseFrom(ByteString data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }

    public static MeshTimeZone parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MeshTimeZone parseFrom(CodedInputStream input)
      throws IOException
    {
      return PARSER.parseFrom(input);
    }

    public static MeshTimeZone parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static MeshTimeZone parseFrom(InputStream input)
      throws IOException
    {
      return PARSER.parseFrom(input);
    }

    public static MeshTimeZone parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static MeshTimeZone parseFrom(byte[] data)
      throws InvalidProtocolBufferException
    {
      // Delegates to PARSER and rejects input missing tzHour or tzMin; a missing timestamp is
      // accepted.
      return PARSER.parseFrom(data);
    }

    public static MeshTimeZone parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    private void initFields()
    {
      this.tzHour_ = 0;
      this.tzMin_ = 0;
      this.timestamp_ = 0L;
    }

    public Builder newBuilderForType()
    {
      return newBuilder();
    }

    public Builder toBuilder()
    {
      return newBuilder(this);
    }

    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
      return new Builder(parent);
    }

    /**
     * Fields are written in number order 1, 2, 3, each only when its presence bit is set, followed
     * by unknown fields.
     */
    public void writeTo(CodedOutputStream output)
      throws IOException
    {
      getSerializedSize();
      if ((0x1 & this.bitField0_) == 1)
        output.writeInt32(1, this.tzHour_);
      if ((0x2 & this.bitField0_) == 2)
        output.writeInt32(2, this.tzMin_);
      if ((0x4 & this.bitField0_) == 4)
        output.writeUInt64(3, this.timestamp_);
      getUnknownFields().writeTo(output);
    }

    public MeshTimeZone getDefaultInstanceForType()
    {
      return defaultInstance;
    }

    public Parser<MeshTimeZone> getParserForType()
    {
      return PARSER;
    }

    /**
     * Worked example: tzHour -5 is sign-extended to a 10-byte varint, so it costs 1 tag + 10 = 11
     * bytes. tzMin 30 costs 1 + 1 = 2. With no timestamp the total is 13, plus unknown fields.
     */
    public int getSerializedSize()
    {
      int size = this.memoizedSerializedSize;
      if (size != -1)
        return size;

      size = 0;
      if ((0x1 & this.bitField0_) == 1)
        size += CodedOutputStream.computeInt32Size(1, this.tzHour_);
      if ((0x2 & this.bitField0_) == 2)
        size += CodedOutputStream.computeInt32Size(2, this.tzMin_);
      if ((0x4 & this.bitField0_) == 4)
        size += CodedOutputStream.computeUInt64Size(3, this.timestamp_);
      size += getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = size;
      return size;
    }

    public long getTimestamp()
    {
      return this.timestamp_;
    }

    public int getTzHour()
    {
      return this.tzHour_;
    }

    public int getTzMin()
    {
      return this.tzMin_;
    }

    public final UnknownFieldSet getUnknownFields()
    {
      return this.unknownFields;
    }

    public boolean hasTimestamp()
    {
      return (0x4 & this.bitField0_) == 4;
    }

    public boolean hasTzHour()
    {
      return (0x1 & this.bitField0_) == 1;
    }

    public boolean hasTzMin()
    {
      return (0x2 & this.bitField0_) == 2;
    }

    /**
     * tzHour and tzMin are required and checked in that order; timestamp is optional and never
     * checked.
     */
    public final boolean isInitialized()
    {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1)
        return true;
      if (initialized == 0)
        return false;
      if (!hasTzHour())
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
      if (!hasTzMin())
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    protected Object writeReplace()
      throws ObjectStreamException
    {
      return super.writeReplace();
    }

    /**
     * Mutable builder for the time-zone message, with the same three-bit presence mask as the
     * message.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder>
      implements BasicInfo.MeshTimeZoneOrBuilder
    {
      private int bitField0_;
      private long timestamp_;
      private int tzHour_;
      private int tzMin_;

      public static final Descriptors.Descriptor getDescriptor()
      {
        return BasicInfo.internal_static_MeshTimeZone_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return BasicInfo.internal_static_MeshTimeZone_fieldAccessorTable.ensureFieldAccessorsInitialized(BasicInfo.MeshTimeZone.class, Builder.class);
      }

      private Builder()
      {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent)
      {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization()
      {
        if (BasicInfo.MeshTimeZone.alwaysUseFieldBuilders) {}
      }

      private static Builder create()
      {
        return new Builder();
      }

      /**
       * Throws when tzHour or tzMin was never set; a missing timestamp does not matter here.
       */
      public BasicInfo.MeshTimeZone build()
      {
        BasicInfo.MeshTimeZone result = buildPartial();
        if (!result.isInitialized())
          throw newUninitializedMessageException(result);
        return result;
      }

      /**
       * Copies all three values unconditionally but only the presence bits that are set, so unset
       * fields arrive as 0 and report absent.
       */
      public BasicInfo.MeshTimeZone buildPartial()
      {
        BasicInfo.MeshTimeZone result = new BasicInfo.MeshTimeZone(this);
        int fromBitField0 = this.bitField0_;
        int toBitField0 = 0;
        if ((fromBitField0 & 0x1) == 1)
          toBitField0 |= 1;
        result.tzHour_ = this.tzHour_;
        if ((fromBitField0 & 0x2) == 2)
          toBitField0 |= 2;
        result.tzMin_ = this.tzMin_;
        if ((fromBitField0 & 0x4) == 4)
          toBitField0 |= 4;
        result.timestamp_ = this.timestamp_;
        result.bitField0_ = toBitField0;
        onBuilt();
        return result;
      }

      /**
       * -2, -3 and -5 are all-ones masks missing bits 1, 2 and 4, so each AND clears exactly one
       * presence flag.
       */
      public Builder clear()
      {
        super.clear();
        this.tzHour_ = 0;
        this.bitField0_ &= -2;
        this.tzMin_ = 0;
        this.bitField0_ &= -3;
        this.timestamp_ = 0L;
        this.bitField0_ &= -5;
        return this;
      }

      /**
       * Clears the optional timestamp; the message still builds as long as both required fields
       * are set.
       */
      public Builder clearTimestamp()
      {
        this.bitField0_ &= -5;
        this.timestamp_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Clears tzHour, after which build throws until it is set again.
       */
      public Builder clearTzHour()
      {
        this.bitField0_ &= -2;
        this.tzHour_ = 0;
        onChanged();
        return this;
      }

      /**
       * Clears tzMin, making the builder incomplete until setTzMin is called.
       */
      public Builder clearTzMin()
      {
        this.bitField0_ &= -3;
        this.tzMin_ = 0;
        onChanged();
        return this;
      }

      /**
       * Clones through buildPartial, so no required-field check runs.
       */
      public Builder clone()
      {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor getDescriptorForType()
      {
        return BasicInfo.internal_static_MeshTimeZone_descriptor;
      }

      public BasicInfo.MeshTimeZone getDefaultInstanceForType()
      {
        return BasicInfo.MeshTimeZone.getDefaultInstance();
      }

      public long getTimestamp()
      {
        return this.timestamp_;
      }

      public int getTzHour()
      {
        return this.tzHour_;
      }

      public int getTzMin()
      {
        return this.tzMin_;
      }

      public boolean hasTimestamp()
      {
        return (0x4 & this.bitField0_) == 4;
      }

      public boolean hasTzHour()
      {
        return (0x1 & this.bitField0_) == 1;
      }

      public boolean hasTzMin()
      {
        return (0x2 & this.bitField0_) == 2;
      }

      /**
       * Recomputed on each call; it ignores the timestamp field entirely.
       */
      public final boolean isInitialized()
      {
        return (hasTzHour()) && (hasTzMin());
      }

      public Builder mergeFrom(Message other)
      {
        if ((other instanceof BasicInfo.MeshTimeZone))
          return mergeFrom((BasicInfo.MeshTimeZone)other);
        super.mergeFrom(other);
        return this;
      }

      /**
       * Each present field of the other message overwrites through its setter, which also sets the
       * presence bit. Absent fields leave this builder's values unchanged.
       */
      public Builder mergeFrom(BasicInfo.MeshTimeZone other)
      {
        if (other == BasicInfo.MeshTimeZone.getDefaultInstance())
          return this;
        if (other.hasTzHour())
          setTzHour(other.getTzHour());
        if (other.hasTzMin())
          setTzMin(other.getTzMin());
        if (other.hasTimestamp())
          setTimestamp(other.getTimestamp());
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * The merge in finally runs after both a completed and a failed parse, so partially read
       * values stay in the builder.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        BasicInfo.MeshTimeZone parsedMessage = null;
        try
        {
          parsedMessage = BasicInfo.MeshTimeZone.PARSER.parsePartialFrom(input, extensionRegistry);
          return this;
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (BasicInfo.MeshTimeZone)e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null)
            mergeFrom(parsedMessage);
        }
      }

      /**
       * Any long is accepted. Negative values are written as large unsigned varints of 10 bytes.
       */
      public Builder setTimestamp(long value)
      {
        this.bitField0_ |= 4;
        this.timestamp_ = value;
        onChanged();
        return this;
      }

      /**
       * No range check: any int is stored. Negative values cost 10 varint bytes on the wire.
       */
      public Builder setTzHour(int value)
      {
        this.bitField0_ |= 1;
        this.tzHour_ = value;
        onChanged();
        return this;
      }

      /**
       * Like setTzHour, this accepts any int and marks the field present.
       */
      public Builder setTzMin(int value)
      {
        this.bitField0_ |= 2;
        this.tzMin_ = value;
        onChanged();
        return this;
      }
    }
  }

  /**
   * Read view shared by the single-long message and its builder.
   */
  public static abstract interface TimeInfoOrBuilder
    extends MessageOrBuilder
  {
    public abstract long getTimeval();

    public abstract boolean hasTimeval();
  }

  /**
   * Message with one required signed 64-bit value in field 1, written as a plain varint rather
   * than a zigzag one.
   */
  public static final class TimeInfo extends GeneratedMessage
    implements BasicInfo.TimeInfoOrBuilder
  {
    public static final int TIMEVAL_FIELD_NUMBER = 1;
    /**
     * Parsing entry point; the library's parseFrom wrappers reject input that lacks timeval.
     */
    public static Parser<TimeInfo> PARSER = new AbstractParser<TimeInfo>()
    {
      public TimeInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return new TimeInfo(input, extensionRegistry);
      }
    };
    private static final TimeInfo defaultInstance;
    private static final long serialVersionUID = 0L;
    /**
     * Only bit 1 is used, marking timeval present; an explicit 0 is therefore told apart from an
     * absent value.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private long timeval_;
    private final UnknownFieldSet unknownFields;

    static
    {
      defaultInstance = new TimeInfo(true);
      defaultInstance.initFields();
    }

    private TimeInfo(GeneratedMessage.Builder<?> builder)
    {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    private TimeInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      // timeval starts at zero, so an absent value reads as 0.
      initFields();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try
      {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag)
          {
          case 0:
            done = true;
            break;
          // Tag 8 is (1 << 3) | 0, field 1 as a varint, read as a signed 64-bit value.
          case 8:
            this.bitField0_ |= 1;
            this.timeval_ = input.readInt64();
            break;
          // Unknown tags are preserved; a false return from parseUnknownField stops the loop.
          default:
            if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
              break;
            }
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message goes with the exception so builder merges can keep what was read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Always runs, so the final unknown-field set is assigned even when parsing fails.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Used only to build the default instance, before initFields zeroes timeval.
     */
    private TimeInfo(boolean noInit)
    {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static TimeInfo getDefaultInstance()
    {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
      return BasicInfo.internal_static_TimeInfo_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return BasicInfo.internal_static_TimeInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(TimeInfo.class, Builder.class);
    }

    public static Builder newBuilder()
    {
      return Builder.create();
    }

    public static Builder newBuilder(TimeInfo prototype)
    {
      // Copies the prototype's timeval, if present, and its unknown fields into a fresh builder.
      return newBuilder().mergeFrom(prototype);
    }

    public static TimeInfo parseDelimitedFrom(InputStream input)
      throws IOException
    {
      return PARSER.parseDelimitedFrom(input);
    }

    public static TimeInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static TimeInfo parseFrom(ByteString data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }

    public static TimeInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TimeInfo parseFrom(CodedInputStream input)
      throws IOException
    {
      return PARSER.parseFrom(input);
    }

    public static TimeInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TimeInfo parseFrom(InputStream input)
      throws IOException
    {
      return PARSER.parseFrom(input);
    }

    public static TimeInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TimeInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException
    {
      // Delegates to PARSER and throws when the bytes are malformed or timeval is absent.
      return PARSER.parseFrom(data);
    }

    public static TimeInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    private void initFields()
    {
      this.timeval_ = 0L;
    }

    public Builder newBuilderForType()
    {
      return newBuilder();
    }

    public Builder toBuilder()
    {
      return newBuilder(this);
    }

    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
      return new Builder(parent);
    }

    /**
     * Writes timeval whenever its presence bit is set, including an explicit 0, then unknown
     * fields.
     */
    public void writeTo(CodedOutputStream output)
      throws IOException
    {
      getSerializedSize();
      if ((0x1 & this.bitField0_) == 1)
        output.writeInt64(1, this.timeval_);
      getUnknownFields().writeTo(output);
    }

    public TimeInfo getDefaultInstanceForType()
    {
      return defaultInstance;
    }

    public Parser<TimeInfo> getParserForType()
    {
      return PARSER;
    }

    /**
     * Worked example: timeval 1 costs 1 tag + 1 = 2 bytes. Any negative value costs 1 + 10 = 11
     * bytes because plain int64 varints keep the sign bits.
     */
    public int getSerializedSize()
    {
      int size = this.memoizedSerializedSize;
      if (size != -1)
        return size;

      size = 0;
      if ((0x1 & this.bitField0_) == 1)
        size += CodedOutputStream.computeInt64Size(1, this.timeval_);
      size += getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = size;
      return size;
    }

    public long getTimeval()
    {
      return this.timeval_;
    }

    public final UnknownFieldSet getUnknownFields()
    {
      return this.unknownFields;
    }

    public boolean hasTimeval()
    {
      return (0x1 & this.bitField0_) == 1;
    }

    /**
     * timeval is the only required field; the first check's answer is cached.
     */
    public final boolean isInitialized()
    {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1)
        return true;
      if (initialized == 0)
        return false;
      if (!hasTimeval())
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    protected Object writeReplace()
      throws ObjectStreamException
    {
      return super.writeReplace();
    }

    /**
     * Mutable builder for the single-long message, with one presence bit mirroring the message's.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder>
      implements BasicInfo.TimeInfoOrBuilder
    {
      private int bitField0_;
      private long timeval_;

      public static final Descriptors.Descriptor getDescriptor()
      {
        return BasicInfo.internal_static_TimeInfo_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return BasicInfo.internal_static_TimeInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(BasicInfo.TimeInfo.class, Builder.class);
      }

      private Builder()
      {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent)
      {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization()
      {
        if (BasicInfo.TimeInfo.alwaysUseFieldBuilders) {}
      }

      private static Builder create()
      {
        return new Builder();
      }

      /**
       * Throws unless setTimeval was called; setting 0 counts as set.
       */
      public BasicInfo.TimeInfo build()
      {
        BasicInfo.TimeInfo result = buildPartial();
        if (!result.isInitialized())
          throw newUninitializedMessageException(result);
        return result;
      }

      /**
       * Copies the value always and the presence bit only when it is set, so an unset builder
       * yields a message with hasTimeval() false.
       */
      public BasicInfo.TimeInfo buildPartial()
      {
        BasicInfo.TimeInfo result = new BasicInfo.TimeInfo(this);
        int toBitField0 = 0;
        int fromBitField0 = this.bitField0_;
        if ((fromBitField0 & 0x1) == 1)
          toBitField0 |= 1;
        result.timeval_ = this.timeval_;
        result.bitField0_ = toBitField0;
        onBuilt();
        return result;
      }

      /**
       * Zeroes timeval and clears its presence bit with the -2 mask.
       */
      public Builder clear()
      {
        super.clear();
        this.timeval_ = 0L;
        this.bitField0_ &= -2;
        return this;
      }

      /**
       * Resets to zero and clears presence, then calls onChanged so any parent builder is
       * notified.
       */
      public Builder clearTimeval()
      {
        this.bitField0_ &= -2;
        this.timeval_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Clones through buildPartial, so a builder without timeval can still be copied.
       */
      public Builder clone()
      {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor getDescriptorForType()
      {
        return BasicInfo.internal_static_TimeInfo_descriptor;
      }

      public BasicInfo.TimeInfo getDefaultInstanceForType()
      {
        return BasicInfo.TimeInfo.getDefaultInstance();
      }

      public long getTimeval()
      {
        return this.timeval_;
      }

      public boolean hasTimeval()
      {
        return (0x1 & this.bitField0_) == 1;
      }

      public final boolean isInitialized()
      {
        return hasTimeval();
      }

      public Builder mergeFrom(Message other)
      {
        if ((other instanceof BasicInfo.TimeInfo))
          return mergeFrom((BasicInfo.TimeInfo)other);
        super.mergeFrom(other);
        return this;
      }

      /**
       * The default instance is skipped by reference; otherwise timeval is overwritten only when
       * the other message has it.
       */
      public Builder mergeFrom(BasicInfo.TimeInfo other)
      {
        if (other == BasicInfo.TimeInfo.getDefaultInstance())
          return this;
        if (other.hasTimeval())
          setTimeval(other.getTimeval());
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Merges in the finally block, so values read before a parse failure stay in this builder.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        BasicInfo.TimeInfo parsedMessage = null;
        try
        {
          parsedMessage = BasicInfo.TimeInfo.PARSER.parsePartialFrom(input, extensionRegistry);
          return this;
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (BasicInfo.TimeInfo)e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null)
            mergeFrom(parsedMessage);
        }
      }

      /**
       * Accepts any long, including negatives, and marks timeval present so build succeeds.
       */
      public Builder setTimeval(long value)
      {
        this.bitField0_ |= 1;
        this.timeval_ = value;
        onChanged();
        return this;
      }
    }
  }
}

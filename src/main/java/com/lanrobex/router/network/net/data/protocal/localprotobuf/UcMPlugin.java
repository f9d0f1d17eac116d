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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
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
 * Holder for the message types and their descriptors; the private constructor keeps it from being
 * instantiated, so it only serves as a namespace.
 */
public final class UcMPlugin {
  private UcMPlugin() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by plugin_t and plugin_t.Builder, so code that only reads can accept
   * either a finished message or one still being filled in.
   */
  public interface plugin_tOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    /**
     * Each has method reports whether the field was set or parsed; the matching getter cannot tell
     * this, because an absent string reads as "" and an absent int reads as 0.
     */
    boolean hasPluginName();
    String getPluginName();
    ByteString getPluginNameBytes();

    boolean hasPluginVersion();
    String getPluginVersion();
    ByteString getPluginVersionBytes();

    boolean hasPriority();
    int getPriority();

    boolean hasInstallTime();
    String getInstallTime();
    ByteString getInstallTimeBytes();

    boolean hasInTheOperation();
    int getInTheOperation();
  }
  /**
   * Immutable record of one plugin. Its string fields are held as Object so the same slot can
   * carry either the raw UTF-8 ByteString read from the wire or the decoded String, converting
   * lazily in whichever direction a caller asks for.
   */
  public static final class plugin_t extends GeneratedMessage
      implements plugin_tOrBuilder {
    /**
     * Called only from Builder.buildPartial, which assigns every field value and the presence mask
     * right after this returns; unknown fields are taken from the builder here.
     */
    private plugin_t(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used once, by the static block that creates the default instance; the string fields stay
     * null until initFields runs right after it.
     */
    private plugin_t(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

    /**
     * Shared empty instance, returned for absent nested values and used by Builder.mergeFrom as an
     * identity shortcut meaning nothing to merge.
     */
    private static final plugin_t defaultInstance;
    public static plugin_t getDefaultInstance() {
      return defaultInstance;
    }

    public plugin_t getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Decodes one message: it reads tags in a loop and stops when readTag returns 0 at the end of
     * input, or when parseUnknownField returns false because it met an end-group tag. A field that
     * appears twice keeps the last value, since each case simply overwrites it.
     */
    private plugin_t(
        CodedInputStream input,ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults must be in place before the loop, so that fields missing from the input read as
      // "" or 0 instead of null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left three bits, OR'd with the wire type; 0 cannot
          // be a valid tag and marks the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Tags that match no case are kept in unknownFields, so writeTo emits them again
              // after the known fields and a round trip keeps data this class has no field for.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // 10 = field 1 << 3 | wire type 2 (length-delimited), so this case handles
            // plugin_name.
            case 10: {
              bitField0_ |= 0x00000001;
              // Keeps the raw bytes; UTF-8 decoding is put off until getPluginName is called, so a
              // message that is only re-serialized never decodes this field.
              pluginName_ = input.readBytes();
              break;
            }
            // 18 = 2 << 3 | 2: plugin_version as length-delimited bytes.
            case 18: {
              bitField0_ |= 0x00000002;
              pluginVersion_ = input.readBytes();
              break;
            }
            // 24 = 3 << 3 | 0 (varint): priority. A negative value arrives as a 10-byte varint and
            // readInt32 returns it truncated back to 32 bits.
            case 24: {
              bitField0_ |= 0x00000004;
              priority_ = input.readInt32();
              break;
            }
            // 34 = 4 << 3 | 2: install_time as length-delimited bytes.
            case 34: {
              bitField0_ |= 0x00000008;
              installTime_ = input.readBytes();
              break;
            }
            // 40 = 5 << 3 | 0: in_the_operation as a varint.
            case 40: {
              bitField0_ |= 0x00000010;
              inTheOperation_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partially filled message is attached to the exception, so that Builder.mergeFrom can
        // still merge the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure, such as a stream that throws while being read, is rethrown as the
        // protobuf exception type, with the same partial message attached.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs on success and on failure alike, so even a partial message attached to an
        // exception has a non-null unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Reading the outer class's static field starts that class's static block, so the descriptor
     * exists by the time this call returns.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return UcMPlugin.internal_static_plugin_t_descriptor;
    }

    /**
     * The table binds the descriptor's fields to this class's getter and setter methods on first
     * use; the reflective get and set by field descriptor go through it.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return UcMPlugin.internal_static_plugin_t_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              plugin_t.class, plugin_t.Builder.class);
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload goes through this parser. The parseFrom
     * methods that AbstractParser provides call parsePartialFrom and then check isInitialized,
     * which for plugin_t always passes.
     */
    public static Parser<plugin_t> PARSER =
        new AbstractParser<plugin_t>() {
      // Partial means required fields are not checked here; the caller decides whether to run that
      // check afterwards.
      public plugin_t parsePartialFrom(         CodedInputStream input,         ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new plugin_t(input, extensionRegistry);
      }
    };

    /**
     * Lets code that holds only a Message reference reach the matching parser.
     */
    @Override
    public Parser<plugin_t> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask: 0x1 plugin_name, 0x2 plugin_version, 0x4 priority, 0x8 install_time, 0x10
     * in_the_operation. Parsing name and priority leaves 0x1 | 0x4 = 0x5, and hasPriority then
     * tests 0x5 & 0x4 == 0x4, which is true.
     */
    private int bitField0_;
    public static final int PLUGIN_NAME_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString, never both; the two getters below swap the representation in
     * place and keep whichever was produced last.
     */
    private Object pluginName_;
    public boolean hasPluginName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * A String is returned as is; otherwise the bytes are decoded. Decoding bytes 0x61 0x62 0x63
     * gives "abc", which replaces the ByteString so later calls skip the decode.
     */
    public String getPluginName() {
      Object ref = pluginName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        // Malformed UTF-8 still produces a string, with replacement characters in place of the bad
        // sequences.
        String s = bs.toStringUtf8();
        // Only a valid decode is cached; bad bytes stay as a ByteString, so getPluginNameBytes and
        // writeTo still return exactly the bytes that were read.
        if (bs.isValidUtf8()) {
          pluginName_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String once and keeps the ByteString, so getSerializedSize and writeTo, which both
     * call this, reuse one encoding; "abc" becomes a 3-byte ByteString.
     */
    public ByteString getPluginNameBytes() {
      Object ref = pluginName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        // Replacing the String with its encoding loses nothing, because a later getPluginName call
        // decodes it back and caches the String again.
        pluginName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * plugin_version follows the same String/ByteString caching as plugin_name, under presence bit
     * 0x2.
     */
    public static final int PLUGIN_VERSION_FIELD_NUMBER = 2;
    private Object pluginVersion_;
    public boolean hasPluginVersion() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getPluginVersion() {
      Object ref = pluginVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          pluginVersion_ = s;
        }
        return s;
      }
    }
    public ByteString getPluginVersionBytes() {
      Object ref = pluginVersion_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        pluginVersion_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * priority is a plain int with presence bit 0x4; an unset field and one explicitly set to 0
     * both read as 0, and only hasPriority tells them apart.
     */
    public static final int PRIORITY_FIELD_NUMBER = 3;
    private int priority_;
    public boolean hasPriority() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Returns 0 when the field was absent from the input.
     */
    public int getPriority() {
      return priority_;
    }
    /**
     * install_time uses bit 0x8 and the same lazy String/ByteString handling as the other string
     * fields.
     */
    public static final int INSTALL_TIME_FIELD_NUMBER = 4;
    private Object installTime_;
    public boolean hasInstallTime() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getInstallTime() {
      Object ref = installTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          installTime_ = s;
        }
        return s;
      }
    }
    public ByteString getInstallTimeBytes() {
      Object ref = installTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        installTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * in_the_operation is an int under presence bit 0x10, read and written as a varint like
     * priority.
     */
    public static final int IN_THE_OPERATION_FIELD_NUMBER = 5;
    private int inTheOperation_;
    public boolean hasInTheOperation() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getInTheOperation() {
      return inTheOperation_;
    }
    /**
     * Sets the default values only; presence bits are left alone, so a field reset here still
     * reports has false unless it was set separately.
     */
    private void initFields() {
      pluginName_ = "";
      pluginVersion_ = "";
      priority_ = 0;
      installTime_ = "";
      inTheOperation_ = 0;
    }
    /**
     * Cached result of the required-field check: -1 not yet computed, 0 missing fields, 1
     * complete.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * plugin_t declares no required fields, so this path always ends by caching 1 and returning
     * true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field checks come before this, so the cached value can only ever become 1.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only the fields whose presence bit is set, in field-number order, then any unknown
     * fields. A message with name "abc" and priority 5 encodes as 0x0A 0x03 'a' 'b' 'c' 0x18 0x05,
     * seven bytes in all.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // The result is discarded; the call only fills memoizedSerializedSize before any bytes are
      // written.
      getSerializedSize();
      // The test is on the presence bit, not the value, so a name explicitly set to "" is still
      // written, as the two bytes 0x0A 0x00.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getPluginNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getPluginVersionBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, priority_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getInstallTimeBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, inTheOperation_);
      }
      // Unknown fields always follow the known ones, whatever their field numbers.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; an empty message caches 0 and is not recomputed. Caching holds
     * because a built message's field values never change.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Adds up tag, length and payload sizes of each present field, using the same presence tests
     * as writeTo so the two always agree.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // A length-delimited field costs tag + length varint + payload: name "abc" is 1 + 1 + 3 =
        // 5 bytes.
        size += CodedOutputStream
          .computeBytesSize(1, getPluginNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getPluginVersionBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // A varint int32 costs 1 tag byte plus 1 to 5 bytes for non-negative values; priority 5
        // costs 2 bytes, but -1 costs 11, since negative int32 values are sign-extended to 10
        // varint bytes.
        size += CodedOutputStream
          .computeInt32Size(3, priority_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getInstallTimeBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt32Size(5, inTheOperation_);
      }
      // Unknown fields kept from parsing count toward the total so that the cached size matches
      // what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Hands off to GeneratedMessage, which substitutes a form holding the serialized bytes, so
      // Java serialization writes the protobuf encoding instead of the object's fields.
      return super.writeReplace();
    }

    /**
     * Every parseFrom overload hands the input to PARSER unchanged; malformed input raises
     * InvalidProtocolBufferException, with whatever was decoded attached as the unfinished
     * message.
     */
    public static plugin_t parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static plugin_t parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static plugin_t parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static plugin_t parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static plugin_t parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static plugin_t parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * sit back to back on one stream; at a clean end of stream it returns null instead of
     * throwing.
     */
    public static plugin_t parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static plugin_t parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static plugin_t parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static plugin_t parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A new builder starts with every field at its default and every presence bit clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Seeds the builder through mergeFrom, so only fields present in the prototype are copied and
     * the has flags match the prototype's.
     */
    public static Builder newBuilder(plugin_t prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Edits to the returned builder never reach this message; they appear only in what the builder
     * builds next.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when a plugin_t is edited as a child of another builder; the parent is told whenever
     * this child changes.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of plugin_t with its own fields and presence mask. buildPartial copies
     * them into a new message, so one builder can build several independent messages one after
     * another.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements UcMPlugin.plugin_tOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return UcMPlugin.internal_static_plugin_t_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UcMPlugin.internal_static_plugin_t_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                plugin_t.class, plugin_t.Builder.class);
      }

      /**
       * Private; create, newBuilder and the parent-aware constructor are the only ways to get a
       * builder.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (UcMPlugin.plugin_t.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field to its default and clears its presence bit in turn, so that every has
       * method then returns false.
       */
      public Builder clear() {
        // The superclass clear drops unknown fields carried over from an earlier merge.
        super.clear();
        pluginName_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        pluginVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        priority_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        installTime_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        inTheOperation_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * Builds a snapshot of the current state and merges it into a fresh builder; the two
       * builders then change independently.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return UcMPlugin.internal_static_plugin_t_descriptor;
      }

      public plugin_t getDefaultInstanceForType() {
        return plugin_t.getDefaultInstance();
      }

      /**
       * Because plugin_t's isInitialized always returns true, this never throws and gives the same
       * result as buildPartial.
       */
      public plugin_t build() {
        plugin_t result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every field value whether or not it is present, so an unset field carries its
       * default, and then copies the presence bits one by one into the result's mask.
       */
      public plugin_t buildPartial() {
        plugin_t result = new plugin_t(this);
        // The mask is read into a local first, so the result's mask is assembled from a stable
        // copy while the bits are tested.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The reference is shared with the new message; this is harmless because Strings and
        // ByteStrings are immutable and setters later replace the reference rather than change the
        // object.
        result.pluginName_ = pluginName_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.pluginVersion_ = pluginVersion_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.priority_ = priority_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.installTime_ = installTime_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.inTheOperation_ = inTheOperation_;
        // Only bits copied above reach the result; for this class that is all five.
        result.bitField0_ = to_bitField0_;
        // Tells the superclass the build happened, so a parent builder can treat this child as
        // clean.
        onBuilt();
        return result;
      }

      /**
       * Other plugin_t instances take the typed fast path; any other Message goes through the
       * superclass's reflective merge, which copies fields by descriptor.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof plugin_t) {
          return mergeFrom((plugin_t)other);
        } else {
          // The reflective path matches fields through the accessor table, so it needs the static
          // descriptor setup to have run.
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Fields present in other overwrite this builder's values and set its bits; absent ones
       * leave current values alone. Merging a message with only priority 7 into a builder named
       * "x" gives name "x" and priority 7.
       */
      public Builder mergeFrom(plugin_t other) {
        // Identity check only: another message that also has no fields set takes the full path,
        // which has the same result.
        if (other == plugin_t.getDefaultInstance()) return this;
        if (other.hasPluginName()) {
          bitField0_ |= 0x00000001;
          // Copies the stored Object directly, so the source's representation, String or
          // ByteString, is shared without decoding or encoding.
          pluginName_ = other.pluginName_;
          onChanged();
        }
        if (other.hasPluginVersion()) {
          bitField0_ |= 0x00000002;
          pluginVersion_ = other.pluginVersion_;
          onChanged();
        }
        if (other.hasPriority()) {
          // Going through the setter sets bit 0x4 and notifies any parent, the same as a caller
          // setting priority by hand.
          setPriority(other.getPriority());
        }
        if (other.hasInstallTime()) {
          bitField0_ |= 0x00000008;
          installTime_ = other.installTime_;
          onChanged();
        }
        if (other.hasInTheOperation()) {
          setInTheOperation(other.getInTheOperation());
        }
        // Unknown fields are merged in as well, so fields that came from parsing survive a
        // toBuilder/build round trip.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Returns true without checking anything, matching the message's check, since plugin_t has
       * no required fields.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message and merges it in. If parsing fails midway, the finally block merges
       * what was decoded before the exception is rethrown, so the builder keeps those fields.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        plugin_t parsedMessage = null;
        try {
          // Partial parsing is used here because required-field checks belong to build, not to
          // merging.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The unfinished message was attached by the parsing constructor's catch blocks before
          // the exception got here.
          parsedMessage = (plugin_t) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            // Runs after a successful parse as well, which is how the normal path performs its
            // merge.
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's mask: 0x1 name, 0x2 version, 0x4 priority, 0x8 install
       * time, 0x10 in_the_operation.
       */
      private int bitField0_;

      /**
       * Starts as "" so getters on a new builder never return null.
       */
      private Object pluginName_ = "";
      public boolean hasPluginName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Same lazy decode as the message getter: a valid UTF-8 ByteString from setPluginNameBytes
       * or a merge is swapped for its String.
       */
      public String getPluginName() {
        Object ref = pluginName_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          // Invalid bytes stay stored as given, so a later build writes them back out unchanged.
          if (bs.isValidUtf8()) {
            pluginName_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Caches the UTF-8 encoding, which a later buildPartial hands to the message, where it can
       * be written without encoding again.
       */
      public ByteString
          getPluginNameBytes() {
        Object ref = pluginName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          pluginName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is refused with a NullPointerException before anything changes, so the field never
       * holds null and the presence bit is not set on a failed call.
       */
      public Builder setPluginName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        pluginName_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores "" taken from the default instance and clears bit 0x1, so the field is left out
       * of the next build's output.
       */
      public Builder clearPluginName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // The default instance's getter is used so the cleared value matches exactly what an unset
        // message field returns.
        pluginName_ = getDefaultInstance().getPluginName();
        onChanged();
        return this;
      }
      /**
       * The bytes are stored without any UTF-8 check; getPluginName later decodes them with
       * replacement characters if they are malformed.
       */
      public Builder setPluginNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        pluginName_ = value;
        onChanged();
        return this;
      }

      /**
       * plugin_version in the builder, under bit 0x2, with the same String/ByteString handling as
       * plugin_name.
       */
      private Object pluginVersion_ = "";
      public boolean hasPluginVersion() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getPluginVersion() {
        Object ref = pluginVersion_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            pluginVersion_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getPluginVersionBytes() {
        Object ref = pluginVersion_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          pluginVersion_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same null rule as setPluginName; on success it sets bit 0x2 and notifies any parent
       * builder.
       */
      public Builder setPluginVersion(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        pluginVersion_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to the default instance's value "" and clears bit 0x2.
       */
      public Builder clearPluginVersion() {
        bitField0_ = (bitField0_ & ~0x00000002);
        pluginVersion_ = getDefaultInstance().getPluginVersion();
        onChanged();
        return this;
      }
      public Builder setPluginVersionBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        pluginVersion_ = value;
        onChanged();
        return this;
      }

      /**
       * priority in the builder, under bit 0x4; any int is accepted, including negatives, which
       * cost 10 varint bytes each on the wire.
       */
      private int priority_;
      public boolean hasPriority() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getPriority() {
        return priority_;
      }
      /**
       * A primitive int cannot be null, so there is no null check here, unlike the string setters.
       */
      public Builder setPriority(int value) {
        bitField0_ |= 0x00000004;
        priority_ = value;
        onChanged();
        return this;
      }
      /**
       * Sets the value back to 0 and clears bit 0x4 together, so the field is omitted on the next
       * build.
       */
      public Builder clearPriority() {
        bitField0_ = (bitField0_ & ~0x00000004);
        priority_ = 0;
        onChanged();
        return this;
      }

      /**
       * install_time in the builder, bit 0x8, same lazy conversion as the other strings.
       */
      private Object installTime_ = "";
      public boolean hasInstallTime() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getInstallTime() {
        Object ref = installTime_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            installTime_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getInstallTimeBytes() {
        Object ref = installTime_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          installTime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same null rule as the other string setters; on success bit 0x8 is set.
       */
      public Builder setInstallTime(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        installTime_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets install_time to the default instance's "" and clears bit 0x8.
       */
      public Builder clearInstallTime() {
        bitField0_ = (bitField0_ & ~0x00000008);
        installTime_ = getDefaultInstance().getInstallTime();
        onChanged();
        return this;
      }
      public Builder setInstallTimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        installTime_ = value;
        onChanged();
        return this;
      }

      /**
       * in_the_operation in the builder, under bit 0x10.
       */
      private int inTheOperation_;
      public boolean hasInTheOperation() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getInTheOperation() {
        return inTheOperation_;
      }
      /**
       * Accepts any int; sets bit 0x10, so even an explicit 0 is written on the next build.
       */
      public Builder setInTheOperation(int value) {
        bitField0_ |= 0x00000010;
        inTheOperation_ = value;
        onChanged();
        return this;
      }
      /**
       * Sets the value back to 0 and clears bit 0x10.
       */
      public Builder clearInTheOperation() {
        bitField0_ = (bitField0_ & ~0x00000010);
        inTheOperation_ = 0;
        onChanged();
        return this;
      }
    }

    static {
      // The default instance is created through the noInit constructor and then given its field
      // defaults; getDefaultInstance returns it.
      defaultInstance = new plugin_t(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by plugin_list and its Builder: the element list, the count, indexed
   * access, and OrBuilder views of the elements.
   */
  public interface plugin_listOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    List<plugin_t> 
        getPluginsList();
    plugin_t getPlugins(int index);
    int getPluginsCount();
    List<? extends plugin_tOrBuilder> 
        getPluginsOrBuilderList();
    plugin_tOrBuilder getPluginsOrBuilder(
        int index);
  }
  /**
   * Ordered list of plugin_t records under field 1. Each element is written as its own
   * length-delimited record and read back in the same order, with duplicates kept.
   */
  public static final class plugin_list extends GeneratedMessage
      implements plugin_listOrBuilder {
    /**
     * Called only from Builder.buildPartial, which sets plugins_ right after this returns.
     */
    private plugin_list(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private plugin_list(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

    private static final plugin_list defaultInstance;
    public static plugin_list getDefaultInstance() {
      return defaultInstance;
    }

    public plugin_list getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Decodes the repeated field by appending one plugin_t for each occurrence of tag 10.
     * mutable_bitField0_ is local: it tracks whether this call has already allocated its own list,
     * and is not a presence mask.
     */
    private plugin_list(
        CodedInputStream input,ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Bit 0x1 set means plugins_ has been replaced by an ArrayList owned by this constructor.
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
            case 10: {
              // On the first element, the empty list from initFields, which cannot be added to, is
              // swapped for a new ArrayList.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                // The ArrayList is allocated only when at least one element appears, so an empty
                // input keeps the shared empty list.
                plugins_ = new ArrayList<plugin_t>();
                mutable_bitField0_ |= 0x00000001;
              }
              // readMessage reads a length prefix and hands exactly that many bytes to
              // plugin_t.PARSER; three records in the input give a list of size 3 in wire order.
              plugins_.add(input.readMessage(plugin_t.PARSER, extensionRegistry));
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
        // The wrap also runs on failure, so a partial message attached to an exception has a list
        // that cannot be modified.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          // After this the list cannot be changed through the message; getPluginsList returns this
          // same wrapper.
          plugins_ = Collections.unmodifiableList(plugins_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return UcMPlugin.internal_static_plugin_list_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return UcMPlugin.internal_static_plugin_list_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              plugin_list.class, plugin_list.Builder.class);
    }

    public static Parser<plugin_list> PARSER =
        new AbstractParser<plugin_list>() {
      public plugin_list parsePartialFrom(         CodedInputStream input,         ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new plugin_list(input, extensionRegistry);
      }
    };

    @Override
    public Parser<plugin_list> getParserForType() {
      return PARSER;
    }

    /**
     * Field number 1, matching tag 10, which is 1 << 3 combined with the length-delimited wire
     * type.
     */
    public static final int PLUGINS_FIELD_NUMBER = 1;
    /**
     * Never null on a message: initFields sets an empty list, and the parsing constructor and
     * buildPartial only assign non-null lists.
     */
    private List<plugin_t> plugins_;
    /**
     * Returns the stored list itself, which is read-only, so callers cannot alter the message
     * through it.
     */
    public List<plugin_t> getPluginsList() {
      return plugins_;
    }
    public List<? extends plugin_tOrBuilder> 
        getPluginsOrBuilderList() {
      return plugins_;
    }
    /**
     * 0 for a message with no plugins, including the default instance.
     */
    public int getPluginsCount() {
      return plugins_.size();
    }
    /**
     * Index must be in range 0 to getPluginsCount() - 1; an index outside that range throws from
     * List.get.
     */
    public plugin_t getPlugins(int index) {
      return plugins_.get(index);
    }
    public plugin_tOrBuilder getPluginsOrBuilder(
        int index) {
      return plugins_.get(index);
    }
    private void initFields() {
      plugins_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Elements are not inspected, so this always ends by caching true; plugin_t has no required
     * fields that could fail.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each element as a separate field-1 record in list order; an empty list writes nothing
     * but the unknown fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      // writeMessage writes the element's length as a prefix; the element's cached size from the
      // earlier getSerializedSize call supplies it.
      for (int i = 0; i < plugins_.size(); i++) {
        output.writeMessage(1, plugins_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each element costs tag + length varint + its own size; a plugin_t of 7 bytes adds 1 + 1 +
      // 7 = 9, so two such elements total 18.
      for (int i = 0; i < plugins_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, plugins_.get(i));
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

    public static plugin_list parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static plugin_list parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static plugin_list parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static plugin_list parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static plugin_list parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static plugin_list parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static plugin_list parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static plugin_list parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static plugin_list parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static plugin_list parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * New builders start with the shared empty list and no nested field builder.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(plugin_list prototype) {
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
     * Builder for plugin_list. It runs in one of two modes: a plain list in plugins_, or a
     * RepeatedFieldBuilder in pluginsBuilder_ once nested element builders are requested. Exactly
     * one of the two is non-null at any time, which is why each accessor first tests
     * pluginsBuilder_.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements UcMPlugin.plugin_listOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return UcMPlugin.internal_static_plugin_list_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UcMPlugin.internal_static_plugin_list_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                plugin_list.class, plugin_list.Builder.class);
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
       * When the superclass flag alwaysUseFieldBuilders is on, the builder switches to
       * field-builder mode at once instead of waiting for an element builder to be requested.
       */
      private void maybeForceBuilderInitialization() {
        if (UcMPlugin.plugin_list.alwaysUseFieldBuilders) {
          getPluginsFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears the elements in whichever mode is active; in plain mode the ownership bit is
       * cleared too, so the shared empty list is never written to.
       */
      public Builder clear() {
        super.clear();
        // In builder mode the RepeatedFieldBuilder stays in place and is only emptied, so element
        // builders handed out earlier are dropped from the list.
        if (pluginsBuilder_ == null) {
          plugins_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          pluginsBuilder_.clear();
        }
        return this;
      }

      /**
       * The snapshot made by buildPartial is shared with the new builder until one of them changes
       * its list, at which point that one makes a copy first.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return UcMPlugin.internal_static_plugin_list_descriptor;
      }

      public plugin_list getDefaultInstanceForType() {
        return plugin_list.getDefaultInstance();
      }

      /**
       * Never throws here, since plugin_list.isInitialized always returns true.
       */
      public plugin_list build() {
        plugin_list result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * In plain mode the current list is frozen and handed to the message; in builder mode the
       * RepeatedFieldBuilder builds the list, building any open element builders in the process.
       */
      public plugin_list buildPartial() {
        plugin_list result = new plugin_list(this);
        int from_bitField0_ = bitField0_;
        if (pluginsBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Wrapping stops anyone changing the message's list through the builder's own
            // ArrayList reference.
            plugins_ = Collections.unmodifiableList(plugins_);
            // Clearing the ownership bit means the next add, set or remove copies the list first,
            // so the message just built keeps its elements.
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.plugins_ = plugins_;
        } else {
          // The RepeatedFieldBuilder returns a list that cannot be modified, holding the current
          // state of every element.
          result.plugins_ = pluginsBuilder_.build();
        }
        onBuilt();
        return result;
      }

      /**
       * plugin_list instances take the typed path below; any other Message goes through the
       * superclass's reflective merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof plugin_list) {
          return mergeFrom((plugin_list)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's plugins after this builder's own; it never replaces them. Merging a list
       * of 2 into a builder holding 3 leaves 5 in the original order.
       */
      public Builder mergeFrom(plugin_list other) {
        if (other == plugin_list.getDefaultInstance()) return this;
        if (pluginsBuilder_ == null) {
          // An empty incoming list changes nothing, and onChanged is not called.
          if (!other.plugins_.isEmpty()) {
            if (plugins_.isEmpty()) {
              // When this builder holds nothing, other's list is adopted as is instead of being
              // copied; the list cannot be modified, and the cleared bit makes the next edit copy
              // it first.
              plugins_ = other.plugins_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              // Otherwise the builder needs its own ArrayList before appending, so the incoming
              // message's list is never written to.
              ensurePluginsIsMutable();
              plugins_.addAll(other.plugins_);
            }
            onChanged();
          }
        } else {
          if (!other.plugins_.isEmpty()) {
            // An empty RepeatedFieldBuilder holds nothing worth keeping, so it is disposed and the
            // other list is adopted directly, as in plain mode.
            if (pluginsBuilder_.isEmpty()) {
              // dispose detaches the old field builder from this parent before the reference is
              // dropped.
              pluginsBuilder_.dispose();
              pluginsBuilder_ = null;
              plugins_ = other.plugins_;
              bitField0_ = (bitField0_ & ~0x00000001);
              // Goes back to builder mode right away only when the superclass flag requires it;
              // otherwise the builder stays in plain mode until an element builder is requested.
              pluginsBuilder_ = 
                plugin_list.alwaysUseFieldBuilders ?
                   getPluginsFieldBuilder() : null;
            } else {
              // A non-empty field builder takes the new messages appended after its existing
              // entries.
              pluginsBuilder_.addAllMessages(other.plugins_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Matches the message: elements are not checked because plugin_t has no required fields.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Same partial-merge-then-rethrow handling as plugin_t.Builder.mergeFrom: elements decoded
       * before an error are still appended.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        plugin_list parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (plugin_list) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Here bit 0x1 does not mean presence; it means plugins_ is an ArrayList owned by this
       * builder, which can be changed without copying.
       */
      private int bitField0_;

      /**
       * Starts as the shared empty list, which cannot be modified; the first mutation goes through
       * ensurePluginsIsMutable.
       */
      private List<plugin_t> plugins_ =
        Collections.emptyList();
      /**
       * Copy-on-write: if the current list is shared (from a built message, from a merge, or the
       * empty list), it is copied into a new ArrayList first. Later calls find the bit set and
       * skip the copy.
       */
      private void ensurePluginsIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          plugins_ = new ArrayList<plugin_t>(plugins_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null until getPluginsFieldBuilder is first called; from then on plugins_ is null and every
       * element access goes through this.
       */
      private RepeatedFieldBuilder<
          plugin_t, plugin_t.Builder, plugin_tOrBuilder> pluginsBuilder_;

      /**
       * Plain mode returns a read-only wrapper around the builder's list, so callers can read but
       * cannot modify it.
       */
      public List<plugin_t> getPluginsList() {
        if (pluginsBuilder_ == null) {
          return Collections.unmodifiableList(plugins_);
        } else {
          return pluginsBuilder_.getMessageList();
        }
      }
      /**
       * Counts elements in whichever representation is active.
       */
      public int getPluginsCount() {
        if (pluginsBuilder_ == null) {
          return plugins_.size();
        } else {
          return pluginsBuilder_.getCount();
        }
      }
      public plugin_t getPlugins(int index) {
        if (pluginsBuilder_ == null) {
          return plugins_.get(index);
        } else {
          return pluginsBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces the element at index, which must already exist; a null value throws before the
       * list is copied or changed.
       */
      public Builder setPlugins(
          int index, plugin_t value) {
        if (pluginsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePluginsIsMutable();
          plugins_.set(index, value);
          onChanged();
        } else {
          pluginsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * builderForValue is built immediately, so later edits to that builder do not reach this
       * list.
       */
      public Builder setPlugins(
          int index, plugin_t.Builder builderForValue) {
        if (pluginsBuilder_ == null) {
          ensurePluginsIsMutable();
          // plugin_t.Builder.build never throws, because plugin_t has no required fields.
          plugins_.set(index, builderForValue.build());
          onChanged();
        } else {
          pluginsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends to the end; null is refused in plain mode before the list is copied.
       */
      public Builder addPlugins(plugin_t value) {
        if (pluginsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePluginsIsMutable();
          plugins_.add(value);
          onChanged();
        } else {
          pluginsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index and shifts later elements right; index may equal the count, which
       * appends.
       */
      public Builder addPlugins(
          int index, plugin_t value) {
        if (pluginsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePluginsIsMutable();
          plugins_.add(index, value);
          onChanged();
        } else {
          pluginsBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * Appends a snapshot of the given builder's current state.
       */
      public Builder addPlugins(
          plugin_t.Builder builderForValue) {
        if (pluginsBuilder_ == null) {
          ensurePluginsIsMutable();
          plugins_.add(builderForValue.build());
          onChanged();
        } else {
          pluginsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addPlugins(
          int index, plugin_t.Builder builderForValue) {
        if (pluginsBuilder_ == null) {
          ensurePluginsIsMutable();
          plugins_.add(index, builderForValue.build());
          onChanged();
        } else {
          pluginsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Copies the builder's own list first if needed, then appends the values in iteration order.
       */
      public Builder addAllPlugins(
          Iterable<? extends plugin_t> values) {
        if (pluginsBuilder_ == null) {
          ensurePluginsIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, plugins_);
          onChanged();
        } else {
          pluginsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Plain mode swaps in the shared empty list and clears the ownership bit; builder mode
       * empties the RepeatedFieldBuilder.
       */
      public Builder clearPlugins() {
        if (pluginsBuilder_ == null) {
          plugins_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          pluginsBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes the element at index and shifts later ones left; an index out of range throws from
       * the list.
       */
      public Builder removePlugins(int index) {
        if (pluginsBuilder_ == null) {
          ensurePluginsIsMutable();
          plugins_.remove(index);
          onChanged();
        } else {
          pluginsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches the builder to field-builder mode if it is not in it yet, then returns an
       * editable builder for an element that already exists.
       */
      public plugin_t.Builder getPluginsBuilder(
          int index) {
        return getPluginsFieldBuilder().getBuilder(index);
      }
      /**
       * Plain mode returns the message itself; builder mode may return a live element builder,
       * whose contents can still change.
       */
      public plugin_tOrBuilder getPluginsOrBuilder(
          int index) {
        if (pluginsBuilder_ == null) {
          return plugins_.get(index);  } else {
          return pluginsBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * Builder mode gives OrBuilder views that follow later edits; plain mode gives a read-only
       * wrapper around the list.
       */
      public List<? extends plugin_tOrBuilder> 
           getPluginsOrBuilderList() {
        if (pluginsBuilder_ != null) {
          return pluginsBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(plugins_);
        }
      }
      /**
       * Appends an element that starts as the default plugin_t and returns its builder; its fields
       * can be set afterwards until the outer builder is built.
       */
      public plugin_t.Builder addPluginsBuilder() {
        return getPluginsFieldBuilder().addBuilder(
            plugin_t.getDefaultInstance());
      }
      /**
       * Inserts a new default element at index and returns its builder.
       */
      public plugin_t.Builder addPluginsBuilder(
          int index) {
        return getPluginsFieldBuilder().addBuilder(
            index, plugin_t.getDefaultInstance());
      }
      /**
       * Forces field-builder mode and returns one builder for each element.
       */
      public List<plugin_t.Builder> 
           getPluginsBuilderList() {
        return getPluginsFieldBuilder().getBuilderList();
      }
      /**
       * Switches from plain mode to builder mode. The current list and its ownership bit go to the
       * RepeatedFieldBuilder, which needs the bit to decide whether it must copy the list before
       * changing it.
       */
      private RepeatedFieldBuilder<
          plugin_t, plugin_t.Builder, plugin_tOrBuilder> 
          getPluginsFieldBuilder() {
        if (pluginsBuilder_ == null) {
          // The parent link and isClean let element edits reach this builder's change
          // notifications.
          pluginsBuilder_ = new RepeatedFieldBuilder<
              plugin_t, plugin_t.Builder, plugin_tOrBuilder>(
                  plugins_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          // plugins_ is cleared after the handover, so no accessor can read a list that is now out
          // of date.
          plugins_ = null;
        }
        return pluginsBuilder_;
      }
    }

    static {
      // Default plugin_list: an empty list and no unknown fields.
      defaultInstance = new plugin_list(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by plugin_opt and its Builder: opt, priority, package name and
   * parameter, each with a has method.
   */
  public interface plugin_optOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    boolean hasOpt();
    int getOpt();

    boolean hasPriority();
    int getPriority();

    boolean hasPkgName();
    String getPkgName();
    ByteString getPkgNameBytes();

    boolean hasParameter();
    String getParameter();
    ByteString getParameterBytes();
  }
  /**
   * Single entry for an operation request. opt and pkg_name are required: isInitialized fails
   * without them, so build and the checking parseFrom overloads throw, while buildPartial and
   * parsePartialFrom do not.
   */
  public static final class plugin_opt extends GeneratedMessage
      implements plugin_optOrBuilder {
    private plugin_opt(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private plugin_opt(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

    private static final plugin_opt defaultInstance;
    public static plugin_opt getDefaultInstance() {
      return defaultInstance;
    }

    public plugin_opt getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Decodes the four fields in the same tag loop as plugin_t; missing required fields do not
     * stop decoding, they are caught later by isInitialized.
     */
    private plugin_opt(
        CodedInputStream input,ExtensionRegistryLite extensionRegistry)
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
            // 8 = 1 << 3 | 0: opt as a varint.
            case 8: {
              bitField0_ |= 0x00000001;
              opt_ = input.readInt32();
              break;
            }
            // 16 = 2 << 3 | 0: priority as a varint.
            case 16: {
              bitField0_ |= 0x00000002;
              priority_ = input.readInt32();
              break;
            }
            // 26 = 3 << 3 | 2: pkg_name as length-delimited bytes.
            case 26: {
              bitField0_ |= 0x00000004;
              pkgName_ = input.readBytes();
              break;
            }
            // 34 = 4 << 3 | 2: parameter as length-delimited bytes.
            case 34: {
              bitField0_ |= 0x00000008;
              parameter_ = input.readBytes();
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
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return UcMPlugin.internal_static_plugin_opt_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return UcMPlugin.internal_static_plugin_opt_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              plugin_opt.class, plugin_opt.Builder.class);
    }

    public static Parser<plugin_opt> PARSER =
        new AbstractParser<plugin_opt>() {
      public plugin_opt parsePartialFrom(         CodedInputStream input,         ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new plugin_opt(input, extensionRegistry);
      }
    };

    @Override
    public Parser<plugin_opt> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask: 0x1 opt, 0x2 priority, 0x4 pkg_name, 0x8 parameter. Bits 0x1 and 0x4 must
     * both be set for the message to count as initialized.
     */
    private int bitField0_;
    /**
     * Field numbers 1 to 4 match the tags 8, 16, 26 and 34 in the parsing switch.
     */
    public static final int OPT_FIELD_NUMBER = 1;
    private int opt_;
    public boolean hasOpt() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getOpt() {
      return opt_;
    }
    public static final int PRIORITY_FIELD_NUMBER = 2;
    private int priority_;
    public boolean hasPriority() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getPriority() {
      return priority_;
    }
    public static final int PKG_NAME_FIELD_NUMBER = 3;
    /**
     * Holds a String or a ByteString; the getters below convert and cache just as the plugin_t
     * string fields do.
     */
    private Object pkgName_;
    public boolean hasPkgName() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Decodes the stored bytes on first access and keeps the String only if the bytes were valid
     * UTF-8.
     */
    public String getPkgName() {
      Object ref = pkgName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          pkgName_ = s;
        }
        return s;
      }
    }
    public ByteString getPkgNameBytes() {
      Object ref = pkgName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        pkgName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public static final int PARAMETER_FIELD_NUMBER = 4;
    /**
     * Optional string; "" when absent, which only hasParameter distinguishes from an explicit
     * empty value.
     */
    private Object parameter_;
    public boolean hasParameter() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getParameter() {
      Object ref = parameter_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          parameter_ = s;
        }
        return s;
      }
    }
    public ByteString getParameterBytes() {
      Object ref = parameter_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        parameter_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * Defaults only; presence bits are untouched, so required fields still count as missing after
     * this.
     */
    private void initFields() {
      opt_ = 0;
      priority_ = 0;
      pkgName_ = "";
      parameter_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Checks presence, not values: opt = 0 with pkg_name = "" passes as long as both were set. The
     * outcome is cached, so later calls return at once.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // A missing opt caches 0, so later calls return false without testing the bits again.
      if (!hasOpt()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // pkg_name is the second required field; priority and parameter are not checked.
      if (!hasPkgName()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes whichever fields are present without checking the required ones, so buildPartial
     * output missing opt still serializes; the check happens when the bytes are parsed back.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, opt_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, priority_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getPkgNameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getParameterBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: opt 2 and pkg_name "ab" cost computeInt32Size(1, 2) = 2 plus computeBytesSize(3,
     * "ab") = 1 + 1 + 2 = 4, so 6 bytes in all.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // opt is a varint: 2 bytes for values 0 to 127 and 11 bytes for any negative value, tag
        // included.
        size += CodedOutputStream
          .computeInt32Size(1, opt_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, priority_);
      }
      // The size uses getPkgNameBytes, which caches the encoding that writeTo then writes.
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getPkgNameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getParameterBytes());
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

    /**
     * Unlike plugin_t, these overloads can fail on well-formed bytes: input lacking opt or
     * pkg_name throws InvalidProtocolBufferException once the required-field check runs.
     */
    public static plugin_opt parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static plugin_opt parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static plugin_opt parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static plugin_opt parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static plugin_opt parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static plugin_opt parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Same length-prefixed framing as the plugin_t variant; a message without the required fields
     * still throws after its bytes are read.
     */
    public static plugin_opt parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static plugin_opt parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static plugin_opt parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static plugin_opt parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(plugin_opt prototype) {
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
     * Builder for plugin_opt; setters flip presence bits, and build refuses to finish until opt
     * and pkg_name have both been set.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements UcMPlugin.plugin_optOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return UcMPlugin.internal_static_plugin_opt_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UcMPlugin.internal_static_plugin_opt_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                plugin_opt.class, plugin_opt.Builder.class);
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
        if (UcMPlugin.plugin_opt.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all four fields and clears their bits, which leaves the builder uninitialized until
       * opt and pkg_name are set again.
       */
      public Builder clear() {
        super.clear();
        opt_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        priority_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        pkgName_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        parameter_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return UcMPlugin.internal_static_plugin_opt_descriptor;
      }

      public plugin_opt getDefaultInstanceForType() {
        return plugin_opt.getDefaultInstance();
      }

      /**
       * Throws an uninitialized-message exception when opt or pkg_name was never set; buildPartial
       * is the way to get such a message anyway.
       */
      public plugin_opt build() {
        plugin_opt result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * No required-field check here; the presence bits are copied so that hasOpt and hasPkgName
       * on the result report truthfully.
       */
      public plugin_opt buildPartial() {
        plugin_opt result = new plugin_opt(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.opt_ = opt_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.priority_ = priority_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.pkgName_ = pkgName_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.parameter_ = parameter_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof plugin_opt) {
          return mergeFrom((plugin_opt)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present fields in other overwrite this builder's values, so merging can supply missing
       * required fields; merging a message with only opt 3 into a builder holding only pkg_name
       * makes the builder complete.
       */
      public Builder mergeFrom(plugin_opt other) {
        if (other == plugin_opt.getDefaultInstance()) return this;
        if (other.hasOpt()) {
          // Goes through setOpt so bit 0x1 is set and parents are notified.
          setOpt(other.getOpt());
        }
        if (other.hasPriority()) {
          setPriority(other.getPriority());
        }
        // Copies the stored Object as is, without decoding it.
        if (other.hasPkgName()) {
          bitField0_ |= 0x00000004;
          pkgName_ = other.pkgName_;
          onChanged();
        }
        if (other.hasParameter()) {
          bitField0_ |= 0x00000008;
          parameter_ = other.parameter_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same rule as the message check but recomputed on every call, because the builder's fields
       * can still change.
       */
      public final boolean isInitialized() {
        if (!hasOpt()) {
          
          return false;
        }
        if (!hasPkgName()) {
          
          return false;
        }
        return true;
      }

      /**
       * Partial input is merged before the exception is rethrown, so the builder may hold opt
       * without pkg_name afterwards and still fail build.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        plugin_opt parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (plugin_opt) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int opt_;
      public boolean hasOpt() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getOpt() {
        return opt_;
      }
      /**
       * Any int is accepted; what each opt value means is up to the code that reads it.
       */
      public Builder setOpt(int value) {
        bitField0_ |= 0x00000001;
        opt_ = value;
        onChanged();
        return this;
      }
      /**
       * Clearing opt drops a required field, so build fails until opt is set again.
       */
      public Builder clearOpt() {
        bitField0_ = (bitField0_ & ~0x00000001);
        opt_ = 0;
        onChanged();
        return this;
      }

      private int priority_;
      public boolean hasPriority() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getPriority() {
        return priority_;
      }
      public Builder setPriority(int value) {
        bitField0_ |= 0x00000002;
        priority_ = value;
        onChanged();
        return this;
      }
      public Builder clearPriority() {
        bitField0_ = (bitField0_ & ~0x00000002);
        priority_ = 0;
        onChanged();
        return this;
      }

      private Object pkgName_ = "";
      public boolean hasPkgName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getPkgName() {
        Object ref = pkgName_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            pkgName_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getPkgNameBytes() {
        Object ref = pkgName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          pkgName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is refused before the bit is set, so a failed call cannot make the builder look
       * complete.
       */
      public Builder setPkgName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        pkgName_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets pkg_name to "" and clears bit 0x4; like clearOpt, this makes build fail until it is
       * set again.
       */
      public Builder clearPkgName() {
        bitField0_ = (bitField0_ & ~0x00000004);
        pkgName_ = getDefaultInstance().getPkgName();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes without checking UTF-8, and still counts toward the required-field check.
       */
      public Builder setPkgNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        pkgName_ = value;
        onChanged();
        return this;
      }

      private Object parameter_ = "";
      public boolean hasParameter() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getParameter() {
        Object ref = parameter_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            parameter_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getParameterBytes() {
        Object ref = parameter_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          parameter_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Optional: leaving parameter unset does not affect build.
       */
      public Builder setParameter(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        parameter_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets parameter to "" and clears bit 0x8.
       */
      public Builder clearParameter() {
        bitField0_ = (bitField0_ & ~0x00000008);
        parameter_ = getDefaultInstance().getParameter();
        onChanged();
        return this;
      }
      public Builder setParameterBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        parameter_ = value;
        onChanged();
        return this;
      }
    }

    static {
      // Default plugin_opt has no presence bits set, so it reports isInitialized false; it is
      // still what absent values and addPluginOptBuilder start from.
      defaultInstance = new plugin_opt(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by proto_plugin_opt and its Builder over the repeated plugin_opt
   * entries.
   */
  public interface proto_plugin_optOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    List<plugin_opt> 
        getPluginOptList();
    plugin_opt getPluginOpt(int index);
    int getPluginOptCount();
    List<? extends plugin_optOrBuilder> 
        getPluginOptOrBuilderList();
    plugin_optOrBuilder getPluginOptOrBuilder(
        int index);
  }
  /**
   * Request carrying any number of plugin_opt entries under field 1. It is initialized only when
   * every entry has its own opt and pkg_name, so one incomplete entry makes the whole request
   * fail.
   */
  public static final class proto_plugin_opt extends GeneratedMessage
      implements proto_plugin_optOrBuilder {
    private proto_plugin_opt(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private proto_plugin_opt(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

    private static final proto_plugin_opt defaultInstance;
    public static proto_plugin_opt getDefaultInstance() {
      return defaultInstance;
    }

    public proto_plugin_opt getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Same repeated-field parsing as plugin_list, appending plugin_opt entries for each occurrence
     * of tag 10.
     */
    private proto_plugin_opt(
        CodedInputStream input,ExtensionRegistryLite extensionRegistry)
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
            case 10: {
              // The first entry replaces the shared empty list with a new ArrayList; later entries
              // reuse it.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                pluginOpt_ = new ArrayList<plugin_opt>();
                mutable_bitField0_ |= 0x00000001;
              }
              // readMessage parses each entry without checking its required fields; the checking
              // top-level parseFrom overloads catch a missing opt through isInitialized, which
              // walks the entries.
              pluginOpt_.add(input.readMessage(plugin_opt.PARSER, extensionRegistry));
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
        // The list is frozen even when parsing fails, as in plugin_list.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          pluginOpt_ = Collections.unmodifiableList(pluginOpt_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return UcMPlugin.internal_static_proto_plugin_opt_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return UcMPlugin.internal_static_proto_plugin_opt_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              proto_plugin_opt.class, proto_plugin_opt.Builder.class);
    }

    public static Parser<proto_plugin_opt> PARSER =
        new AbstractParser<proto_plugin_opt>() {
      public proto_plugin_opt parsePartialFrom(         CodedInputStream input,         ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new proto_plugin_opt(input, extensionRegistry);
      }
    };

    @Override
    public Parser<proto_plugin_opt> getParserForType() {
      return PARSER;
    }

    /**
     * Field 1, tag 10, length-delimited, repeated.
     */
    public static final int PLUGIN_OPT_FIELD_NUMBER = 1;
    private List<plugin_opt> pluginOpt_;
    public List<plugin_opt> getPluginOptList() {
      return pluginOpt_;
    }
    public List<? extends plugin_optOrBuilder> 
        getPluginOptOrBuilderList() {
      return pluginOpt_;
    }
    public int getPluginOptCount() {
      return pluginOpt_.size();
    }
    public plugin_opt getPluginOpt(int index) {
      return pluginOpt_.get(index);
    }
    public plugin_optOrBuilder getPluginOptOrBuilder(
        int index) {
      return pluginOpt_.get(index);
    }
    private void initFields() {
      pluginOpt_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Walks the entries in order and stops at the first incomplete one. For entries [complete,
     * missing pkg_name, complete], it returns false at index 1 and caches 0.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // An empty list passes, so a request with no entries is initialized.
      for (int i = 0; i < getPluginOptCount(); i++) {
        if (!getPluginOpt(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each entry as a separate field-1 record, whether or not that entry is complete.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      for (int i = 0; i < pluginOpt_.size(); i++) {
        output.writeMessage(1, pluginOpt_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Adds tag, length varint and entry size for each entry; the entry sizes are cached inside
      // each plugin_opt.
      for (int i = 0; i < pluginOpt_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, pluginOpt_.get(i));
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

    /**
     * The checking overloads throw when any entry lacks opt or pkg_name, even if every byte
     * decoded cleanly.
     */
    public static proto_plugin_opt parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static proto_plugin_opt parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static proto_plugin_opt parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static proto_plugin_opt parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static proto_plugin_opt parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static proto_plugin_opt parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static proto_plugin_opt parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static proto_plugin_opt parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static proto_plugin_opt parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static proto_plugin_opt parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(proto_plugin_opt prototype) {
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
     * Builder for proto_plugin_opt, with the same two-mode list handling (plain list or
     * RepeatedFieldBuilder) as plugin_list.Builder.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements UcMPlugin.proto_plugin_optOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return UcMPlugin.internal_static_proto_plugin_opt_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UcMPlugin.internal_static_proto_plugin_opt_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                proto_plugin_opt.class, proto_plugin_opt.Builder.class);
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
        if (UcMPlugin.proto_plugin_opt.alwaysUseFieldBuilders) {
          getPluginOptFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Empties whichever representation is active; clearing leaves the builder initialized, since
       * an empty list has no incomplete entries.
       */
      public Builder clear() {
        super.clear();
        if (pluginOptBuilder_ == null) {
          pluginOpt_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          pluginOptBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return UcMPlugin.internal_static_proto_plugin_opt_descriptor;
      }

      public proto_plugin_opt getDefaultInstanceForType() {
        return proto_plugin_opt.getDefaultInstance();
      }

      /**
       * Throws when any entry is missing opt or pkg_name; the check walks the built list through
       * isInitialized.
       */
      public proto_plugin_opt build() {
        proto_plugin_opt result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Same freeze-and-hand-over as plugin_list.Builder.buildPartial; clearing the ownership bit
       * makes the next edit copy the list first.
       */
      public proto_plugin_opt buildPartial() {
        proto_plugin_opt result = new proto_plugin_opt(this);
        int from_bitField0_ = bitField0_;
        if (pluginOptBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            pluginOpt_ = Collections.unmodifiableList(pluginOpt_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.pluginOpt_ = pluginOpt_;
        } else {
          result.pluginOpt_ = pluginOptBuilder_.build();
        }
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof proto_plugin_opt) {
          return mergeFrom((proto_plugin_opt)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's entries after the current ones, adopting the list directly when this
       * builder holds none.
       */
      public Builder mergeFrom(proto_plugin_opt other) {
        if (other == proto_plugin_opt.getDefaultInstance()) return this;
        if (pluginOptBuilder_ == null) {
          if (!other.pluginOpt_.isEmpty()) {
            if (pluginOpt_.isEmpty()) {
              // The adopted list cannot be modified, so the cleared bit forces a copy before any
              // later change.
              pluginOpt_ = other.pluginOpt_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensurePluginOptIsMutable();
              pluginOpt_.addAll(other.pluginOpt_);
            }
            onChanged();
          }
        } else {
          if (!other.pluginOpt_.isEmpty()) {
            if (pluginOptBuilder_.isEmpty()) {
              pluginOptBuilder_.dispose();
              pluginOptBuilder_ = null;
              pluginOpt_ = other.pluginOpt_;
              bitField0_ = (bitField0_ & ~0x00000001);
              pluginOptBuilder_ = 
                proto_plugin_opt.alwaysUseFieldBuilders ?
                   getPluginOptFieldBuilder() : null;
            } else {
              pluginOptBuilder_.addAllMessages(other.pluginOpt_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Checks every entry on each call without caching, since entries can still be added,
       * replaced or edited through element builders.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getPluginOptCount(); i++) {
          if (!getPluginOpt(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Entries decoded before a parse error are appended before the exception reaches the caller.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        proto_plugin_opt parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (proto_plugin_opt) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private List<plugin_opt> pluginOpt_ =
        Collections.emptyList();
      /**
       * Copy-on-write guard: bit 0x1 marks pluginOpt_ as an ArrayList owned by this builder;
       * without it the list is copied before the first change.
       */
      private void ensurePluginOptIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          pluginOpt_ = new ArrayList<plugin_opt>(pluginOpt_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null until getPluginOptFieldBuilder runs; once set, pluginOpt_ is null and all access goes
       * through it.
       */
      private RepeatedFieldBuilder<
          plugin_opt, plugin_opt.Builder, plugin_optOrBuilder> pluginOptBuilder_;

      public List<plugin_opt> getPluginOptList() {
        if (pluginOptBuilder_ == null) {
          return Collections.unmodifiableList(pluginOpt_);
        } else {
          return pluginOptBuilder_.getMessageList();
        }
      }
      public int getPluginOptCount() {
        if (pluginOptBuilder_ == null) {
          return pluginOpt_.size();
        } else {
          return pluginOptBuilder_.getCount();
        }
      }
      public plugin_opt getPluginOpt(int index) {
        if (pluginOptBuilder_ == null) {
          return pluginOpt_.get(index);
        } else {
          return pluginOptBuilder_.getMessage(index);
        }
      }
      /**
       * Takes a finished plugin_opt even if it lacks required fields; the outer build reports that
       * later.
       */
      public Builder setPluginOpt(
          int index, plugin_opt value) {
        if (pluginOptBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePluginOptIsMutable();
          pluginOpt_.set(index, value);
          onChanged();
        } else {
          pluginOptBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * builderForValue.build() runs first and throws if that entry lacks opt or pkg_name, so the
       * list is left unchanged in that case.
       */
      public Builder setPluginOpt(
          int index, plugin_opt.Builder builderForValue) {
        if (pluginOptBuilder_ == null) {
          ensurePluginOptIsMutable();
          pluginOpt_.set(index, builderForValue.build());
          onChanged();
        } else {
          pluginOptBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends a message as given; null is refused, but an incomplete entry is accepted until the
       * outer build.
       */
      public Builder addPluginOpt(plugin_opt value) {
        if (pluginOptBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePluginOptIsMutable();
          pluginOpt_.add(value);
          onChanged();
        } else {
          pluginOptBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addPluginOpt(
          int index, plugin_opt value) {
        if (pluginOptBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePluginOptIsMutable();
          pluginOpt_.add(index, value);
          onChanged();
        } else {
          pluginOptBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * Appends a snapshot of the given builder, which throws from its build if the entry is
       * incomplete.
       */
      public Builder addPluginOpt(
          plugin_opt.Builder builderForValue) {
        if (pluginOptBuilder_ == null) {
          ensurePluginOptIsMutable();
          pluginOpt_.add(builderForValue.build());
          onChanged();
        } else {
          pluginOptBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addPluginOpt(
          int index, plugin_opt.Builder builderForValue) {
        if (pluginOptBuilder_ == null) {
          ensurePluginOptIsMutable();
          pluginOpt_.add(index, builderForValue.build());
          onChanged();
        } else {
          pluginOptBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Copies the list first if it is shared, then appends each value in order.
       */
      public Builder addAllPluginOpt(
          Iterable<? extends plugin_opt> values) {
        if (pluginOptBuilder_ == null) {
          ensurePluginOptIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, pluginOpt_);
          onChanged();
        } else {
          pluginOptBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Drops every entry; in plain mode the shared empty list is restored and the ownership bit
       * cleared.
       */
      public Builder clearPluginOpt() {
        if (pluginOptBuilder_ == null) {
          pluginOpt_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          pluginOptBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes one entry by index and shifts later ones left.
       */
      public Builder removePluginOpt(int index) {
        if (pluginOptBuilder_ == null) {
          ensurePluginOptIsMutable();
          pluginOpt_.remove(index);
          onChanged();
        } else {
          pluginOptBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches to field-builder mode and returns a live builder for an existing entry; edits
       * through it show up in the next build.
       */
      public plugin_opt.Builder getPluginOptBuilder(
          int index) {
        return getPluginOptFieldBuilder().getBuilder(index);
      }
      public plugin_optOrBuilder getPluginOptOrBuilder(
          int index) {
        if (pluginOptBuilder_ == null) {
          return pluginOpt_.get(index);  } else {
          return pluginOptBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends plugin_optOrBuilder> 
           getPluginOptOrBuilderList() {
        if (pluginOptBuilder_ != null) {
          return pluginOptBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(pluginOpt_);
        }
      }
      /**
       * The new entry starts as the default plugin_opt, with no opt or pkg_name, so the outer
       * build throws until both are set on the returned builder.
       */
      public plugin_opt.Builder addPluginOptBuilder() {
        return getPluginOptFieldBuilder().addBuilder(
            plugin_opt.getDefaultInstance());
      }
      /**
       * Inserts an incomplete default entry at index; the same required-field rule applies before
       * the outer build succeeds.
       */
      public plugin_opt.Builder addPluginOptBuilder(
          int index) {
        return getPluginOptFieldBuilder().addBuilder(
            index, plugin_opt.getDefaultInstance());
      }
      public List<plugin_opt.Builder> 
           getPluginOptBuilderList() {
        return getPluginOptFieldBuilder().getBuilderList();
      }
      /**
       * Hands the list and its ownership flag to a new RepeatedFieldBuilder the first time any
       * element builder is needed.
       */
      private RepeatedFieldBuilder<
          plugin_opt, plugin_opt.Builder, plugin_optOrBuilder> 
          getPluginOptFieldBuilder() {
        if (pluginOptBuilder_ == null) {
          pluginOptBuilder_ = new RepeatedFieldBuilder<
              plugin_opt, plugin_opt.Builder, plugin_optOrBuilder>(
                  pluginOpt_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          // pluginOpt_ is cleared so the builder-mode branch is the only one that can be taken
          // from here on.
          pluginOpt_ = null;
        }
        return pluginOptBuilder_;
      }
    }

    static {
      // Default request with no entries; it counts as initialized, since there is nothing to
      // check.
      defaultInstance = new proto_plugin_opt(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by proto_plugin_ack and its Builder: the required err_code and the
   * optional nested plugin_list.
   */
  public interface proto_plugin_ackOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    boolean hasErrCode();
    int getErrCode();

    boolean hasPluginList();
    plugin_list getPluginList();
    plugin_listOrBuilder getPluginListOrBuilder();
  }
  /**
   * Reply holding a required int err_code and an optional embedded plugin_list. Only err_code
   * decides isInitialized; the nested list is never checked, since plugin_list has no required
   * fields.
   */
  public static final class proto_plugin_ack extends GeneratedMessage
      implements proto_plugin_ackOrBuilder {
    private proto_plugin_ack(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private proto_plugin_ack(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

    private static final proto_plugin_ack defaultInstance;
    public static proto_plugin_ack getDefaultInstance() {
      return defaultInstance;
    }

    public proto_plugin_ack getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Decodes err_code and the nested list. Repeated occurrences of the nested list are merged
     * into one rather than the last one replacing the others.
     */
    private proto_plugin_ack(
        CodedInputStream input,ExtensionRegistryLite extensionRegistry)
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
            // 8 = 1 << 3 | 0: err_code as a varint; a later occurrence overwrites an earlier one.
            case 8: {
              bitField0_ |= 0x00000001;
              errCode_ = input.readInt32();
              break;
            }
            // 18 = 2 << 3 | 2: the embedded plugin_list, read from a length-prefixed record.
            case 18: {
              plugin_list.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // If the list was already seen, its current contents are loaded into a builder
                // before the next occurrence is read.
                subBuilder = pluginList_.toBuilder();
              }
              // The new occurrence is parsed on its own first and stored, ready to be merged into
              // the earlier one.
              pluginList_ = input.readMessage(plugin_list.PARSER, extensionRegistry);
              if (subBuilder != null) {
                // Merging appends: a first occurrence with 2 plugins and a second with 1 give a
                // list of 3, in wire order.
                subBuilder.mergeFrom(pluginList_);
                pluginList_ = subBuilder.buildPartial();
              }
              // The bit is set only after the merge, so the test above is true only from the
              // second occurrence onward.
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
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return UcMPlugin.internal_static_proto_plugin_ack_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return UcMPlugin.internal_static_proto_plugin_ack_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              proto_plugin_ack.class, proto_plugin_ack.Builder.class);
    }

    public static Parser<proto_plugin_ack> PARSER =
        new AbstractParser<proto_plugin_ack>() {
      public proto_plugin_ack parsePartialFrom(         CodedInputStream input,         ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new proto_plugin_ack(input, extensionRegistry);
      }
    };

    @Override
    public Parser<proto_plugin_ack> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask: 0x1 err_code, 0x2 pluginList.
     */
    private int bitField0_;
    public static final int ERR_CODE_FIELD_NUMBER = 1;
    private int errCode_;
    public boolean hasErrCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getErrCode() {
      return errCode_;
    }
    /**
     * Field 2, matching tag 18 in the parsing switch.
     */
    public static final int PLUGINLIST_FIELD_NUMBER = 2;
    private plugin_list pluginList_;
    public boolean hasPluginList() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Returns the empty default plugin_list when the field is absent, never null; hasPluginList
     * tells the cases apart.
     */
    public plugin_list getPluginList() {
      return pluginList_;
    }
    public plugin_listOrBuilder getPluginListOrBuilder() {
      return pluginList_;
    }
    private void initFields() {
      errCode_ = 0;
      // The default list stands in for an absent field so getters need no null checks.
      pluginList_ = plugin_list.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Requires only that err_code is present; a reply with err_code 0 and no plugin list passes.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // A missing err_code caches 0, so build and the checking parseFrom overloads reject the
      // reply.
      if (!hasErrCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes err_code first, then the nested list as a length-prefixed record, then unknown
     * fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, errCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // The nested list's size was cached by the getSerializedSize call at the top, which
        // writeMessage needs for the length prefix.
        output.writeMessage(2, pluginList_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: err_code 0 with a present, empty plugin list costs 2 + (1 + 1 + 0) = 4 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, errCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // An embedded message costs tag + length varint + its own size, so an empty plugin_list
        // still costs 2 bytes when present.
        size += CodedOutputStream
          .computeMessageSize(2, pluginList_);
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

    public static proto_plugin_ack parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static proto_plugin_ack parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static proto_plugin_ack parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static proto_plugin_ack parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static proto_plugin_ack parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static proto_plugin_ack parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static proto_plugin_ack parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static proto_plugin_ack parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static proto_plugin_ack parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static proto_plugin_ack parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Seeds a new builder from a prototype; the nested list is merged in through mergePluginList.
     */
    public static Builder newBuilder(proto_plugin_ack prototype) {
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
     * Builder for proto_plugin_ack. The nested list is held either as a plain plugin_list or, once
     * a child builder is requested, in a SingleFieldBuilder; exactly one of the two is in use at a
     * time.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements UcMPlugin.proto_plugin_ackOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return UcMPlugin.internal_static_proto_plugin_ack_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UcMPlugin.internal_static_proto_plugin_ack_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                proto_plugin_ack.class, proto_plugin_ack.Builder.class);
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
        if (UcMPlugin.proto_plugin_ack.alwaysUseFieldBuilders) {
          getPluginListFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets err_code and the nested list and clears both presence bits, which leaves the
       * builder uninitialized until err_code is set.
       */
      public Builder clear() {
        super.clear();
        errCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        // Plain mode puts back the shared default; builder mode empties the existing child builder
        // in place so references handed out earlier stay attached.
        if (pluginListBuilder_ == null) {
          pluginList_ = plugin_list.getDefaultInstance();
        } else {
          pluginListBuilder_.clear();
        }
        // The nested list's bit is cleared in both modes.
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return UcMPlugin.internal_static_proto_plugin_ack_descriptor;
      }

      public proto_plugin_ack getDefaultInstanceForType() {
        return proto_plugin_ack.getDefaultInstance();
      }

      public proto_plugin_ack build() {
        proto_plugin_ack result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the presence bits, then takes the nested list from whichever mode is active; in
       * builder mode the child builder's current state is built at this point.
       */
      public proto_plugin_ack buildPartial() {
        proto_plugin_ack result = new proto_plugin_ack(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.errCode_ = errCode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // The plain-mode list is shared by reference, which holds because plugin_list instances
        // never change after they are built.
        if (pluginListBuilder_ == null) {
          result.pluginList_ = pluginList_;
        } else {
          result.pluginList_ = pluginListBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof proto_plugin_ack) {
          return mergeFrom((proto_plugin_ack)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * err_code is overwritten when present in other; the nested list is merged through
       * mergePluginList, so plugins from both sides are kept.
       */
      public Builder mergeFrom(proto_plugin_ack other) {
        if (other == proto_plugin_ack.getDefaultInstance()) return this;
        if (other.hasErrCode()) {
          setErrCode(other.getErrCode());
        }
        if (other.hasPluginList()) {
          // Uses getPluginList, which never returns null, so mergePluginList always gets a real
          // message.
          mergePluginList(other.getPluginList());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same err_code-only rule as the message, checked on every call.
       */
      public final boolean isInitialized() {
        if (!hasErrCode()) {
          
          return false;
        }
        return true;
      }

      /**
       * Partial input is merged before the exception is rethrown, so err_code may already be set
       * even when parsing failed.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        proto_plugin_ack parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (proto_plugin_ack) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int errCode_;
      public boolean hasErrCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getErrCode() {
        return errCode_;
      }
      /**
       * Any int is accepted and sets bit 0x1, which is all build requires.
       */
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
       * Active only in plain mode; set to null once pluginListBuilder_ takes over.
       */
      private plugin_list pluginList_ = plugin_list.getDefaultInstance();
      private SingleFieldBuilder<
          plugin_list, plugin_list.Builder, plugin_listOrBuilder> pluginListBuilder_;
      public boolean hasPluginList() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public plugin_list getPluginList() {
        if (pluginListBuilder_ == null) {
          return pluginList_;
        } else {
          return pluginListBuilder_.getMessage();
        }
      }
      /**
       * Replaces the whole nested list and sets its bit; null is refused in plain mode before
       * anything changes.
       */
      public Builder setPluginList(plugin_list value) {
        if (pluginListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          pluginList_ = value;
          onChanged();
        } else {
          pluginListBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Stores a snapshot of the given builder; later edits to that builder are not seen here.
       */
      public Builder setPluginList(
          plugin_list.Builder builderForValue) {
        if (pluginListBuilder_ == null) {
          pluginList_ = builderForValue.build();
          onChanged();
        } else {
          pluginListBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * If a non-default list is already present, value's plugins are appended to it through a
       * fresh plugin_list builder; otherwise value is stored as is. A list of 1 merged with a list
       * of 2 gives 3.
       */
      public Builder mergePluginList(plugin_list value) {
        if (pluginListBuilder_ == null) {
          // Both conditions must hold: an absent field, or one still holding the shared default,
          // is replaced instead of merged.
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              pluginList_ != plugin_list.getDefaultInstance()) {
            pluginList_ =
              plugin_list.newBuilder(pluginList_).mergeFrom(value).buildPartial();
          } else {
            // Storing value by reference is harmless because it cannot change after it was built.
            pluginList_ = value;
          }
          onChanged();
        } else {
          pluginListBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Resets the nested list to the default in whichever mode is active and clears bit 0x2.
       */
      public Builder clearPluginList() {
        if (pluginListBuilder_ == null) {
          pluginList_ = plugin_list.getDefaultInstance();
          onChanged();
        } else {
          pluginListBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * Marks the field present before handing out the child builder, so even an untouched child
       * builder makes build write an empty list record.
       */
      public plugin_list.Builder getPluginListBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getPluginListFieldBuilder().getBuilder();
      }
      /**
       * Builder mode gives a live view that follows later edits; plain mode gives the stored
       * message.
       */
      public plugin_listOrBuilder getPluginListOrBuilder() {
        if (pluginListBuilder_ != null) {
          return pluginListBuilder_.getMessageOrBuilder();
        } else {
          return pluginList_;
        }
      }
      /**
       * On first use this creates a SingleFieldBuilder seeded with the current list. The seed is
       * read through getPluginList before pluginList_ is cleared; doing it the other way round
       * would seed it with null.
       */
      private SingleFieldBuilder<
          plugin_list, plugin_list.Builder, plugin_listOrBuilder> 
          getPluginListFieldBuilder() {
        if (pluginListBuilder_ == null) {
          pluginListBuilder_ = new SingleFieldBuilder<
              plugin_list, plugin_list.Builder, plugin_listOrBuilder>(
                  getPluginList(),
                  getParentForChildren(),
                  isClean());
          // Cleared after the handover so that every later access takes the builder-mode branch.
          pluginList_ = null;
        }
        return pluginListBuilder_;
      }
    }

    static {
      // Default reply: no err_code, no nested list, and therefore not initialized.
      defaultInstance = new proto_plugin_ack(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Per-message descriptors and reflection tables, each assigned once by the static block below
   * and read by the getDescriptor and internalGetFieldAccessorTable methods of the message
   * classes.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_plugin_t_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_plugin_t_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_plugin_list_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_plugin_list_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_plugin_opt_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_plugin_opt_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_proto_plugin_opt_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_proto_plugin_opt_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_proto_plugin_ack_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_proto_plugin_ack_fieldAccessorTable;

  /**
   * File-level descriptor; non-null once the static block has run, which happens before any static
   * member of this class can be used.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned by the assigner callback while the descriptor is being built, not by a plain
   * initializer.
   */
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // The concatenated literals form one serialized file descriptor, which
    // internalBuildGeneratedFileFrom parses when this class initializes; any edit must keep it a
    // valid encoding or initialization fails.
    String[] descriptorData = {
      "\n\021uc_m_plugin.proto\"y\n\010plugin_t\022\023\n\013plugi" +
      "n_name\030\001 \001(\t\022\026\n\016plugin_version\030\002 \001(\t\022\020\n\b" +
      "priority\030\003 \001(\005\022\024\n\finstall_time\030\004 \001(\t\022\030\n\020" +
      "in_the_operation\030\005 \001(\005\")\n\013plugin_list\022\032\n" +
      "\007plugins\030\001 \003(\0132\t.plugin_t\"P\n\nplugin_opt\022" +
      "\013\n\003opt\030\001 \002(\005\022\020\n\010priority\030\002 \001(\005\022\020\n\010pkg_n" +
      "ame\030\003 \002(\t\022\021\n\tparameter\030\004 \001(\t\"3\n\020proto_pl" +
      "ugin_opt\022\037\n\nplugin_opt\030\001 \003(\0132\013.plugin_op" +
      "t\"F\n\020proto_plugin_ack\022\020\n\010err_code\030\001 \002(\005\022" +
      " \n\npluginList\030\002 \001(\0132\014.plugin_list"
    };
    // Callback that receives the built root descriptor.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // Stores the root so the getDescriptor calls below, made once the build returns, find
            // it.
            descriptor = root;
            // Returning null tells the library there is no extension registry to fill.
            return null;
          }
        };
    // The empty array means this descriptor depends on no other descriptor file.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Message types are fetched by position: index 0 must be the plugin_t description, or every
    // reflective accessor of plugin_t would be bound to the wrong fields.
    internal_static_plugin_t_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The camel-case names are matched, in field order, to accessor methods such as getPluginName
    // and hasPriority; renaming an accessor without updating this list breaks reflective access.
    internal_static_plugin_t_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_plugin_t_descriptor,
        new String[] { "PluginName", "PluginVersion", "Priority", "InstallTime", "InTheOperation", });
    // Index 1 is plugin_list, whose only accessor name is "Plugins".
    internal_static_plugin_list_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_plugin_list_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_plugin_list_descriptor,
        new String[] { "Plugins", });
    // Index 2 is plugin_opt; its four names follow the order of the four fields.
    internal_static_plugin_opt_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_plugin_opt_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_plugin_opt_descriptor,
        new String[] { "Opt", "Priority", "PkgName", "Parameter", });
    // Index 3 is proto_plugin_opt, with the single repeated field "PluginOpt".
    internal_static_proto_plugin_opt_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_proto_plugin_opt_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_proto_plugin_opt_descriptor,
        new String[] { "PluginOpt", });
    // Index 4 is proto_plugin_ack, with "ErrCode" and "PluginList" in field order.
    internal_static_proto_plugin_ack_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_proto_plugin_ack_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_proto_plugin_ack_descriptor,
        new String[] { "ErrCode", "PluginList", });
  }
}

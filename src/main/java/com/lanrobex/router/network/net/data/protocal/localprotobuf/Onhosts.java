/*
 * Defines four protocol buffer messages in Java: a host entry of address strings, int32 values and
 * an online flag; a repeated list of host entries; a remark keyed by a required ethaddr string;
 * and a repeated list of remarks with an optional uint64 timestamp. Each message is immutable and
 * is decoded by a private stream constructor behind its PARSER. It is encoded by writeTo, using
 * the length cached by getSerializedSize, and assembled through a mutable Builder whose build
 * rejects missing required fields. The outer static initializer builds the descriptors and
 * reflection accessor tables that every message and builder reads, and the first such read
 * triggers it.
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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no instance state. It contains only the four message types, their OrBuilder interfaces,
 * and static descriptor fields that the static initializer at the bottom fills in once, when the
 * class is first initialized.
 */
public final class Onhosts {
    /**
     * Private and empty so the class cannot be instantiated; everything it offers is static or
     * nested.
     */
    private Onhosts() {
    }

    /**
     * The body is empty, so calling it leaves the given registry unchanged; no extensions are
     * declared in this class.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Read-only view shared by DevicMarks and DevicMarks.Builder, so code that only reads ethaddr
     * and remark can accept either a finished message or a builder still being filled.
     */
    public interface DevicMarksOrBuilder extends MessageOrBuilder {
        /**
         * True only when ethaddr was set or parsed. getEthaddr alone cannot tell an absent value
         * from an explicit empty string, since both read as "".
         */
        boolean hasEthaddr();

        /**
         * <code>required string ethaddr = 1;</code>
         */
        String getEthaddr();

        /**
         * <code>required string ethaddr = 1;</code>
         */
        com.google.protobuf.ByteString getEthaddrBytes();

        /**
         * <code>optional string remark = 2;</code>
         */
        boolean hasRemark();

        /**
         * <code>optional string remark = 2;</code>
         */
        String getRemark();

        /**
         * <code>optional string remark = 2;</code>
         */
        com.google.protobuf.ByteString getRemarkBytes();
    }

    /**
     * Protobuf type {@code DevicMarks}
     */
    public static final class DevicMarks extends GeneratedMessage implements DevicMarksOrBuilder {
        /**
         * Shared empty instance created in the static block below. It has no presence bits set, so
         * every has method returns false on it, and Builder.mergeFrom compares against it by
         * identity to skip merging.
         */
        private static final DevicMarks defaultInstance;
        /**
         * Parser used by every static parseFrom overload and by DeviceMarkList when it reads
         * nested marks. parsePartialFrom only runs the stream constructor; the AbstractParser
         * parseFrom methods also reject a result whose isInitialized is false.
         */
        public static Parser<DevicMarks> PARSER = new AbstractParser<DevicMarks>() {
            @Override
            public DevicMarks parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new DevicMarks(input, extensionRegistry);
            }
        };
        /**
         * Wire field numbers. On the wire each is combined with a wire type into a tag as (number
         * << 3) | type, which gives the case labels 10 and 18 in the stream constructor.
         */
        public static final int ETHADDR_FIELD_NUMBER = 1;
        public static final int REMARK_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        /**
         * Fields whose tags this class does not recognise are kept here and written back out by
         * writeTo, so parsing and then re-serializing keeps them.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Holds either a String or a ByteString. The getters swap in whichever form was last
         * requested so repeated calls skip conversion, which is why the field is not final.
         */
        private Object ethaddr_;
        private Object remark_;
        /**
         * Presence bits: 0x1 means ethaddr was set and 0x2 means remark was set. hasEthaddr,
         * hasRemark, writeTo and getSerializedSize all test these bits rather than the field
         * values.
         */
        private int bitField0_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 0 means a required field is missing,
         * and 1 means complete. Caching holds because presence bits do not change after
         * construction.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached encoded length, -1 until getSerializedSize first runs. It stays valid because
         * only the String/ByteString form of a field changes after construction, and that swap
         * keeps the encoded bytes the same.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Used by Builder.buildPartial, which then copies field values and presence bits into the
         * new object; only unknown fields come from the builder here.
         */
        private DevicMarks(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance. It skips builder input, and the static block then
         * calls initFields to put "" into both string fields.
         */
        private DevicMarks(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        static {
            // Built once at class initialization. initFields must follow because this constructor
            // leaves ethaddr_ and remark_ null, and the getters would then fail when decoding
            // them.
            defaultInstance = new DevicMarks(true);
            defaultInstance.initFields();
        }

        /**
         * Decodes one message from the stream until end of input or an end-group tag. String
         * fields are kept as raw ByteString, and required fields are not checked here; that
         * happens in the parser's parseFrom or in build.
         */
        private DevicMarks(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets defaults first so fields absent from the input still read as "" rather than
            // null.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, or at the end of a length-limited
                    // nested message, which ends the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Written before the numbered cases but reached only for tags no case
                        // matches, since a Java switch selects by value, not position.
                        // parseUnknownField stores the field in the unknown set and returns false
                        // only for an end-group tag, which also ends the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 =
                        // 10. A repeated occurrence overwrites the earlier value, so the last
                        // ethaddr in the input wins.
                        case 10: {
                            // Bytes are not decoded as UTF-8 here. Invalid UTF-8 is accepted and
                            // only surfaces when getEthaddr decodes it.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            ethaddr_ = bs;
                            break;
                        }
                        // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18.
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            remark_ = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this half-built message to the exception so Builder.mergeFrom can
                // recover whatever fields were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is reported as InvalidProtocolBufferException with the
                // same message, so parser callers handle one exception type that still carries the
                // partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message attached to an
                // exception has a built, immutable unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Reads a static of the outer class, which forces the Onhosts static initializer to run
         * before the first result is returned.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return Onhosts.internal_static_DevicMarks_descriptor;
        }

        public static DevicMarks getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Starts a fresh builder with every field unset; build on it fails until setEthaddr or
         * setEthaddrBytes is called.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Copies only the fields the prototype has set, plus its unknown fields. Passing the
         * default instance itself yields an empty builder.
         */
        public static Builder newBuilder(DevicMarks prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public DevicMarks getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Supplies the reflection table that GeneratedMessage uses for descriptor-based access.
         * ensureFieldAccessorsInitialized binds it to the message and builder classes on first use
         * and returns the same table afterwards.
         */
        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return Onhosts.internal_static_DevicMarks_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DevicMarks.class, Builder.class);
        }

        @Override
        public Parser<DevicMarks> getParserForType() {
            return PARSER;
        }

        /**
         * Tests the presence bit; an ethaddr parsed as an empty string still counts as present.
         */
        @Override
        public boolean hasEthaddr() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required string ethaddr = 1;</code>
         */
        public String getEthaddr() {
            // Returns the cached String when there is one; otherwise decodes the parsed bytes as
            // UTF-8.
            Object ref = ethaddr_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String replaces the bytes only when they are valid UTF-8. Invalid
                // input is decoded again on every call, with replacement characters, so
                // getEthaddrBytes and writeTo still see the original bytes unchanged.
                if (bs.isValidUtf8()) {
                    ethaddr_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string ethaddr = 1;</code>
         */
        public ByteString getEthaddrBytes() {
            // Encodes a cached String as UTF-8 once and keeps the ByteString, so writeTo and
            // getSerializedSize, which both call this, reuse the same bytes.
            Object ref = ethaddr_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                ethaddr_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasRemark() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional string remark = 2;</code>
         */
        public String getRemark() {
            Object ref = remark_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    remark_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string remark = 2;</code>
         */
        public ByteString getRemarkBytes() {
            Object ref = remark_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                remark_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Defaults for a fresh message: both strings are "" and the presence bits stay 0.
         */
        private void initFields() {
            ethaddr_ = "";
            remark_ = "";
        }

        /**
         * The first call computes the answer and stores it; later calls return it from
         * memoizedIsInitialized without rechecking.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // ethaddr is the only required field and remark may be absent. A message with only
            // remark set returns false, so build and parseFrom reject it.
            if (!hasEthaddr()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called for its side effect: it fills memoizedSerializedSize and, through
            // getEthaddrBytes and getRemarkBytes, the cached ByteString forms before writing
            // starts.
            getSerializedSize();
            // Fields are written in field-number order and only when their presence bit is set; an
            // unset remark emits nothing, not an empty string.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getEthaddrBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getRemarkBytes());
            }
            // Unknown fields kept from parsing are written last, after the known fields.
            getUnknownFields().writeTo(output);
        }

        /**
         * Sums each present field as tag byte + length varint + payload. Example: a 17-byte
         * ethaddr and a 5-byte remark give (1 + 1 + 17) + (1 + 1 + 5) = 26, plus any unknown
         * fields; the total is cached for later calls.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getEthaddrBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getRemarkBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization calls this hook; it defers to GeneratedMessage to supply the object
         * actually written.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a complete message and throws InvalidProtocolBufferException if the bytes are
         * malformed or ethaddr is missing.
         */
        public static DevicMarks parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DevicMarks parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DevicMarks parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DevicMarks parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message; use parseDelimitedFrom when several messages
         * share one stream.
         */
        public static DevicMarks parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DevicMarks parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so messages written one
         * after another with length prefixes can be read back in turn. Returns null if the stream
         * is already at its end.
         */
        public static DevicMarks parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static DevicMarks parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static DevicMarks parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DevicMarks parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Creates a builder tied to a parent, so that its onChanged reports edits to the parent
         * builder that holds it.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code DevicMarks}
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements DevicMarksOrBuilder {
            /**
             * Builder presence bits use the same layout as the message, 0x1 for ethaddr and 0x2
             * for remark, and buildPartial copies them straight across.
             */
            private int bitField0_;
            /**
             * Starts as "" so getters work before any setter; like the message field, it holds a
             * String or a ByteString.
             */
            private Object ethaddr_ = "";
            private Object remark_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return Onhosts.internal_static_DevicMarks_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return Onhosts.internal_static_DevicMarks_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                DevicMarks.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets both fields to "" and clears their bits; super.clear drops accumulated
             * unknown fields.
             */
            public Builder clear() {
                super.clear();
                ethaddr_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                remark_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Snapshots the current state through buildPartial, which does not check required
             * fields, so an incomplete builder can still be cloned.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Onhosts.internal_static_DevicMarks_descriptor;
            }

            @Override
            public DevicMarks getDefaultInstanceForType() {
                return DevicMarks.getDefaultInstance();
            }

            /**
             * buildPartial plus the required-field check; throws an unchecked
             * UninitializedMessageException if ethaddr was never set.
             */
            public DevicMarks build() {
                DevicMarks result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the builder's current values into a new message without validation. The
             * String or ByteString objects are shared, not copied; both types are immutable, so
             * later builder edits cannot reach the message.
             */
            public DevicMarks buildPartial() {
                DevicMarks result = new DevicMarks(this);
                // Each bit is copied only when set, but values are copied regardless, so an unset
                // field still carries its "" default into the message.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ethaddr_ = ethaddr_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.remark_ = remark_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Uses the typed merge for another DevicMarks; any other message type falls back to
             * GeneratedMessage's descriptor-driven merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof DevicMarks) {
                    return mergeFrom((DevicMarks) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites a field only where the other message has it set; fields the other lacks
             * keep their current values in this builder.
             */
            public Builder mergeFrom(DevicMarks other) {
                // Identity check against the shared empty instance: it has no fields set and no
                // unknown fields, so merging it would change nothing.
                if (other == DevicMarks.getDefaultInstance()) return this;
                if (other.hasEthaddr()) {
                    bitField0_ |= 0x00000001;
                    ethaddr_ = other.ethaddr_;
                    onChanged();
                }
                if (other.hasRemark()) {
                    bitField0_ |= 0x00000002;
                    remark_ = other.remark_;
                    onChanged();
                }
                // Unknown fields are combined with the ones already held rather than replacing
                // them.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Not memoized, unlike the message version, because builder fields can still change
             * between calls.
             */
            public final boolean isInitialized() {
                if (!hasEthaddr()) {

                    return false;
                }
                return true;
            }

            /**
             * Parses from the stream and merges the result into this builder. Fields read before a
             * parse error are still merged, because the finally block merges the partial message
             * before the exception leaves.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DevicMarks parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The cast holds because the stream constructor attaches an instance of this
                    // same type through setUnfinishedMessage.
                    parsedMessage = (DevicMarks) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasEthaddr() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>required string ethaddr = 1;</code>
             */
            public String getEthaddr() {
                // Same String/ByteString caching as the message getter, with the branches in the
                // other order.
                Object ref = ethaddr_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        ethaddr_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string ethaddr = 1;</code>
             */
            public ByteString getEthaddrBytes() {
                Object ref = ethaddr_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    ethaddr_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>required string ethaddr = 1;</code>
             */
            public Builder setEthaddr(
                    String value) {
                // Nulls are refused up front, so ethaddr_ never holds null and the getters never
                // fail on it.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                ethaddr_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required string ethaddr = 1;</code>
             */
            public Builder clearEthaddr() {
                // Restores "" from the default instance and clears bit 0x1, so build fails again
                // until ethaddr is set.
                bitField0_ = (bitField0_ & ~0x00000001);
                ethaddr_ = getDefaultInstance().getEthaddr();
                onChanged();
                return this;
            }

            /**
             * <code>required string ethaddr = 1;</code>
             */
            public Builder setEthaddrBytes(
                    ByteString value) {
                // Stores the bytes unchanged with no UTF-8 check. getEthaddr decodes them on
                // demand and, for invalid UTF-8, decodes them again on each call.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                ethaddr_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasRemark() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional string remark = 2;</code>
             */
            public String getRemark() {
                Object ref = remark_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        remark_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string remark = 2;</code>
             */
            public ByteString getRemarkBytes() {
                Object ref = remark_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    remark_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string remark = 2;</code>
             */
            public Builder setRemark(
                    String value) {
                // Marks remark present even when value is "", so writeTo then emits an empty field
                // 2 instead of omitting it.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                remark_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string remark = 2;</code>
             */
            public Builder clearRemark() {
                // After this call, writeTo omits field 2 entirely.
                bitField0_ = (bitField0_ & ~0x00000002);
                remark_ = getDefaultInstance().getRemark();
                onChanged();
                return this;
            }

            /**
             * <code>optional string remark = 2;</code>
             */
            public Builder setRemarkBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                remark_ = value;
                onChanged();
                return this;
            }
        }

    }

    /**
     * Read-only view shared by DeviceMarkList and its Builder. The list getters return DevicMarks
     * elements, while the OrBuilder variants can return nested builders when read from a Builder
     * that holds them.
     */
    public interface DeviceMarkListOrBuilder extends MessageOrBuilder {
        List<DevicMarks>
        getMarksList();

        /**
         * <code>repeated .DevicMarks marks = 1;</code>
         */
        DevicMarks getMarks(int index);

        /**
         * <code>repeated .DevicMarks marks = 1;</code>
         */
        int getMarksCount();

        /**
         * On the message this is the same list object as getMarksList.
         */
        List<? extends DevicMarksOrBuilder>
        getMarksOrBuilderList();

        /**
         * <code>repeated .DevicMarks marks = 1;</code>
         */
        DevicMarksOrBuilder getMarksOrBuilder(
                int index);

        /**
         * <code>optional uint64 timestamp = 2;</code>
         */
        boolean hasTimestamp();

        /**
         * <code>optional uint64 timestamp = 2;</code>
         */
        long getTimestamp();
    }

    /**
     * Protobuf type {@code DeviceMarkList}
     */
    public static final class DeviceMarkList extends GeneratedMessage implements DeviceMarkListOrBuilder {
        /**
         * Field 1 is the repeated marks list and field 2 is the timestamp.
         */
        public static final int MARKS_FIELD_NUMBER = 1;
        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        /**
         * Empty default: marks is an empty list and timestamp is 0, with no presence bits set.
         */
        private static final DeviceMarkList defaultInstance;
        /**
         * Reads this type from bytes; DevicMarks.PARSER is used for each nested element.
         */
        public static Parser<DeviceMarkList> PARSER = new AbstractParser<DeviceMarkList>() {
            @Override
            public DeviceMarkList parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new DeviceMarkList(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;

        static {
            // initFields must run here because the noInit constructor leaves marks_ null, and
            // getMarksCount would otherwise throw.
            defaultInstance = new DeviceMarkList(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;
        /**
         * Only bit 0x1 is used here, and it marks timestamp present. The Builder uses 0x1 for list
         * ownership and 0x2 for timestamp, and buildPartial translates between the two layouts.
         */
        private int bitField0_;
        /**
         * Repeated fields have no presence bit; an empty list means no marks were present. The
         * list is unmodifiable when it comes from parsing or from the default instance.
         */
        private List<DevicMarks> marks_;
        /**
         * Holds an unsigned 64-bit value in a signed long, so values of 2^63 and above read back
         * negative.
         */
        private long timestamp_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        // Use DeviceMarkList.newBuilder() to construct.
        private DeviceMarkList(GeneratedMessage.Builder<?> builder) {
            // Used by Builder.buildPartial, which then sets marks_, timestamp_ and bitField0_
            // directly on the new object.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private DeviceMarkList(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Onhosts.internal_static_DeviceMarkList_descriptor;
        }

        public static DeviceMarkList getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(DeviceMarkList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public DeviceMarkList getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Decodes one message. Each field-1 occurrence appends one DevicMarks, so elements keep
         * their input order even when other fields are interleaved between them.
         */
        private DeviceMarkList(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Local bit 0x1 records whether marks_ has been replaced by a fresh ArrayList yet, so
            // the first element allocates the list and later elements reuse it.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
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
                        // Tag 10: field 1, length-delimited, one nested DevicMarks per occurrence.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                marks_ = new ArrayList<DevicMarks>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage limits reading to the element's length prefix and parses
                            // it partially. A nested mark missing ethaddr is therefore accepted
                            // here and only rejected by the outer isInitialized check.
                            marks_.add(input.readMessage(DevicMarks.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 16 is field 2 with wire type 0 (varint): (2 << 3) | 0 = 16.
                        case 16: {
                            bitField0_ |= 0x00000001;
                            // A later occurrence of field 2 overwrites an earlier one.
                            timestamp_ = input.readUInt64();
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
                // Only a list this constructor allocated is wrapped; if no marks appeared, marks_
                // stays the shared empty list from initFields.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    marks_ = Collections.unmodifiableList(marks_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return Onhosts.internal_static_DeviceMarkList_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DeviceMarkList.class, Builder.class);
        }

        @Override
        public Parser<DeviceMarkList> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the held list itself, not a copy.
         */
        public List<DevicMarks> getMarksList() {
            return marks_;
        }

        public List<? extends DevicMarksOrBuilder>
        getMarksOrBuilderList() {
            return marks_;
        }

        @Override
        public int getMarksCount() {
            // Returns 0 for a message with no marks; valid indexes for getMarks run from 0 to this
            // count minus one.
            return marks_.size();
        }

        /**
         * <code>repeated .DevicMarks marks = 1;</code>
         */
        public DevicMarks getMarks(int index) {
            // An index outside that range throws IndexOutOfBoundsException from the list.
            return marks_.get(index);
        }

        /**
         * <code>repeated .DevicMarks marks = 1;</code>
         */
        public DevicMarksOrBuilder getMarksOrBuilder(
                int index) {
            return marks_.get(index);
        }

        /**
         * <code>optional uint64 timestamp = 2;</code>
         */
        public boolean hasTimestamp() {
            // Uses bit 0x1, unlike Builder.hasTimestamp, which tests 0x2.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional uint64 timestamp = 2;</code>
         */
        public long getTimestamp() {
            // Returns 0 when the timestamp is absent; check hasTimestamp to tell absence from an
            // explicit 0.
            return timestamp_;
        }

        /**
         * Empty list and 0; the bits remain clear, so hasTimestamp is false.
         */
        private void initFields() {
            marks_ = Collections.emptyList();
            timestamp_ = 0L;
        }

        /**
         * Valid when every nested mark has its ethaddr; the timestamp is optional and an empty
         * list passes. The answer is memoized like DevicMarks.isInitialized, and each element also
         * caches its own.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            for (int i = 0; i < getMarksCount(); i++) {
                if (!getMarks(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills this message's size cache and, through computeMessageSize, each element's, so
            // the length prefixes written for nested marks come from those caches.
            getSerializedSize();
            // Each element becomes a separate field-1 entry with its own length prefix, in list
            // order.
            for (int i = 0; i < marks_.size(); i++) {
                output.writeMessage(1, marks_.get(i));
            }
            // The timestamp follows all marks and is written only when its bit is set.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt64(2, timestamp_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: one mark holding a 17-byte ethaddr (19 bytes inside) costs 1 tag + 1 length +
         * 19 = 21. A timestamp of 300 costs 1 tag + 2 varint bytes = 3, giving 24 before unknown
         * fields.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < marks_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, marks_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeUInt64Size(2, timestamp_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Fails if the bytes are malformed or any nested mark lacks ethaddr; the timestamp may be
         * absent.
         */
        public static DeviceMarkList parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeviceMarkList parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceMarkList parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeviceMarkList parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceMarkList parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DeviceMarkList parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Length-prefixed read of one message; returns null when the stream is already at its end.
         */
        public static DeviceMarkList parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static DeviceMarkList parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static DeviceMarkList parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DeviceMarkList parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Returns a builder that reports its changes to the given parent.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code DeviceMarkList}
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements DeviceMarkListOrBuilder {
            /**
             * Bit 0x1 means marks_ is a private ArrayList this builder may modify in place; when
             * clear, marks_ may be shared and must be copied first. Bit 0x2 means the timestamp is
             * set.
             */
            private int bitField0_;
            /**
             * Starts as the shared immutable empty list, so the first addition goes through
             * ensureMarksIsMutable.
             */
            private List<DevicMarks> marks_ =
                    Collections.emptyList();
            /**
             * Null until a nested builder is needed. Once created it holds the list and marks_ is
             * set to null, so the list methods branch on which of the two is in use.
             */
            private RepeatedFieldBuilder<
                    DevicMarks, DevicMarks.Builder, DevicMarksOrBuilder> marksBuilder_;
            /**
             * Defaults to 0 and is paired with bit 0x2.
             */
            private long timestamp_;

            // Construct using DeviceMarkList.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return Onhosts.internal_static_DeviceMarkList_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return Onhosts.internal_static_DeviceMarkList_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                DeviceMarkList.class, Builder.class);
            }

            /**
             * When the library flag alwaysUseFieldBuilders is set, the field builder is created up
             * front, so list operations go through it from the start.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getMarksFieldBuilder();
                }
            }

            /**
             * Resets marks and timestamp. Without a field builder, marks_ returns to the shared
             * empty list and the ownership bit is cleared; with one, its contents are cleared and
             * it stays in place.
             */
            public Builder clear() {
                super.clear();
                if (marksBuilder_ == null) {
                    marks_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    marksBuilder_.clear();
                }
                timestamp_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Uses buildPartial, which freezes the current list. Both this builder and the clone
             * then copy the list before their next edit.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Onhosts.internal_static_DeviceMarkList_descriptor;
            }

            @Override
            public DeviceMarkList getDefaultInstanceForType() {
                return DeviceMarkList.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when any mark lacks ethaddr; an empty list or a
             * missing timestamp is accepted.
             */
            public DeviceMarkList build() {
                DeviceMarkList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the list to the new message and moves the timestamp bit from builder position
             * 0x2 to message position 0x1. Example: builder bits 0x3 (owned list, timestamp set)
             * give a message with bits 0x1 and leave the builder with 0x2.
             */
            public DeviceMarkList buildPartial() {
                DeviceMarkList result = new DeviceMarkList(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (marksBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        // Freezes the list handed to the message. Clearing the ownership bit on
                        // the next line makes any later builder edit copy the list first, so the
                        // built message does not change.
                        marks_ = Collections.unmodifiableList(marks_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.marks_ = marks_;
                } else {
                    // With a field builder active, the field builder produces the message list.
                    result.marks_ = marksBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.timestamp_ = timestamp_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Typed merge for DeviceMarkList; other message types go through GeneratedMessage's
             * reflective merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof DeviceMarkList) {
                    return mergeFrom((DeviceMarkList) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends the other's marks after this builder's and copies its timestamp only when it
             * has one.
             */
            public Builder mergeFrom(DeviceMarkList other) {
                if (other == DeviceMarkList.getDefaultInstance()) return this;
                if (marksBuilder_ == null) {
                    if (!other.marks_.isEmpty()) {
                        // An empty builder list is replaced by the other message's list without
                        // copying; the cleared ownership bit makes later edits copy it first.
                        if (marks_.isEmpty()) {
                            marks_ = other.marks_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Otherwise the current list is made private first, and then the
                            // other's marks are appended in order.
                            ensureMarksIsMutable();
                            marks_.addAll(other.marks_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.marks_.isEmpty()) {
                        // An empty field builder is dropped and the other's list is adopted
                        // directly, as in the list path above. The field builder is rebuilt right
                        // away only if alwaysUseFieldBuilders requires it.
                        if (marksBuilder_.isEmpty()) {
                            marksBuilder_.dispose();
                            marksBuilder_ = null;
                            marks_ = other.marks_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            marksBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getMarksFieldBuilder() : null;
                        } else {
                            // A non-empty field builder gets the other's marks appended as
                            // messages.
                            marksBuilder_.addAllMessages(other.marks_);
                        }
                    }
                }
                // setTimestamp also sets bit 0x2 and calls onChanged.
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Checks each mark through getMarks, which works in both list and field-builder modes;
             * not memoized because the builder can still change.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getMarksCount(); i++) {
                    if (!getMarks(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            /**
             * Merges a parsed message. On a parse error, marks and timestamp read before the
             * failure are still merged before the exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DeviceMarkList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DeviceMarkList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copy-on-write step: copies marks_ into a new ArrayList only when this builder does
             * not already own it, then sets bit 0x1. Each in-place list edit below calls it first.
             */
            private void ensureMarksIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    marks_ = new ArrayList<DevicMarks>(marks_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Returns a read-only view over marks_, or the field builder's message list in that
             * mode.
             */
            public List<DevicMarks> getMarksList() {
                if (marksBuilder_ == null) {
                    return Collections.unmodifiableList(marks_);
                } else {
                    return marksBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .DevicMarks marks = 1;</code>
             */
            public int getMarksCount() {
                // Counts from whichever store is active, the plain list or the field builder.
                if (marksBuilder_ == null) {
                    return marks_.size();
                } else {
                    return marksBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .DevicMarks marks = 1;</code>
             */
            public DevicMarks getMarks(int index) {
                if (marksBuilder_ == null) {
                    return marks_.get(index);
                } else {
                    return marksBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .DevicMarks marks = 1;</code>
             */
            public Builder setMarks(
                    int index, DevicMarks value) {
                // Replaces the element at index. The list path throws NullPointerException for a
                // null value and IndexOutOfBoundsException for a bad index.
                if (marksBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMarksIsMutable();
                    marks_.set(index, value);
                    onChanged();
                } else {
                    marksBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .DevicMarks marks = 1;</code>
             */
            public Builder setMarks(
                    int index, DevicMarks.Builder builderForValue) {
                // Calls build on the given builder, so an element builder without ethaddr throws
                // here rather than later.
                if (marksBuilder_ == null) {
                    ensureMarksIsMutable();
                    marks_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    marksBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .DevicMarks marks = 1;</code>
             */
            public Builder addMarks(DevicMarks value) {
                // Appends at the end; on the list path, nulls are rejected before the list is
                // copied.
                if (marksBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMarksIsMutable();
                    marks_.add(value);
                    onChanged();
                } else {
                    marksBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .DevicMarks marks = 1;</code>
             */
            public Builder addMarks(
                    int index, DevicMarks value) {
                // Inserts at index and shifts later marks up by one; index may equal the count,
                // which appends.
                if (marksBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMarksIsMutable();
                    marks_.add(index, value);
                    onChanged();
                } else {
                    marksBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .DevicMarks marks = 1;</code>
             */
            public Builder addMarks(
                    DevicMarks.Builder builderForValue) {
                // Builds the given element builder immediately, so later changes to that builder
                // do not affect the stored mark.
                if (marksBuilder_ == null) {
                    ensureMarksIsMutable();
                    marks_.add(builderForValue.build());
                    onChanged();
                } else {
                    marksBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .DevicMarks marks = 1;</code>
             */
            public Builder addMarks(
                    int index, DevicMarks.Builder builderForValue) {
                if (marksBuilder_ == null) {
                    ensureMarksIsMutable();
                    marks_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    marksBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .DevicMarks marks = 1;</code>
             */
            public Builder addAllMarks(
                    Iterable<? extends DevicMarks> values) {
                // Makes the list private, then appends every value in iteration order.
                if (marksBuilder_ == null) {
                    ensureMarksIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, marks_);
                    onChanged();
                } else {
                    marksBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .DevicMarks marks = 1;</code>
             */
            public Builder clearMarks() {
                // Drops all marks. On the list path it returns to the shared empty list rather
                // than clearing in place, so a list already handed to a built message is
                // untouched.
                if (marksBuilder_ == null) {
                    marks_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    marksBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .DevicMarks marks = 1;</code>
             */
            public Builder removeMarks(int index) {
                // Removes one element and shifts later ones down; a shared list is copied first.
                if (marksBuilder_ == null) {
                    ensureMarksIsMutable();
                    marks_.remove(index);
                    onChanged();
                } else {
                    marksBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .DevicMarks marks = 1;</code>
             */
            public DevicMarks.Builder getMarksBuilder(
                    int index) {
                // Switches the builder into field-builder mode if needed. The returned builder
                // edits the element in place, and its changes show up in later builds.
                return getMarksFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .DevicMarks marks = 1;</code>
             */
            public DevicMarksOrBuilder getMarksOrBuilder(
                    int index) {
                // Can return a nested builder rather than a message once field-builder mode is on.
                if (marksBuilder_ == null) {
                    return marks_.get(index);
                } else {
                    return marksBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .DevicMarks marks = 1;</code>
             */
            public List<? extends DevicMarksOrBuilder>
            getMarksOrBuilderList() {
                if (marksBuilder_ != null) {
                    return marksBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(marks_);
                }
            }

            /**
             * <code>repeated .DevicMarks marks = 1;</code>
             */
            public DevicMarks.Builder addMarksBuilder() {
                // Appends a new empty element and returns its builder. The element lacks ethaddr
                // until it is set, so build fails until then.
                return getMarksFieldBuilder().addBuilder(
                        DevicMarks.getDefaultInstance());
            }

            /**
             * <code>repeated .DevicMarks marks = 1;</code>
             */
            public DevicMarks.Builder addMarksBuilder(
                    int index) {
                return getMarksFieldBuilder().addBuilder(
                        index, DevicMarks.getDefaultInstance());
            }

            /**
             * <code>repeated .DevicMarks marks = 1;</code>
             */
            public List<DevicMarks.Builder>
            getMarksBuilderList() {
                // Forces field-builder mode and returns builders for every element.
                return getMarksFieldBuilder().getBuilderList();
            }

            /**
             * Creates the field builder on first use from the current list. It passes whether the
             * list is owned (bit 0x1), so the field builder knows whether it may modify it, along
             * with the parent for change notices and the result of isClean().
             */
            private RepeatedFieldBuilder<
                    DevicMarks, DevicMarks.Builder, DevicMarksOrBuilder>
            getMarksFieldBuilder() {
                if (marksBuilder_ == null) {
                    marksBuilder_ = new RepeatedFieldBuilder<
                            DevicMarks, DevicMarks.Builder, DevicMarksOrBuilder>(
                            marks_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    // From here on marks_ is null, and list methods go through marksBuilder_.
                    marks_ = null;
                }
                return marksBuilder_;
            }

            /**
             * <code>optional uint64 timestamp = 2;</code>
             */
            public boolean hasTimestamp() {
                // Bit 0x2 in the builder corresponds to bit 0x1 in the built message.
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional uint64 timestamp = 2;</code>
             */
            public long getTimestamp() {
                return timestamp_;
            }

            /**
             * <code>optional uint64 timestamp = 2;</code>
             */
            public Builder setTimestamp(long value) {
                // Any long is accepted; negative values encode as uint64 values of 2^63 or more
                // and take 10 varint bytes.
                bitField0_ |= 0x00000002;
                timestamp_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional uint64 timestamp = 2;</code>
             */
            public Builder clearTimestamp() {
                // Returns timestamp to 0 and drops the bit, so the built message leaves field 2
                // out.
                bitField0_ = (bitField0_ & ~0x00000002);
                timestamp_ = 0L;
                onChanged();
                return this;
            }
        }

    }

    /**
     * Read-only view shared by hostLists and its Builder over the repeated hosts field.
     */
    public interface hostListsOrBuilder extends MessageOrBuilder {
        List<hostInfo>
        getHostsList();

        /**
         * <code>repeated .hostInfo hosts = 1;</code>
         */
        hostInfo getHosts(int index);

        /**
         * <code>repeated .hostInfo hosts = 1;</code>
         */
        int getHostsCount();

        List<? extends hostInfoOrBuilder>
        getHostsOrBuilderList();

        /**
         * <code>repeated .hostInfo hosts = 1;</code>
         */
        hostInfoOrBuilder getHostsOrBuilder(
                int index);
    }

    /**
     * Protobuf type {@code hostLists}
     */
    public static final class hostLists extends GeneratedMessage implements hostListsOrBuilder {
        /**
         * Field 1, the only field of this message.
         */
        public static final int HOSTS_FIELD_NUMBER = 1;
        private static final hostLists defaultInstance;
        /**
         * Reads hostLists from bytes; each nested entry is read with hostInfo.PARSER.
         */
        public static Parser<hostLists> PARSER = new AbstractParser<hostLists>() {
            @Override
            public hostLists parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new hostLists(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;

        static {
            // initFields puts the empty list in place; without it hosts_ would stay null.
            defaultInstance = new hostLists(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;
        /**
         * The message has no presence-bit field because its only field is repeated; an empty list
         * stands for absence.
         */
        private List<hostInfo> hosts_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        // Use hostLists.newBuilder() to construct.
        private hostLists(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private hostLists(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Onhosts.internal_static_hostLists_descriptor;
        }

        public static hostLists getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(hostLists prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public hostLists getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Decodes entries in input order, keeping unknown tags, and stops at end of input or an
         * end-group tag.
         */
        private hostLists(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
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
                        // Tag 10: field 1, length-delimited, one hostInfo per occurrence; the list
                        // is allocated on the first one.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                hosts_ = new ArrayList<hostInfo>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // Nested entries are parsed partially, so a host missing required
                            // fields is only rejected later by isInitialized.
                            hosts_.add(input.readMessage(hostInfo.PARSER, extensionRegistry));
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
                // Wraps the list only if this constructor created it; otherwise hosts_ stays the
                // empty list from initFields.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    hosts_ = Collections.unmodifiableList(hosts_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return Onhosts.internal_static_hostLists_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            hostLists.class, Builder.class);
        }

        @Override
        public Parser<hostLists> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the held list itself; a list from parsing or from the default instance is
         * unmodifiable.
         */
        public List<hostInfo> getHostsList() {
            return hosts_;
        }

        public List<? extends hostInfoOrBuilder>
        getHostsOrBuilderList() {
            return hosts_;
        }

        @Override
        public int getHostsCount() {
            return hosts_.size();
        }

        /**
         * <code>repeated .hostInfo hosts = 1;</code>
         */
        public hostInfo getHosts(int index) {
            return hosts_.get(index);
        }

        /**
         * <code>repeated .hostInfo hosts = 1;</code>
         */
        public hostInfoOrBuilder getHostsOrBuilder(
                int index) {
            return hosts_.get(index);
        }

        /**
         * There are no presence bits to reset; an empty list is the default.
         */
        private void initFields() {
            hosts_ = Collections.emptyList();
        }

        /**
         * Valid only when every host has all eight of its required fields. An empty list counts as
         * valid, and the result is memoized.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            for (int i = 0; i < getHostsCount(); i++) {
                if (!getHosts(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Sizes are computed first so each host's cached length is used for its length prefix.
            // Hosts are then written as separate field-1 entries in list order.
            getSerializedSize();
            for (int i = 0; i < hosts_.size(); i++) {
                output.writeMessage(1, hosts_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: two hosts of 64 bytes each cost 1 tag + 1 length + 64 = 66 apiece, 132 in total
         * before unknown fields. A host of 128 bytes or more needs two length bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < hosts_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, hosts_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Rejects malformed bytes and any host lacking a required field.
         */
        public static hostLists parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static hostLists parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static hostLists parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static hostLists parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static hostLists parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static hostLists parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a length prefix first; returns null at end of stream.
         */
        public static hostLists parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static hostLists parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static hostLists parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static hostLists parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code hostLists}
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements hostListsOrBuilder {
            /**
             * Only bit 0x1 is used: when set, hosts_ is a private ArrayList this builder may
             * modify in place.
             */
            private int bitField0_;
            private List<hostInfo> hosts_ =
                    Collections.emptyList();
            /**
             * Null until a nested host builder is requested. Once set, hosts_ becomes null and
             * list methods route through it.
             */
            private RepeatedFieldBuilder<
                    hostInfo, hostInfo.Builder, hostInfoOrBuilder> hostsBuilder_;

            // Construct using hostLists.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return Onhosts.internal_static_hostLists_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return Onhosts.internal_static_hostLists_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                hostLists.class, Builder.class);
            }

            /**
             * Creates the field builder eagerly only when alwaysUseFieldBuilders is set.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getHostsFieldBuilder();
                }
            }

            /**
             * Resets the list to the shared empty list and clears ownership, or clears the field
             * builder in place.
             */
            public Builder clear() {
                super.clear();
                if (hostsBuilder_ == null) {
                    hosts_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    hostsBuilder_.clear();
                }
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Onhosts.internal_static_hostLists_descriptor;
            }

            @Override
            public hostLists getDefaultInstanceForType() {
                return hostLists.getDefaultInstance();
            }

            public hostLists build() {
                hostLists result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the list to the message. There are no presence bits to copy, so the result
             * carries only the hosts list and unknown fields.
             */
            public hostLists buildPartial() {
                hostLists result = new hostLists(this);
                int from_bitField0_ = bitField0_;
                if (hostsBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        // Freezing the list and clearing ownership makes later builder edits copy
                        // first, which leaves the built message unchanged.
                        hosts_ = Collections.unmodifiableList(hosts_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.hosts_ = hosts_;
                } else {
                    result.hosts_ = hostsBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof hostLists) {
                    return mergeFrom((hostLists) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends the other's hosts after this builder's, then merges unknown fields.
             */
            public Builder mergeFrom(hostLists other) {
                if (other == hostLists.getDefaultInstance()) return this;
                if (hostsBuilder_ == null) {
                    if (!other.hosts_.isEmpty()) {
                        // Adopts the other's list without copying when this one is empty; the
                        // cleared bit forces a copy before any later edit.
                        if (hosts_.isEmpty()) {
                            hosts_ = other.hosts_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureHostsIsMutable();
                            hosts_.addAll(other.hosts_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.hosts_.isEmpty()) {
                        // An empty field builder is discarded and the other's list adopted; the
                        // field builder is recreated only when alwaysUseFieldBuilders requires it.
                        if (hostsBuilder_.isEmpty()) {
                            hostsBuilder_.dispose();
                            hostsBuilder_ = null;
                            hosts_ = other.hosts_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            hostsBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getHostsFieldBuilder() : null;
                        } else {
                            hostsBuilder_.addAllMessages(other.hosts_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Checks each host through getHosts so both storage modes work; not memoized.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getHostsCount(); i++) {
                    if (!getHosts(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses and merges. Hosts read before a failure are still merged, and then the
             * exception is rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                hostLists parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (hostLists) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copies the list into a private ArrayList the first time an in-place edit is needed
             * after the list was shared or frozen.
             */
            private void ensureHostsIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    hosts_ = new ArrayList<hostInfo>(hosts_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Returns an unmodifiable view, or the field builder's message list in that mode.
             */
            public List<hostInfo> getHostsList() {
                if (hostsBuilder_ == null) {
                    return Collections.unmodifiableList(hosts_);
                } else {
                    return hostsBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .hostInfo hosts = 1;</code>
             */
            public int getHostsCount() {
                if (hostsBuilder_ == null) {
                    return hosts_.size();
                } else {
                    return hostsBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .hostInfo hosts = 1;</code>
             */
            public hostInfo getHosts(int index) {
                if (hostsBuilder_ == null) {
                    return hosts_.get(index);
                } else {
                    return hostsBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .hostInfo hosts = 1;</code>
             */
            public Builder setHosts(
                    int index, hostInfo value) {
                // Replaces one host. The list path rejects null, and the list rejects bad indexes.
                if (hostsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureHostsIsMutable();
                    hosts_.set(index, value);
                    onChanged();
                } else {
                    hostsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .hostInfo hosts = 1;</code>
             */
            public Builder setHosts(
                    int index, hostInfo.Builder builderForValue) {
                // Builds the given builder now, so a host builder missing a required field throws
                // here.
                if (hostsBuilder_ == null) {
                    ensureHostsIsMutable();
                    hosts_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    hostsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .hostInfo hosts = 1;</code>
             */
            public Builder addHosts(hostInfo value) {
                // Appends one host at the end, copying a shared list first.
                if (hostsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureHostsIsMutable();
                    hosts_.add(value);
                    onChanged();
                } else {
                    hostsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .hostInfo hosts = 1;</code>
             */
            public Builder addHosts(
                    int index, hostInfo value) {
                if (hostsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureHostsIsMutable();
                    hosts_.add(index, value);
                    onChanged();
                } else {
                    hostsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .hostInfo hosts = 1;</code>
             */
            public Builder addHosts(
                    hostInfo.Builder builderForValue) {
                if (hostsBuilder_ == null) {
                    ensureHostsIsMutable();
                    hosts_.add(builderForValue.build());
                    onChanged();
                } else {
                    hostsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .hostInfo hosts = 1;</code>
             */
            public Builder addHosts(
                    int index, hostInfo.Builder builderForValue) {
                if (hostsBuilder_ == null) {
                    ensureHostsIsMutable();
                    hosts_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    hostsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .hostInfo hosts = 1;</code>
             */
            public Builder addAllHosts(
                    Iterable<? extends hostInfo> values) {
                // Appends every value in iteration order after making the list private.
                if (hostsBuilder_ == null) {
                    ensureHostsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, hosts_);
                    onChanged();
                } else {
                    hostsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .hostInfo hosts = 1;</code>
             */
            public Builder clearHosts() {
                // Returns to the shared empty list instead of clearing in place.
                if (hostsBuilder_ == null) {
                    hosts_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    hostsBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .hostInfo hosts = 1;</code>
             */
            public Builder removeHosts(int index) {
                // Removes one host and shifts later ones down.
                if (hostsBuilder_ == null) {
                    ensureHostsIsMutable();
                    hosts_.remove(index);
                    onChanged();
                } else {
                    hostsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .hostInfo hosts = 1;</code>
             */
            public hostInfo.Builder getHostsBuilder(
                    int index) {
                // Switches to field-builder mode and returns a builder that edits that host in
                // place.
                return getHostsFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .hostInfo hosts = 1;</code>
             */
            public hostInfoOrBuilder getHostsOrBuilder(
                    int index) {
                if (hostsBuilder_ == null) {
                    return hosts_.get(index);
                } else {
                    return hostsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .hostInfo hosts = 1;</code>
             */
            public List<? extends hostInfoOrBuilder>
            getHostsOrBuilderList() {
                if (hostsBuilder_ != null) {
                    return hostsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(hosts_);
                }
            }

            /**
             * <code>repeated .hostInfo hosts = 1;</code>
             */
            public hostInfo.Builder addHostsBuilder() {
                // Appends an empty host and returns its builder; build fails until its eight
                // required fields are set.
                return getHostsFieldBuilder().addBuilder(
                        hostInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .hostInfo hosts = 1;</code>
             */
            public hostInfo.Builder addHostsBuilder(
                    int index) {
                return getHostsFieldBuilder().addBuilder(
                        index, hostInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .hostInfo hosts = 1;</code>
             */
            public List<hostInfo.Builder>
            getHostsBuilderList() {
                return getHostsFieldBuilder().getBuilderList();
            }

            /**
             * Creates the field builder from the current list, telling it whether the list is
             * owned by this builder, and then drops hosts_.
             */
            private RepeatedFieldBuilder<
                    hostInfo, hostInfo.Builder, hostInfoOrBuilder>
            getHostsFieldBuilder() {
                if (hostsBuilder_ == null) {
                    hostsBuilder_ = new RepeatedFieldBuilder<
                            hostInfo, hostInfo.Builder, hostInfoOrBuilder>(
                            hosts_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    hosts_ = null;
                }
                return hostsBuilder_;
            }
        }

    }

    /**
     * Read-only view shared by hostInfo and its Builder. Fields 1 to 8 are declared required and
     * fields 9 and 10 optional, and each field has a has method separate from its getter.
     */
    public interface hostInfoOrBuilder extends MessageOrBuilder {
        /**
         * Distinguishes an absent ipaddr from one explicitly set to "".
         */
        boolean hasIpaddr();

        /**
         * <code>required string ipaddr = 1;</code>
         */
        String getIpaddr();

        /**
         * <code>required string ipaddr = 1;</code>
         */
        com.google.protobuf.ByteString getIpaddrBytes();

        /**
         * <code>required string ethaddr = 2;</code>
         */
        boolean hasEthaddr();

        /**
         * <code>required string ethaddr = 2;</code>
         */
        String getEthaddr();

        /**
         * <code>required string ethaddr = 2;</code>
         */
        com.google.protobuf.ByteString getEthaddrBytes();

        /**
         * <code>required int32 access = 3;</code>
         */
        boolean hasAccess();

        /**
         * <code>required int32 access = 3;</code>
         */
        int getAccess();

        /**
         * <code>required string assoc_sn = 4;</code>
         */
        boolean hasAssocSn();

        /**
         * <code>required string assoc_sn = 4;</code>
         */
        String getAssocSn();

        /**
         * <code>required string assoc_sn = 4;</code>
         */
        com.google.protobuf.ByteString getAssocSnBytes();

        /**
         * <code>required int32 condtion_time = 5;</code>
         */
        boolean hasCondtionTime();

        /**
         * <code>required int32 condtion_time = 5;</code>
         */
        int getCondtionTime();

        /**
         * <code>required bool online = 6;</code>
         */
        boolean hasOnline();

        /**
         * <code>required bool online = 6;</code>
         */
        boolean getOnline();

        /**
         * <code>required int32 uprate = 7;</code>
         */
        boolean hasUprate();

        /**
         * <code>required int32 uprate = 7;</code>
         */
        int getUprate();

        /**
         * <code>required int32 downrate = 8;</code>
         */
        boolean hasDownrate();

        /**
         * <code>required int32 downrate = 8;</code>
         */
        int getDownrate();

        /**
         * <code>optional int32 signal = 9;</code>
         */
        boolean hasSignal();

        /**
         * <code>optional int32 signal = 9;</code>
         */
        int getSignal();

        /**
         * <code>optional string name = 10;</code>
         */
        boolean hasName();

        /**
         * <code>optional string name = 10;</code>
         */
        String getName();

        /**
         * <code>optional string name = 10;</code>
         */
        com.google.protobuf.ByteString getNameBytes();
    }

    /**
     * Protobuf type {@code hostInfo}
     */
    public static final class hostInfo extends GeneratedMessage implements hostInfoOrBuilder {
        /**
         * Each field number combined with its wire type gives the case labels in the stream
         * constructor: string fields use type 2, and int32 and bool fields use type 0.
         */
        public static final int IPADDR_FIELD_NUMBER = 1;
        public static final int ETHADDR_FIELD_NUMBER = 2;
        public static final int ACCESS_FIELD_NUMBER = 3;
        public static final int ASSOC_SN_FIELD_NUMBER = 4;
        public static final int CONDTION_TIME_FIELD_NUMBER = 5;
        public static final int ONLINE_FIELD_NUMBER = 6;
        public static final int UPRATE_FIELD_NUMBER = 7;
        public static final int DOWNRATE_FIELD_NUMBER = 8;
        public static final int SIGNAL_FIELD_NUMBER = 9;
        public static final int NAME_FIELD_NUMBER = 10;
        private static final hostInfo defaultInstance;
        /**
         * Reads hostInfo from bytes; also used by hostLists for each nested entry.
         */
        public static Parser<hostInfo> PARSER = new AbstractParser<hostInfo>() {
            @Override
            public hostInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new hostInfo(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;

        static {
            // initFields must follow because the noInit constructor leaves the string fields null.
            defaultInstance = new hostInfo(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;
        /**
         * Presence bits: bit n (value 1 << n) marks field n + 1, from 0x1 for ipaddr up to 0x200
         * for name.
         */
        private int bitField0_;
        /**
         * String fields such as this one hold either a String or a ByteString and switch form as
         * the getters cache results.
         */
        private Object ipaddr_;
        private Object ethaddr_;
        /**
         * int32 fields default to 0 when absent; only the presence bit tells absence from a real
         * 0.
         */
        private int access_;
        private Object assocSn_;
        private int condtionTime_;
        /**
         * Reads false when absent; hasOnline tells absence from an explicit false.
         */
        private boolean online_;
        private int uprate_;
        private int downrate_;
        private int signal_;
        private Object name_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        // Use hostInfo.newBuilder() to construct.
        private hostInfo(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private hostInfo(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Onhosts.internal_static_hostInfo_descriptor;
        }

        public static hostInfo getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(hostInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public hostInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Decodes a host. Fields may arrive in any order, a repeated tag overwrites the earlier
         * value, and required fields are not checked here.
         */
        private hostInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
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
                        // Tag 10: field 1, length-delimited.
                        case 10: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            ipaddr_ = bs;
                            break;
                        }
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            ethaddr_ = bs;
                            break;
                        }
                        // Tag 24 is field 3 as a varint: (3 << 3) | 0 = 24.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            // A negative int32 is encoded as a 10-byte varint; readInt32 keeps the
                            // low 32 bits.
                            access_ = input.readInt32();
                            break;
                        }
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            assocSn_ = bs;
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            condtionTime_ = input.readInt32();
                            break;
                        }
                        // Tag 48 is field 6 as a varint; readBool treats any nonzero varint as
                        // true.
                        case 48: {
                            bitField0_ |= 0x00000020;
                            online_ = input.readBool();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            uprate_ = input.readInt32();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            downrate_ = input.readInt32();
                            break;
                        }
                        // Tag 72 is field 9 as a varint, the optional signal.
                        case 72: {
                            bitField0_ |= 0x00000100;
                            signal_ = input.readInt32();
                            break;
                        }
                        // Tag 82 is field 10, length-delimited: (10 << 3) | 2 = 82.
                        case 82: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000200;
                            name_ = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partially filled host rides on the exception so a builder can keep the
                // fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return Onhosts.internal_static_hostInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            hostInfo.class, Builder.class);
        }

        @Override
        public Parser<hostInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasIpaddr() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required string ipaddr = 1;</code>
         */
        public String getIpaddr() {
            // Decodes and caches like the other string getters. Invalid UTF-8 is never cached, so
            // the original bytes survive for writing.
            Object ref = ipaddr_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    ipaddr_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string ipaddr = 1;</code>
         */
        public ByteString getIpaddrBytes() {
            // Encodes a cached String to UTF-8 once and keeps the result for writeTo and
            // getSerializedSize.
            Object ref = ipaddr_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                ipaddr_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasEthaddr() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>required string ethaddr = 2;</code>
         */
        public String getEthaddr() {
            Object ref = ethaddr_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    ethaddr_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string ethaddr = 2;</code>
         */
        public ByteString getEthaddrBytes() {
            Object ref = ethaddr_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                ethaddr_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasAccess() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>required int32 access = 3;</code>
         */
        public int getAccess() {
            // Returns 0 both when access is absent and when it was sent as 0.
            return access_;
        }

        @Override
        public boolean hasAssocSn() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>required string assoc_sn = 4;</code>
         */
        public String getAssocSn() {
            Object ref = assocSn_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    assocSn_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string assoc_sn = 4;</code>
         */
        public ByteString getAssocSnBytes() {
            Object ref = assocSn_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                assocSn_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasCondtionTime() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>required int32 condtion_time = 5;</code>
         */
        public int getCondtionTime() {
            return condtionTime_;
        }

        @Override
        public boolean hasOnline() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>required bool online = 6;</code>
         */
        public boolean getOnline() {
            // Only meaningful together with hasOnline, since absence also reads false.
            return online_;
        }

        @Override
        public boolean hasUprate() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <code>required int32 uprate = 7;</code>
         */
        public int getUprate() {
            return uprate_;
        }

        @Override
        public boolean hasDownrate() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * <code>required int32 downrate = 8;</code>
         */
        public int getDownrate() {
            return downrate_;
        }

        @Override
        public boolean hasSignal() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * <code>optional int32 signal = 9;</code>
         */
        public int getSignal() {
            // Optional; returns 0 when absent.
            return signal_;
        }

        @Override
        public boolean hasName() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * <code>optional string name = 10;</code>
         */
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string name = 10;</code>
         */
        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Defaults for all ten fields are "" for strings, 0 for ints and false for online; the
         * bits stay clear.
         */
        private void initFields() {
            ipaddr_ = "";
            ethaddr_ = "";
            access_ = 0;
            assocSn_ = "";
            condtionTime_ = 0;
            online_ = false;
            uprate_ = 0;
            downrate_ = 0;
            signal_ = 0;
            name_ = "";
        }

        /**
         * Memoized like the other messages. It checks the required fields in field order and stops
         * at the first missing one.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Fields 1 to 8 must all be present, while signal and name may be absent. Example: a
            // host with every field except downrate fails here, so build and parseFrom reject it.
            if (!hasIpaddr()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasEthaddr()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAccess()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAssocSn()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasCondtionTime()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasOnline()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUprate()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDownrate()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the size and byte caches first, then writes each present field in field-number
            // order.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getIpaddrBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getEthaddrBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // int32 values are written as varints, and negative values take 10 bytes.
                output.writeInt32(3, access_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getAssocSnBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, condtionTime_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // writeBool writes a one-byte varint, 0 or 1.
                output.writeBool(6, online_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(7, uprate_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeInt32(8, downrate_);
            }
            // Optional fields are written only when set, so an unset signal emits nothing.
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeInt32(9, signal_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(10, getNameBytes());
            }
            // Unknown fields kept from parsing are written last.
            getUnknownFields().writeTo(output);
        }

        /**
         * Example host: 11-byte ipaddr 13, 17-byte ethaddr 19, access 1 costs 2, 8-byte assoc_sn
         * 10, condtion_time 60 costs 2, online 2, uprate 1000 costs 3, downrate 0 costs 2, signal
         * -50 costs 11, and no name. That is 64 bytes in total, and the total is cached.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getIpaddrBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getEthaddrBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, access_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getAssocSnBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, condtionTime_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBoolSize(6, online_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt32Size(7, uprate_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeInt32Size(8, downrate_);
            }
            // A negative signal costs 1 tag byte plus a 10-byte varint, 11 bytes in all.
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeInt32Size(9, signal_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeBytesSize(10, getNameBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Rejects malformed bytes and any host missing one of the eight required fields.
         */
        public static hostInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static hostInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static hostInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static hostInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static hostInfo parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static hostInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Length-prefixed read of one host; returns null at end of stream.
         */
        public static hostInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static hostInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static hostInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static hostInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code hostInfo}
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements hostInfoOrBuilder {
            /**
             * Same bit layout as the message (bit n marks field n + 1), which buildPartial copies
             * one to one.
             */
            private int bitField0_;
            /**
             * Builder string fields start as "" and, like the message's, hold a String or a
             * ByteString.
             */
            private Object ipaddr_ = "";
            private Object ethaddr_ = "";
            private int access_;
            private Object assocSn_ = "";
            private int condtionTime_;
            private boolean online_;
            private int uprate_;
            private int downrate_;
            private int signal_;
            private Object name_ = "";

            // Construct using hostInfo.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return Onhosts.internal_static_hostInfo_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return Onhosts.internal_static_hostInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                hostInfo.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every field to its default and clears all ten presence bits; super.clear
             * drops unknown fields.
             */
            public Builder clear() {
                super.clear();
                ipaddr_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                ethaddr_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                access_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                assocSn_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                condtionTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                online_ = false;
                bitField0_ = (bitField0_ & ~0x00000020);
                uprate_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                downrate_ = 0;
                bitField0_ = (bitField0_ & ~0x00000080);
                signal_ = 0;
                bitField0_ = (bitField0_ & ~0x00000100);
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            /**
             * Copies the current state through buildPartial, so an incomplete host can still be
             * cloned.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Onhosts.internal_static_hostInfo_descriptor;
            }

            @Override
            public hostInfo getDefaultInstanceForType() {
                return hostInfo.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException unless all eight required fields are set.
             */
            public hostInfo build() {
                hostInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all ten values and their bits into a new message without validation. String
             * objects are shared, which works because String and ByteString are immutable.
             */
            public hostInfo buildPartial() {
                hostInfo result = new hostInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ipaddr_ = ipaddr_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.ethaddr_ = ethaddr_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.access_ = access_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.assocSn_ = assocSn_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.condtionTime_ = condtionTime_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.online_ = online_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.uprate_ = uprate_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.downrate_ = downrate_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.signal_ = signal_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.name_ = name_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Typed merge for hostInfo; other message types go through the reflective merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof hostInfo) {
                    return mergeFrom((hostInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites each field that the other has set and leaves the rest. Strings are taken
             * over as the other's stored object, String or ByteString; scalars go through their
             * setters, which set the bit and call onChanged.
             */
            public Builder mergeFrom(hostInfo other) {
                if (other == hostInfo.getDefaultInstance()) return this;
                if (other.hasIpaddr()) {
                    bitField0_ |= 0x00000001;
                    ipaddr_ = other.ipaddr_;
                    onChanged();
                }
                if (other.hasEthaddr()) {
                    bitField0_ |= 0x00000002;
                    ethaddr_ = other.ethaddr_;
                    onChanged();
                }
                if (other.hasAccess()) {
                    setAccess(other.getAccess());
                }
                if (other.hasAssocSn()) {
                    bitField0_ |= 0x00000008;
                    assocSn_ = other.assocSn_;
                    onChanged();
                }
                if (other.hasCondtionTime()) {
                    setCondtionTime(other.getCondtionTime());
                }
                if (other.hasOnline()) {
                    setOnline(other.getOnline());
                }
                if (other.hasUprate()) {
                    setUprate(other.getUprate());
                }
                if (other.hasDownrate()) {
                    setDownrate(other.getDownrate());
                }
                if (other.hasSignal()) {
                    setSignal(other.getSignal());
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000200;
                    name_ = other.name_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same eight-field check as the message, without memoizing, since the builder can
             * still change.
             */
            public final boolean isInitialized() {
                if (!hasIpaddr()) {

                    return false;
                }
                if (!hasEthaddr()) {

                    return false;
                }
                if (!hasAccess()) {

                    return false;
                }
                if (!hasAssocSn()) {

                    return false;
                }
                if (!hasCondtionTime()) {

                    return false;
                }
                if (!hasOnline()) {

                    return false;
                }
                if (!hasUprate()) {

                    return false;
                }
                if (!hasDownrate()) {

                    return false;
                }
                return true;
            }

            /**
             * Parses and merges; fields read before a parse failure are kept in this builder.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                hostInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (hostInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasIpaddr() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>required string ipaddr = 1;</code>
             */
            public String getIpaddr() {
                // Decodes the held bytes if needed and caches the String for valid UTF-8 only.
                Object ref = ipaddr_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        ipaddr_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string ipaddr = 1;</code>
             */
            public ByteString getIpaddrBytes() {
                Object ref = ipaddr_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    ipaddr_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>required string ipaddr = 1;</code>
             */
            public Builder setIpaddr(
                    String value) {
                // Refuses null, sets bit 0x1 and stores the String as given.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                ipaddr_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required string ipaddr = 1;</code>
             */
            public Builder clearIpaddr() {
                // Restores "" and clears bit 0x1, so build fails until ipaddr is set again.
                bitField0_ = (bitField0_ & ~0x00000001);
                ipaddr_ = getDefaultInstance().getIpaddr();
                onChanged();
                return this;
            }

            /**
             * <code>required string ipaddr = 1;</code>
             */
            public Builder setIpaddrBytes(
                    ByteString value) {
                // Stores the bytes without UTF-8 validation; getIpaddr decodes them later.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                ipaddr_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasEthaddr() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>required string ethaddr = 2;</code>
             */
            public String getEthaddr() {
                Object ref = ethaddr_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        ethaddr_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string ethaddr = 2;</code>
             */
            public ByteString getEthaddrBytes() {
                Object ref = ethaddr_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    ethaddr_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>required string ethaddr = 2;</code>
             */
            public Builder setEthaddr(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                ethaddr_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required string ethaddr = 2;</code>
             */
            public Builder clearEthaddr() {
                bitField0_ = (bitField0_ & ~0x00000002);
                ethaddr_ = getDefaultInstance().getEthaddr();
                onChanged();
                return this;
            }

            /**
             * <code>required string ethaddr = 2;</code>
             */
            public Builder setEthaddrBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                ethaddr_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasAccess() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>required int32 access = 3;</code>
             */
            public int getAccess() {
                return access_;
            }

            /**
             * <code>required int32 access = 3;</code>
             */
            public Builder setAccess(int value) {
                // Sets bit 0x4 even for 0, so a zero access still counts as present and is
                // written.
                bitField0_ |= 0x00000004;
                access_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required int32 access = 3;</code>
             */
            public Builder clearAccess() {
                // Clears bit 0x4; build then fails because access is required.
                bitField0_ = (bitField0_ & ~0x00000004);
                access_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasAssocSn() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>required string assoc_sn = 4;</code>
             */
            public String getAssocSn() {
                Object ref = assocSn_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        assocSn_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string assoc_sn = 4;</code>
             */
            public ByteString getAssocSnBytes() {
                Object ref = assocSn_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    assocSn_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>required string assoc_sn = 4;</code>
             */
            public Builder setAssocSn(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                assocSn_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required string assoc_sn = 4;</code>
             */
            public Builder clearAssocSn() {
                bitField0_ = (bitField0_ & ~0x00000008);
                assocSn_ = getDefaultInstance().getAssocSn();
                onChanged();
                return this;
            }

            /**
             * <code>required string assoc_sn = 4;</code>
             */
            public Builder setAssocSnBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                assocSn_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasCondtionTime() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>required int32 condtion_time = 5;</code>
             */
            public int getCondtionTime() {
                return condtionTime_;
            }

            /**
             * <code>required int32 condtion_time = 5;</code>
             */
            public Builder setCondtionTime(int value) {
                // Sets bit 0x10. Any int is accepted, and negative ones encode as 10-byte varints.
                bitField0_ |= 0x00000010;
                condtionTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required int32 condtion_time = 5;</code>
             */
            public Builder clearCondtionTime() {
                bitField0_ = (bitField0_ & ~0x00000010);
                condtionTime_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasOnline() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * <code>required bool online = 6;</code>
             */
            public boolean getOnline() {
                return online_;
            }

            /**
             * <code>required bool online = 6;</code>
             */
            public Builder setOnline(boolean value) {
                // Setting false still marks field 6 present, which build requires.
                bitField0_ |= 0x00000020;
                online_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required bool online = 6;</code>
             */
            public Builder clearOnline() {
                // Clearing makes the builder incomplete, since online is required.
                bitField0_ = (bitField0_ & ~0x00000020);
                online_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasUprate() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * <code>required int32 uprate = 7;</code>
             */
            public int getUprate() {
                return uprate_;
            }

            /**
             * <code>required int32 uprate = 7;</code>
             */
            public Builder setUprate(int value) {
                // Sets bit 0x40 and stores the value; zero still counts as present.
                bitField0_ |= 0x00000040;
                uprate_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required int32 uprate = 7;</code>
             */
            public Builder clearUprate() {
                bitField0_ = (bitField0_ & ~0x00000040);
                uprate_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDownrate() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            /**
             * <code>required int32 downrate = 8;</code>
             */
            public int getDownrate() {
                return downrate_;
            }

            /**
             * <code>required int32 downrate = 8;</code>
             */
            public Builder setDownrate(int value) {
                // Sets bit 0x80; downrate is the last required field that isInitialized checks.
                bitField0_ |= 0x00000080;
                downrate_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required int32 downrate = 8;</code>
             */
            public Builder clearDownrate() {
                bitField0_ = (bitField0_ & ~0x00000080);
                downrate_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSignal() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            /**
             * <code>optional int32 signal = 9;</code>
             */
            public int getSignal() {
                return signal_;
            }

            /**
             * <code>optional int32 signal = 9;</code>
             */
            public Builder setSignal(int value) {
                // Sets bit 0x100; signal is optional, so leaving it unset does not block build.
                bitField0_ |= 0x00000100;
                signal_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 signal = 9;</code>
             */
            public Builder clearSignal() {
                // Drops signal so writeTo omits field 9.
                bitField0_ = (bitField0_ & ~0x00000100);
                signal_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasName() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            /**
             * <code>optional string name = 10;</code>
             */
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        name_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string name = 10;</code>
             */
            public ByteString getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string name = 10;</code>
             */
            public Builder setName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets bit 0x200; name is optional.
                bitField0_ |= 0x00000200;
                name_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string name = 10;</code>
             */
            public Builder clearName() {
                // Restores "" from the default instance and drops field 10 from the output.
                bitField0_ = (bitField0_ & ~0x00000200);
                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }

            /**
             * <code>optional string name = 10;</code>
             */
            public Builder setNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                name_ = value;
                onChanged();
                return this;
            }
        }

    }

    /**
     * Descriptor for hostInfo, taken from the file descriptor by position in the static block
     * below.
     */
    private static final Descriptors.Descriptor internal_static_hostInfo_descriptor;
    /**
     * Reflection table for hostInfo that internalGetFieldAccessorTable hands out after binding it
     * to the classes.
     */
    private static final GeneratedMessage.FieldAccessorTable internal_static_hostInfo_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_hostLists_descriptor;
    private static final GeneratedMessage.FieldAccessorTable internal_static_hostLists_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_DevicMarks_descriptor;
    private static final GeneratedMessage.FieldAccessorTable internal_static_DevicMarks_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_DeviceMarkList_descriptor;
    private static final GeneratedMessage.FieldAccessorTable internal_static_DeviceMarkList_fieldAccessorTable;
    /**
     * Not final because it is assigned inside the assigner callback rather than directly in the
     * static block.
     */
    private static Descriptors.FileDescriptor descriptor;

   static  {
        // The serialized file descriptor as escaped string pieces joined with +. Its message and
        // field definitions must stay consistent with the classes above, since parsing and
        // reflection use both together.
        String[] descriptorData = {
                "\n\ronhosts.proto\"\u00b4\001\n\010hostInfo\022\016\n\006ipaddr\030" +
                        "\001 \002(\t\022\017\n\007ethaddr\030\002 \002(\t\022\016\n\006access\030\003 \002(\005\022\020" +
                        "\n\010assoc_sn\030\004 \002(\t\022\025\n\rcondtion_time\030\005 \002(\005\022" +
                        "\016\n\006online\030\006 \002(\b\022\016\n\006uprate\030\007 \002(\005\022\020\n\010downr" +
                        "ate\030\010 \002(\005\022\016\n\006signal\030\t \001(\005\022\014\n\004name\030\n \001(\t\"" +
                        "%\n\thostLists\022\030\n\005hosts\030\001 \003(\0132\t.hostInfo\"" +
                        "-\n\nDevicMarks\022\017\n\007ethaddr\030\001 \002(\t\022\016\n\006remark" +
                        "\030\002 \001(\t\"?\n\016DeviceMarkList\022\032\n\005marks\030\001 \003(\0132" +
                        "\013.DevicMarks\022\021\n\ttimestamp\030\002 \001(\004"
        };
        // The callback receives the built FileDescriptor and stores it in descriptor.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // Returning null means no extension registry needs to be filled.
                        return null;
                    }
                };
        // Builds the FileDescriptor from the string data with an empty dependency array, then
        // passes it to the assigner.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // Message types must be looked up only after the file descriptor has been assigned
        internal_static_hostInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Index 0. The camel-case names must match the accessor methods, for example "AssocSn" for
        // getAssocSn and hasAssocSn, and follow field order, because the table finds methods by
        // these names.
        internal_static_hostInfo_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_hostInfo_descriptor,
                new String[]{"Ipaddr", "Ethaddr", "Access", "AssocSn", "CondtionTime", "Online", "Uprate", "Downrate", "Signal", "Name",});
        // Index 1 is hostLists, with its single repeated field.
        internal_static_hostLists_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_hostLists_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_hostLists_descriptor,
                new String[]{"Hosts",});
        // Index 2 is DevicMarks, with its two fields.
        internal_static_DevicMarks_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_DevicMarks_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_DevicMarks_descriptor,
                new String[]{"Ethaddr", "Remark",});
        // Index 3 is DeviceMarkList. These positions must match the order of message types inside
        // descriptorData.
        internal_static_DeviceMarkList_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_DeviceMarkList_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_DeviceMarkList_descriptor,
                new String[]{"Marks", "Timestamp",});
    }

    /**
     * Returns the descriptor set once by the assigner during class initialization; the message
     * lookups in the static block call it right after that assignment.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}

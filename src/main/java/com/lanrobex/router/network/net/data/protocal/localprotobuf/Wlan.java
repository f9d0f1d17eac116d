/*
 * Defines the wire format for a set of wireless settings records as protocol buffer messages: a
 * band enum, three messages that each hold one repeated list named option, a per-band WlanCfg
 * record, a WlanCfgAll wrapper that holds a list of WlanCfg plus the three option messages and
 * flags, and a WlanRoaming toggle. Each message is immutable and comes with a nested Builder.
 * Bytes go in through the static PARSER, whose parsing constructor fills the fields and presence
 * bits. Bytes come out through writeTo, which relies on a memoized getSerializedSize. The static
 * initializer at the bottom builds the file descriptor and the reflection tables, and every
 * getDescriptor call depends on it having run.
 */
package com.lanrobex.router.network.net.data.protocal.localprotobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder for every type in this file and for the shared static descriptor state. Message
 * classes read their descriptor and field accessor table from the private static fields near the
 * bottom, so those fields are filled by this class's static initializer before any reflective use.
 */
public final class Wlan {
    /**
     * The private constructor means the holder is never instantiated; all of its members are
     * static or nested types.
     */
    private Wlan() {}
    /**
     * The body is empty, so the given registry is returned unchanged; parsing in this file never
     * needs an extension registry to recognise its own fields.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }
    /**
     * Each constant carries two numbers: index is its position in the enum descriptor's value
     * list, and value is the number written on the wire. The two are equal for all three
     * constants, but getValueDescriptor reads index and getNumber reads value, so both must stay
     * correct if constants are added or reordered.
     */
    public enum MESH_WIFI_TYPE
            implements com.google.protobuf.ProtocolMessageEnum {

        MESH_WIFI_2G(0, 0),

        MESH_WIFI_5G(1, 1),

        MESH_WIFI_MAX(2, 2),
        ;

        /**
         * Gives the wire number; WlanCfg.writeTo and getSerializedSize pass band_.getNumber() to
         * the encoder, so MESH_WIFI_5G is written as varint 1.
         */
        public final int getNumber() { return value; }

        /**
         * Maps a wire number back to a constant. Any number outside 0 to 2, for example 3 or -1,
         * yields null rather than an exception; the WlanCfg parser relies on that null to keep
         * unrecognised band numbers as unknown fields instead of failing.
         */
        public static MESH_WIFI_TYPE valueOf(int value) {
            switch (value) {
                case 0: return MESH_WIFI_2G;
                case 1: return MESH_WIFI_5G;
                case 2: return MESH_WIFI_MAX;
                default: return null;
            }
        }

        /**
         * Exposes the number-to-constant lookup to the protobuf runtime, which uses it when it
         * needs to resolve enum numbers without calling valueOf directly.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<MESH_WIFI_TYPE>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Delegates to valueOf(int), so the runtime's lookup and the parser's lookup always agree,
         * including returning null for unrecognised numbers.
         */
        private static com.google.protobuf.Internal.EnumLiteMap<MESH_WIFI_TYPE>
                internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<MESH_WIFI_TYPE>() {
                    public MESH_WIFI_TYPE findValueByNumber(int number) {
                        return MESH_WIFI_TYPE.valueOf(number);
                    }
                };

        /**
         * Looks up the descriptor by index, not by wire number, so it depends on the descriptor
         * listing the values in the same order as the constants here.
         */
        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }
        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        /**
         * The enum is the first and only enum type in the file descriptor, hence get(0). Calling
         * Wlan.getDescriptor triggers Wlan's static initializer if it has not run yet, so the
         * descriptor is built before it is read.
         */
        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            return Wlan.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached once because values() returns a fresh copy of the array on every call;
         * valueOf(descriptor) indexes this cached array instead.
         */
        private static final MESH_WIFI_TYPE[] VALUES = values();

        /**
         * Converts a reflective value descriptor back into a constant. A descriptor from a
         * different enum type is rejected with IllegalArgumentException; otherwise its index picks
         * the constant, so a descriptor at index 1 gives MESH_WIFI_5G.
         */
        public static MESH_WIFI_TYPE valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // The index comes from the descriptor, so this stays in range only while the
            // descriptor and the constant list have the same length.
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        /**
         * Both numbers are fixed per constant at class load; nothing in this file changes them
         * afterwards.
         */
        private MESH_WIFI_TYPE(int index, int value) {
            this.index = index;
            this.value = value;
        }

        /**
         * Plain int copies of the wire numbers, usable as switch case labels where the enum
         * constants themselves cannot be used on raw integers.
         */
        public static final int MESH_WIFI_2G_VALUE = 0;
        public static final int MESH_WIFI_5G_VALUE = 1;
        public static final int MESH_WIFI_MAX_VALUE = 2;

    }

    /**
     * Read-only accessors shared by WlanTimeChoice and its Builder, so code that only reads the
     * option list can accept either a finished message or a builder still being edited.
     */
    public interface WlanTimeChoiceOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        // repeated int32 option = 1;
        List<Integer> getOptionList();
        /**
         * Counts every occurrence of field 1 that was parsed or added, including duplicates; the
         * list keeps all values in order.
         */
        int getOptionCount();
        /**
         * Unboxes the element at the given position; an index outside 0 to count minus one throws
         * IndexOutOfBoundsException from the backing list.
         */
        int getOption(int index);
    }
    /**
     * Immutable message holding one ordered list of int32 values under field 1. It has no required
     * fields, so every instance, even an empty one, counts as initialized and build never throws
     * for missing data.
     */
    public static final class WlanTimeChoice extends
            GeneratedMessage
            implements WlanTimeChoiceOrBuilder {
        // Use WlanTimeChoice.newBuilder() to construct.
        private WlanTimeChoice(GeneratedMessage.Builder<?> builder) {
            // Used only by Builder.buildPartial, which assigns option_ right after this
            // constructor returns; the builder's unknown fields are carried over so fields this
            // type does not declare survive a rebuild.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only by the static block to make the default instance; the flag argument is ignored
         * and initFields supplies the empty list afterwards.
         */
        private WlanTimeChoice(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        /**
         * Shared empty instance returned for absent message fields, for example
         * WlanCfgAll.getTimeout when no timeout was sent. Builders compare against it by identity
         * to skip pointless merges.
         */
        private static final WlanTimeChoice defaultInstance;
        public static WlanTimeChoice getDefaultInstance() {
            return defaultInstance;
        }

        public WlanTimeChoice getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Holds fields whose numbers or wire types this class does not recognise, so a parse
         * followed by writeTo re-emits them unchanged after the known fields.
         */
        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor called by PARSER. It reads tags until the end of input, dispatching
         * on each tag, which is the field number shifted left by three bits ORed with the wire
         * type.
         */
        private WlanTimeChoice(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets option_ to the shared empty list first, so a message with no field 1 ends with
            // an empty, never null, list.
            initFields();
            // Local bit 0x1 records that option_ has been replaced by a private ArrayList; until
            // then option_ is the shared immutable empty list, which cannot be added to.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 when the input is exhausted or a nested limit is reached,
                    // which ends the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised tags are copied into the unknown-field builder.
                            // parseUnknownField returns false on an end-group tag, which also
                            // stops the loop.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0): a single unpacked
                        // varint, appended as one element.
                        case 8: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                // First element seen: the shared empty list is swapped for a
                                // private ArrayList and the bit is set, so later elements are
                                // appended to the same list.
                                option_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readInt32 reads a varint and keeps its low 32 bits, so a negative
                            // value sent as a ten-byte varint comes back with its sign intact.
                            option_.add(input.readInt32());
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2): the packed form, a byte
                        // length followed by back-to-back varints. For example, the bytes 0A 03 05
                        // AC 02 give length 3 and the values 5 and 300.
                        case 10: {
                            int length = input.readRawVarint32();
                            // pushLimit caps reading at the packed payload so the inner loop
                            // cannot run into the following field; popLimit afterwards restores
                            // the outer limit. Without this pair the while condition would never
                            // reach zero at the right place.
                            int limit = input.pushLimit(length);
                            // The list is allocated only when the payload is non-empty, so a
                            // zero-length packed field leaves the shared empty list in place and
                            // the mutable bit clear.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) && input.getBytesUntilLimit() > 0) {
                                option_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                option_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the half-built object to the exception so
                // Builder.mergeFrom(CodedInputStream) can still merge whatever was read before the
                // failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rewrapped as InvalidProtocolBufferException carrying
                // the same partial message, so callers see a single exception type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even the partial message attached to an
                // exception exposes a read-only list.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    option_
                            = Collections.unmodifiableList(option_);
                }
                // The unknown-field set is built here because the field is final and must be
                // assigned exactly once on every path, including when parsing throws.
                this.unknownFields = unknownFields.build();
                // Lets the base class freeze any extension state; this type declares no extensions
                // of its own.
                makeExtensionsImmutable();
            }
        }
        /**
         * Reads the descriptor that Wlan's static initializer stored; it is the first message type
         * in the file descriptor.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return Wlan.internal_static_WlanTimeChoice_descriptor;
        }

        /**
         * The table maps descriptor fields to the reflective accessors;
         * ensureFieldAccessorsInitialized resolves the getter and setter methods on first use, and
         * later calls return the same table.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Wlan.internal_static_WlanTimeChoice_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            WlanTimeChoice.class, WlanTimeChoice.Builder.class);
        }

        /**
         * parsePartialFrom only runs the parsing constructor. The parseFrom and parseDelimitedFrom
         * helpers that AbstractParser adds on top also check isInitialized and throw
         * InvalidProtocolBufferException when it is false.
         */
        public static Parser<WlanTimeChoice> PARSER =
                new AbstractParser<WlanTimeChoice>() {
                    public WlanTimeChoice parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new WlanTimeChoice(input, extensionRegistry);
                    }
                };

        /**
         * Lets generic code reach this type's parser from any instance, including the default
         * instance.
         */
        @Override
        public Parser<WlanTimeChoice> getParserForType() {
            return PARSER;
        }

        // repeated int32 option = 1;
        public static final int OPTION_FIELD_NUMBER = 1;
        /**
         * Always either the shared empty list or an unmodifiable wrapper, so the message stays
         * immutable after construction or build.
         */
        private List<Integer> option_;
        /**
         * Returns the stored list itself rather than a copy; that is safe to hand out only because
         * the list cannot be modified.
         */
        public List<Integer>
        getOptionList() {
            return option_;
        }
        /**
         * Zero for the default instance and for any message that carried no field 1.
         */
        public int getOptionCount() {
            return option_.size();
        }
        public int getOption(int index) {
            return option_.get(index);
        }

        /**
         * Shared by the parsing constructor and the default instance so both start from the same
         * empty state.
         */
        private void initFields() {
            option_ = Collections.emptyList();
        }
        /**
         * Cache for isInitialized: -1 means not computed yet, 0 means false and 1 means true.
         * Caching is valid only because the message never changes.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * With no required fields the first call always stores 1 and returns true; the byte is
         * kept so this type behaves like the ones that do have required fields.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Elements are written one by one, each with its own tag 8 (unpacked), even though the
         * parser also accepts the packed tag 10; unknown fields follow the known ones.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called for its side effect: it fills the memoized size before any bytes are written,
            // so a later size lookup by a parent message is already cached.
            getSerializedSize();
            for (int i = 0; i < option_.size(); i++) {
                output.writeInt32(1, option_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 marks the size as not yet computed. The cached value is never reset because nothing
         * changes the message after construction.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Sums each element's varint length plus one tag byte per element. For option [5, 300, -1]
         * the data costs 1 + 2 + 10 = 13 bytes, because a negative int32 is sign-extended to ten
         * bytes, and three tags add 3, giving 16.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < option_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt32SizeNoTag(option_.get(i));
                }
                size += dataSize;
                // Tag 8 encodes in a single byte, so each element adds exactly one tag byte.
                size += 1 * getOptionList().size();
            }
            // Unknown fields are counted because writeTo emits them too; leaving them out would
            // make the cached size disagree with the bytes written.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * A fixed version id keeps Java serialization of this class stable across rebuilds.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Java serialization writes the replacement object supplied by GeneratedMessage rather
         * than this object's own fields.
         */
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All parseFrom and parseDelimitedFrom overloads below delegate to PARSER, differing only
         * in the input source and whether an extension registry is passed.
         */
        public static WlanTimeChoice parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        /**
         * The extension registry is passed through to the parsing constructor, which forwards it
         * to parseUnknownField.
         */
        public static WlanTimeChoice parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Parses a whole byte array as one message; trailing bytes are not allowed to belong to
         * anything else.
         */
        public static WlanTimeChoice parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        /**
         * Same as the byte-array parse, but with the extension registry forwarded to parsing.
         */
        public static WlanTimeChoice parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Reads the stream to its end as a single message, so the stream must hold nothing after
         * it.
         */
        public static WlanTimeChoice parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        /**
         * Stream variant with a registry; it consumes the stream to its end like the overload
         * above.
         */
        public static WlanTimeChoice parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read one after another from the same stream.
         */
        public static WlanTimeChoice parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        /**
         * Length-prefixed stream read with the extension registry forwarded to parsing.
         */
        public static WlanTimeChoice parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        /**
         * Reads from an already open coded stream at its current position.
         */
        public static WlanTimeChoice parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        /**
         * Coded-stream variant with a registry; reading starts at the stream's current position.
         */
        public static WlanTimeChoice parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts from an empty builder whose option list is the shared empty list.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies the prototype by merging it into a fresh builder; the new builder initially
         * shares the prototype's unmodifiable list and copies it only on the first edit.
         */
        public static Builder newBuilder(WlanTimeChoice prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * Returns an editable builder seeded from this message; later edits to the builder never
         * change this message.
         */
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Used when this message is edited as a child of a parent builder; the parent link lets
         * onChanged report edits upward.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Mutable builder for WlanTimeChoice. It shares lists with the messages it builds or
         * merges and copies them only when it must write to them, as tracked by bit 0x1 of
         * bitField0_.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements WlanTimeChoiceOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return Wlan.internal_static_WlanTimeChoice_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Wlan.internal_static_WlanTimeChoice_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                WlanTimeChoice.class, WlanTimeChoice.Builder.class);
            }

            // Construct using Wlan.WlanTimeChoice.newBuilder()
            private Builder() {
                // This message has no nested message fields, so the flag check below never creates
                // a child builder.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // Keeps the parent link so edits made here are reported to the enclosing builder.
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (WlanTimeChoice.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                // Fresh builders start with the shared empty list and no ownership bit set.
                return new Builder();
            }

            /**
             * Replaces the list instead of clearing it in place, since the current list may be one
             * already handed to a built message or shared from a merge.
             */
            public Builder clear() {
                super.clear();
                option_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Takes a snapshot with buildPartial and merges it into a new builder; afterwards both
             * builders share one unmodifiable list until either of them edits it.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return Wlan.internal_static_WlanTimeChoice_descriptor;
            }

            public WlanTimeChoice getDefaultInstanceForType() {
                return WlanTimeChoice.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when isInitialized is false; for this type that
             * never happens, so build and buildPartial give the same result.
             */
            public WlanTimeChoice build() {
                WlanTimeChoice result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the current list to the new message. When the builder owns a private list, it
             * is wrapped as unmodifiable and the ownership bit is cleared, so a later addOption
             * copies into a fresh list instead of altering the built message.
             */
            public WlanTimeChoice buildPartial() {
                WlanTimeChoice result = new WlanTimeChoice(this);
                int from_bitField0_ = bitField0_;
                // Example: after addOption(3) the bit is set; this wraps [3] for the result. A
                // following addOption(4) copies the list first, so the built message still reads
                // [3].
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    option_ = Collections.unmodifiableList(option_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.option_ = option_;
                // Tells the base builder that a message was produced from its current state, which
                // it uses for parent change tracking.
                onBuilt();
                return result;
            }

            /**
             * Messages of this exact type take the fast field-by-field path; any other message
             * goes to the base class's reflective merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof WlanTimeChoice) {
                    return mergeFrom((WlanTimeChoice)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends the other message's values after this builder's. When this builder's list is
             * empty it simply adopts the other's unmodifiable list and clears the ownership bit,
             * leaving the copy to the first later edit.
             */
            public Builder mergeFrom(WlanTimeChoice other) {
                // Merging the shared default instance would change nothing, so it is skipped by an
                // identity check.
                if (other == WlanTimeChoice.getDefaultInstance()) return this;
                if (!other.option_.isEmpty()) {
                    if (option_.isEmpty()) {
                        option_ = other.option_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Both lists are non-empty here, so the builder needs a private copy
                        // before appending; the other message's list is only read.
                        ensureOptionIsMutable();
                        option_.addAll(other.option_);
                    }
                    onChanged();
                }
                // Unknown fields from the other message are merged as well, so they survive into
                // the next build.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * There are no required fields to check, so the builder is always buildable.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses into a temporary message and merges it in. On a parse error the partial
             * message taken from the exception is still merged in the finally block before the
             * error is rethrown, so fields read before the failure are kept.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                WlanTimeChoice parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WlanTimeChoice) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x1 means option_ is a private ArrayList owned by this builder; when it is
             * clear, the list may be shared and must be copied before any write.
             */
            private int bitField0_;

            // repeated int32 option = 1;
            private List<Integer> option_ = Collections.emptyList();
            /**
             * Copy-on-write: copies the current list into a new ArrayList only the first time a
             * write happens after construction, a merge that adopted a list, a build or a clear.
             */
            private void ensureOptionIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    option_ = new ArrayList<Integer>(option_);
                    bitField0_ |= 0x00000001;
                }
            }
            /**
             * Wraps whatever list is current at the time of the call; after a later copy-on-write
             * the builder switches to a new list, so an older view need not show later edits.
             */
            public List<Integer>
            getOptionList() {
                return Collections.unmodifiableList(option_);
            }
            public int getOptionCount() {
                return option_.size();
            }
            public int getOption(int index) {
                return option_.get(index);
            }
            /**
             * index must already exist in the list; List.set throws IndexOutOfBoundsException
             * otherwise. The list is made private first so shared lists are never changed.
             */
            public Builder setOption(
                    int index, int value) {
                ensureOptionIsMutable();
                option_.set(index, value);
                onChanged();
                return this;
            }
            /**
             * Values are kept in insertion order and duplicates are allowed; each value later
             * becomes its own tag-8 entry in writeTo.
             */
            public Builder addOption(int value) {
                ensureOptionIsMutable();
                option_.add(value);
                onChanged();
                return this;
            }
            /**
             * Takes ownership of a private list before appending, then adds the values in
             * iteration order through the base builder's addAll helper.
             */
            public Builder addAllOption(
                    Iterable<? extends Integer> values) {
                ensureOptionIsMutable();
                super.addAll(values, option_);
                onChanged();
                return this;
            }
            /**
             * Drops back to the shared empty list and clears ownership, so the next add allocates
             * a fresh list instead of touching one already given to a message.
             */
            public Builder clearOption() {
                option_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }
        }

        static {
            // Builds the shared default instance once at class load; initFields gives it the empty
            // list that the flag constructor leaves unset.
            defaultInstance = new WlanTimeChoice(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only accessors for the string list, offering each element both as decoded text and as
     * its raw bytes.
     */
    public interface WlanSecChoiceOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        // repeated string option = 1;
        ProtocolStringList getOptionList();
        int getOptionCount();
        /**
         * Returns the element decoded as UTF-8 text; its raw bytes are available through
         * getOptionBytes.
         */
        String getOption(int index);
        ByteString
        getOptionBytes(int index);
    }
    /**
     * Immutable message holding one ordered list of strings under field 1. The strings are kept in
     * a lazy list that stores raw bytes after parsing and decodes them only when read as text.
     */
    public static final class WlanSecChoice extends
            GeneratedMessage
            implements WlanSecChoiceOrBuilder {
        // Use WlanSecChoice.newBuilder() to construct.
        private WlanSecChoice(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private WlanSecChoice(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        private static final WlanSecChoice defaultInstance;
        public static WlanSecChoice getDefaultInstance() {
            return defaultInstance;
        }

        public WlanSecChoice getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor; unlike the int lists, only the length-delimited tag exists for
         * field 1, since strings have no packed form.
         */
        private WlanSecChoice(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Local bit 0x1 records that option_ was replaced with a private lazy list; the shared
            // EMPTY list set by initFields cannot be added to.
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
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); each occurrence adds
                        // one string, so two occurrences give a two-element list.
                        case 10: {
                            // The bytes are stored as read, with no UTF-8 check at parse time;
                            // decoding happens when getOption is called.
                            ByteString bs = input.readBytes();
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                option_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            option_.add(bs);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message goes with the exception so a builder can merge the strings
                // read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    // Swaps the lazy list for its unmodifiable view, even when parsing failed, so
                    // the message exposes no mutable list.
                    option_ = option_.getUnmodifiableView();
                }
                // Assigned in finally because the final field must receive a value on every exit
                // path.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // The second message type in the file descriptor, stored by Wlan's static initializer.
            return Wlan.internal_static_WlanSecChoice_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Reflective accessor table for this type, resolved lazily on first use.
            return Wlan.internal_static_WlanSecChoice_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            WlanSecChoice.class, WlanSecChoice.Builder.class);
        }

        /**
         * parsePartialFrom runs the parsing constructor; the checked parse helpers come from
         * AbstractParser.
         */
        public static Parser<WlanSecChoice> PARSER =
                new AbstractParser<WlanSecChoice>() {
                    public WlanSecChoice parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new WlanSecChoice(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<WlanSecChoice> getParserForType() {
            return PARSER;
        }

        // repeated string option = 1;
        public static final int OPTION_FIELD_NUMBER = 1;
        /**
         * Holds either the shared immutable EMPTY list or an unmodifiable view over a lazy list of
         * bytes or strings.
         */
        private LazyStringList option_;
        public ProtocolStringList
        getOptionList() {
            // Returned directly since it cannot be modified; its type also offers byte-level
            // access to each element.
            return option_;
        }
        public int getOptionCount() {
            return option_.size();
        }
        /**
         * Decodes the element as UTF-8 text when it is still stored as bytes; malformed byte
         * sequences are not rejected here.
         */
        public String getOption(int index) {
            return option_.get(index);
        }
        /**
         * Returns the element's bytes, encoding it as UTF-8 if it is currently held as text.
         * writeTo uses this form, so parsed bytes are re-emitted exactly as they arrived.
         */
        public ByteString
        getOptionBytes(int index) {
            return option_.getByteString(index);
        }

        private void initFields() {
            // The shared immutable empty lazy list, used by the default instance and by any parse
            // that saw no field 1.
            option_ = LazyStringArrayList.EMPTY;
        }
        /**
         * Cache for isInitialized: -1 unknown, 0 false, 1 true. Valid because the message is
         * immutable.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * With no required fields this always settles on true after the first call.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Each element is written as its own length-delimited field 1, in list order, followed by
         * the unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the size cache before writing so a later size lookup does not recompute it.
            getSerializedSize();
            for (int i = 0; i < option_.size(); i++) {
                output.writeBytes(1, option_.getByteString(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Each element costs a length varint plus its bytes, plus one tag byte. For ["ab", ""]
         * that is (1 + 2) + (1 + 0) = 4 data bytes and 2 tag bytes, 6 in total.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < option_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(option_.getByteString(i));
                }
                size += dataSize;
                // Tag 10 fits in one byte, so the tag cost is one byte per element.
                size += 1 * getOptionList().size();
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * A fixed serial version id keeps Java serialization stable.
         */
        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The parse helpers below all forward to PARSER; this type has no required fields, so the
         * checked variants only fail on malformed input.
         */
        public static WlanSecChoice parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static WlanSecChoice parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static WlanSecChoice parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static WlanSecChoice parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static WlanSecChoice parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static WlanSecChoice parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads one length-prefixed message, so several can be read in turn from one stream.
         */
        public static WlanSecChoice parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static WlanSecChoice parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static WlanSecChoice parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static WlanSecChoice parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * New builders start from the shared EMPTY list and own nothing yet.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies the prototype through mergeFrom, sharing its string list until the first edit.
         */
        public static Builder newBuilder(WlanSecChoice prototype) {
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
         * Mutable builder for WlanSecChoice with the same copy-on-write rule as the int-list
         * builders: bit 0x1 marks a private lazy list.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements WlanSecChoiceOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return Wlan.internal_static_WlanSecChoice_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Wlan.internal_static_WlanSecChoice_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                WlanSecChoice.class, WlanSecChoice.Builder.class);
            }

            // Construct using Wlan.WlanSecChoice.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (WlanSecChoice.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Replaces the list with EMPTY instead of clearing it in place, since the current list
             * may be shared with a built message.
             */
            public Builder clear() {
                super.clear();
                option_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Snapshots through buildPartial, so both builders share one read-only list
             * afterwards.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return Wlan.internal_static_WlanSecChoice_descriptor;
            }

            public WlanSecChoice getDefaultInstanceForType() {
                return WlanSecChoice.getDefaultInstance();
            }

            /**
             * Never throws for this type, which has no required fields.
             */
            public WlanSecChoice build() {
                WlanSecChoice result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Gives the result an unmodifiable view of the current list and clears ownership, so
             * the next edit copies instead of changing the built message.
             */
            public WlanSecChoice buildPartial() {
                WlanSecChoice result = new WlanSecChoice(this);
                int from_bitField0_ = bitField0_;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    option_ = option_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.option_ = option_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof WlanSecChoice) {
                    return mergeFrom((WlanSecChoice)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends the other's strings after this builder's own. An empty builder adopts the
             * other's read-only list as it is; otherwise it copies first and appends.
             */
            public Builder mergeFrom(WlanSecChoice other) {
                if (other == WlanSecChoice.getDefaultInstance()) return this;
                // Nothing changes and onChanged is not called when the other message has no
                // strings.
                if (!other.option_.isEmpty()) {
                    if (option_.isEmpty()) {
                        option_ = other.option_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureOptionIsMutable();
                        option_.addAll(other.option_);
                    }
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse error, strings read before the failure are still merged before the
             * exception is rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                WlanSecChoice parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WlanSecChoice) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x1 of this field marks that option_ is a private lazy list owned by this
             * builder.
             */
            private int bitField0_;

            // repeated string option = 1;
            private LazyStringList option_ = LazyStringArrayList.EMPTY;
            /**
             * Copy-on-write: the first write after a share, a build or a clear copies every
             * element, as text or as bytes, into a new lazy list.
             */
            private void ensureOptionIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    option_ = new LazyStringArrayList(option_);
                    bitField0_ |= 0x00000001;
                }
            }
            /**
             * Returns a read-only view so callers cannot bypass the ownership tracking and change
             * the list directly.
             */
            public ProtocolStringList
            getOptionList() {
                return option_.getUnmodifiableView();
            }
            public int getOptionCount() {
                return option_.size();
            }
            public String getOption(int index) {
                return option_.get(index);
            }
            public ByteString
            getOptionBytes(int index) {
                return option_.getByteString(index);
            }
            /**
             * A null value throws NullPointerException before any state changes, so the list and
             * the ownership bit stay as they were; index must already exist.
             */
            public Builder setOption(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOptionIsMutable();
                option_.set(index, value);
                onChanged();
                return this;
            }
            /**
             * Rejects null up front, then appends the text form; it is encoded to bytes only when
             * serialized.
             */
            public Builder addOption(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOptionIsMutable();
                option_.add(value);
                onChanged();
                return this;
            }
            /**
             * Ensures a private list, then appends the values in iteration order through the base
             * builder's addAll helper.
             */
            public Builder addAllOption(
                    Iterable<String> values) {
                ensureOptionIsMutable();
                super.addAll(values, option_);
                onChanged();
                return this;
            }
            /**
             * Resets to the shared EMPTY list and clears ownership rather than clearing a list
             * that may be shared.
             */
            public Builder clearOption() {
                option_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }
            /**
             * Appends raw bytes with no UTF-8 check; getOption decodes them later and writeTo
             * emits them unchanged.
             */
            public Builder addOptionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOptionIsMutable();
                option_.add(value);
                onChanged();
                return this;
            }
        }

        static {
            // Creates the shared default instance with the EMPTY list once at class load.
            defaultInstance = new WlanSecChoice(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Same read-only shape as the time list: a count, indexed access and the whole list of int32
     * values.
     */
    public interface WlanLimitChoiceOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        // repeated int32 option = 1;
        List<Integer> getOptionList();
        int getOptionCount();
        int getOption(int index);
    }
    /**
     * Immutable message holding an ordered int32 list under field 1, parsed and written exactly
     * like WlanTimeChoice; it also has no required fields.
     */
    public static final class WlanLimitChoice extends
            GeneratedMessage
            implements WlanLimitChoiceOrBuilder {
        // Use WlanLimitChoice.newBuilder() to construct.
        private WlanLimitChoice(GeneratedMessage.Builder<?> builder) {
            // Called only from buildPartial, which fills option_ right after; the builder's
            // unknown fields carry over.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Only the static default-instance setup uses this constructor; initFields supplies the
         * empty list.
         */
        private WlanLimitChoice(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        private static final WlanLimitChoice defaultInstance;
        public static WlanLimitChoice getDefaultInstance() {
            return defaultInstance;
        }

        public WlanLimitChoice getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor accepting both the unpacked and the packed encodings of field 1,
         * which may even be mixed within one message.
         */
        private WlanLimitChoice(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Bit 0x1 tracks whether the shared empty list has been swapped for a private
            // ArrayList during this parse.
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
                            // Unrecognised tags are saved as unknown fields; an end-group tag
                            // stops parsing.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 (1 << 3 | 0) carries one element as a plain varint, appended in
                        // arrival order.
                        case 8: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                option_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            option_.add(input.readInt32());
                            break;
                        }
                        // Tag 10 (1 << 3 | 2) carries a packed run. For example, a length of 2
                        // followed by 01 7F adds the values 1 and 127, each fitting in one byte.
                        case 10: {
                            int length = input.readRawVarint32();
                            // The pushed limit confines reading to the packed run and popLimit
                            // restores the outer limit; with a length of 0 the loop body never
                            // runs.
                            int limit = input.pushLimit(length);
                            // Allocates only when the run has bytes, so an empty packed field
                            // leaves the shared empty list in place.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) && input.getBytesUntilLimit() > 0) {
                                option_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                option_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message travels with the exception so builders can keep the values
                // already read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps the list even when parsing failed, so no mutable list ever escapes.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    option_
                            = Collections.unmodifiableList(option_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Third message type in the file descriptor, stored during Wlan's static
            // initialization.
            return Wlan.internal_static_WlanLimitChoice_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Wlan.internal_static_WlanLimitChoice_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            WlanLimitChoice.class, WlanLimitChoice.Builder.class);
        }

        /**
         * Wraps the parsing constructor; AbstractParser supplies the checked and delimited
         * variants.
         */
        public static Parser<WlanLimitChoice> PARSER =
                new AbstractParser<WlanLimitChoice>() {
                    public WlanLimitChoice parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new WlanLimitChoice(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<WlanLimitChoice> getParserForType() {
            return PARSER;
        }

        // repeated int32 option = 1;
        public static final int OPTION_FIELD_NUMBER = 1;
        /**
         * Either the shared empty list or an unmodifiable list, so the message cannot change after
         * construction.
         */
        private List<Integer> option_;
        public List<Integer>
        getOptionList() {
            return option_;
        }
        public int getOptionCount() {
            return option_.size();
        }
        public int getOption(int index) {
            return option_.get(index);
        }

        private void initFields() {
            option_ = Collections.emptyList();
        }
        /**
         * Cache for isInitialized: -1 unknown, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes every value as a separate tag-8 varint (unpacked), then the unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            for (int i = 0; i < option_.size(); i++) {
                output.writeInt32(1, option_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Memoized after the first call. Example: option [0, 128] costs 1 + 2 data bytes plus 2
         * tag bytes, 5 in total, because 128 needs a two-byte varint.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < option_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt32SizeNoTag(option_.get(i));
                }
                size += dataSize;
                // One tag byte per element, since tag 8 encodes in a single byte.
                size += 1 * getOptionList().size();
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The parse helpers forward to PARSER with the chosen input source.
         */
        public static WlanLimitChoice parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static WlanLimitChoice parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static WlanLimitChoice parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static WlanLimitChoice parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static WlanLimitChoice parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static WlanLimitChoice parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static WlanLimitChoice parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static WlanLimitChoice parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static WlanLimitChoice parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static WlanLimitChoice parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * New builders start with the shared empty list.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(WlanLimitChoice prototype) {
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
         * Mutable builder for WlanLimitChoice; bit 0x1 of bitField0_ marks a private list that may
         * be written in place.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements WlanLimitChoiceOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return Wlan.internal_static_WlanLimitChoice_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Wlan.internal_static_WlanLimitChoice_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                WlanLimitChoice.class, WlanLimitChoice.Builder.class);
            }

            // Construct using Wlan.WlanLimitChoice.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (WlanLimitChoice.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Swaps in the empty list rather than clearing the current one, which may be shared
             * with a built message.
             */
            public Builder clear() {
                super.clear();
                option_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Clones through a snapshot, so the clone and this builder share a read-only list
             * until one of them edits.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return Wlan.internal_static_WlanLimitChoice_descriptor;
            }

            public WlanLimitChoice getDefaultInstanceForType() {
                return WlanLimitChoice.getDefaultInstance();
            }

            public WlanLimitChoice build() {
                WlanLimitChoice result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Wraps a privately owned list as unmodifiable for the result and clears ownership, so
             * later edits copy first.
             */
            public WlanLimitChoice buildPartial() {
                WlanLimitChoice result = new WlanLimitChoice(this);
                int from_bitField0_ = bitField0_;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    option_ = Collections.unmodifiableList(option_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.option_ = option_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof WlanLimitChoice) {
                    return mergeFrom((WlanLimitChoice)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Concatenates lists: an empty builder adopts the other's list without copying, and a
             * non-empty builder copies and appends. Example: builder [1], other [2, 3] gives [1,
             * 2, 3].
             */
            public Builder mergeFrom(WlanLimitChoice other) {
                if (other == WlanLimitChoice.getDefaultInstance()) return this;
                if (!other.option_.isEmpty()) {
                    if (option_.isEmpty()) {
                        option_ = other.option_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureOptionIsMutable();
                        option_.addAll(other.option_);
                    }
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse error the partial message is merged before the exception is rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                WlanLimitChoice parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WlanLimitChoice) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x1 means option_ is this builder's own ArrayList.
             */
            private int bitField0_;

            // repeated int32 option = 1;
            private List<Integer> option_ = Collections.emptyList();
            /**
             * Copies the list on the first write after sharing, so lists handed out or adopted are
             * never modified.
             */
            private void ensureOptionIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    option_ = new ArrayList<Integer>(option_);
                    bitField0_ |= 0x00000001;
                }
            }
            /**
             * A read-only view of the current list; a later copy-on-write replaces the list behind
             * the builder, not behind the view.
             */
            public List<Integer>
            getOptionList() {
                return Collections.unmodifiableList(option_);
            }
            public int getOptionCount() {
                return option_.size();
            }
            public int getOption(int index) {
                return option_.get(index);
            }
            /**
             * Replaces the value at an existing position; an out-of-range index throws from
             * List.set after the list has been made private.
             */
            public Builder setOption(
                    int index, int value) {
                ensureOptionIsMutable();
                option_.set(index, value);
                onChanged();
                return this;
            }
            /**
             * Appends to a private list; duplicates and negative values are allowed.
             */
            public Builder addOption(int value) {
                ensureOptionIsMutable();
                option_.add(value);
                onChanged();
                return this;
            }
            /**
             * Takes ownership, then appends every value in iteration order through the base
             * builder's helper.
             */
            public Builder addAllOption(
                    Iterable<? extends Integer> values) {
                ensureOptionIsMutable();
                super.addAll(values, option_);
                onChanged();
                return this;
            }
            /**
             * Resets to the shared empty list and clears ownership so the next add allocates
             * afresh.
             */
            public Builder clearOption() {
                option_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }
        }

        static {
            // Builds the shared empty default instance once at class load.
            defaultInstance = new WlanLimitChoice(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only accessors for one WlanCfg record; each has method reports whether the field was
     * present, which the matching getter cannot show because absent fields return defaults.
     */
    public interface WlanCfgOrBuilder
            extends com.google.protobuf.MessageOrBuilder {
        // required .MESH_WIFI_TYPE band = 1;
        boolean hasBand();
        /**
         * Never null: absent or unrecognised band values return MESH_WIFI_2G, so hasBand is the
         * only way to tell them apart.
         */
        MESH_WIFI_TYPE getBand();

        // required string ssid = 2;
        boolean hasSsid();
        String getSsid();
        ByteString
        getSsidBytes();

        // required string passwd = 3;
        boolean hasPasswd();
        String getPasswd();
        ByteString
        getPasswdBytes();

        // optional string sec = 4;
        boolean hasSec();
        String getSec();
        ByteString
        getSecBytes();

        // optional int32 left = 5;
        boolean hasLeft();
        int getLeft();

        // optional int32 limite = 6;
        boolean hasLimite();
        int getLimite();

        // optional int32 timeout = 7;
        boolean hasTimeout();
        int getTimeout();

        // optional bool enable = 8;
        boolean hasEnable();
        boolean getEnable();
    }
    /**
     * Immutable record with eight scalar fields; band, ssid and passwd are required, so
     * isInitialized is false until all three are present, and the checked parse and build paths
     * throw in that case.
     */
    public static final class WlanCfg extends
            GeneratedMessage
            implements WlanCfgOrBuilder {
        // Use WlanCfg.newBuilder() to construct.
        private WlanCfg(GeneratedMessage.Builder<?> builder) {
            // Used by buildPartial, which then copies every field and the presence bits onto the
            // new object.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only for the default instance, whose fields come from initFields in the static
         * block.
         */
        private WlanCfg(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        private static final WlanCfg defaultInstance;
        public static WlanCfg getDefaultInstance() {
            return defaultInstance;
        }

        public WlanCfg getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor. There are no lists here, so presence is recorded straight into
         * bitField0_; when a scalar field appears twice, the later value wins.
         */
        private WlanCfg(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets every field to its default first, so fields absent from the input read as empty
            // strings, zero or false.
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
                            // Unrecognised tags, including fields with a mismatched wire type, are
                            // kept as unknown fields.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 (1 << 3 | 0): the band enum, read as a raw varint number.
                        case 8: {
                            int rawValue = input.readEnum();
                            MESH_WIFI_TYPE value = MESH_WIFI_TYPE.valueOf(rawValue);
                            // An unrecognised number, for example 5, is stored as an unknown
                            // varint under field 1, so writeTo re-emits it. hasBand stays false,
                            // so a checked parse rejects the message as missing its required band.
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                band_ = value;
                            }
                            break;
                        }
                        // Tag 18 (2 << 3 | 2): ssid, kept as raw bytes until getSsid decodes them.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            ssid_ = input.readBytes();
                            break;
                        }
                        // Tag 26 (3 << 3 | 2): passwd, kept as raw bytes like ssid.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            passwd_ = input.readBytes();
                            break;
                        }
                        // Tag 34 (4 << 3 | 2): sec, optional, kept as raw bytes.
                        case 34: {
                            bitField0_ |= 0x00000008;
                            sec_ = input.readBytes();
                            break;
                        }
                        // Tag 40 (5 << 3 | 0): the int32 field left, read as a varint.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            left_ = input.readInt32();
                            break;
                        }
                        // Tag 48 (6 << 3 | 0): the int32 field limite.
                        case 48: {
                            bitField0_ |= 0x00000020;
                            limite_ = input.readInt32();
                            break;
                        }
                        // Tag 56 (7 << 3 | 0): the int32 field timeout.
                        case 56: {
                            bitField0_ |= 0x00000040;
                            timeout_ = input.readInt32();
                            break;
                        }
                        // Tag 64 (8 << 3 | 0): the bool field enable; any non-zero varint reads as
                        // true.
                        case 64: {
                            bitField0_ |= 0x00000080;
                            enable_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial record travels with the exception, so a builder can merge the fields
                // read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // The final field is assigned on every path, including failures.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Fourth message type in the file descriptor.
            return Wlan.internal_static_WlanCfg_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Wlan.internal_static_WlanCfg_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            WlanCfg.class, WlanCfg.Builder.class);
        }

        /**
         * Runs the parsing constructor; AbstractParser's checked helpers then enforce the three
         * required fields.
         */
        public static Parser<WlanCfg> PARSER =
                new AbstractParser<WlanCfg>() {
                    public WlanCfg parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new WlanCfg(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<WlanCfg> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits in field order: 0x01 band, 0x02 ssid, 0x04 passwd, 0x08 sec, 0x10 left,
         * 0x20 limite, 0x40 timeout, 0x80 enable. The message and its builder use the same layout.
         */
        private int bitField0_;
        // required .MESH_WIFI_TYPE band = 1;
        public static final int BAND_FIELD_NUMBER = 1;
        /**
         * Holds MESH_WIFI_2G whenever band was absent or unrecognised.
         */
        private MESH_WIFI_TYPE band_;
        public boolean hasBand() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public MESH_WIFI_TYPE getBand() {
            return band_;
        }

        // required string ssid = 2;
        public static final int SSID_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString: after parsing it is bytes, and each getter may
         * swap it to the form it returned.
         */
        private Object ssid_;
        public boolean hasSsid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Decodes stored bytes as UTF-8. The decoded text replaces the bytes only when they are
         * valid UTF-8, so malformed input keeps its original bytes for getSsidBytes and writeTo
         * while this method returns a lossy decoding.
         */
        public String getSsid() {
            Object ref = ssid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    ssid_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes stored text to UTF-8 bytes once and caches them in place, so repeated
         * serialization does not re-encode; the field then holds bytes until getSsid decodes them
         * again.
         */
        public ByteString
        getSsidBytes() {
            Object ref = ssid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                ssid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // required string passwd = 3;
        public static final int PASSWD_FIELD_NUMBER = 3;
        /**
         * Same text-or-bytes storage as ssid_, for the second required string.
         */
        private Object passwd_;
        public boolean hasPasswd() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * Returns passwd as text, caching the decoded form only when the bytes are valid UTF-8.
         */
        public String getPasswd() {
            Object ref = passwd_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    passwd_ = s;
                }
                return s;
            }
        }
        /**
         * Returns passwd as UTF-8 bytes, caching them so writeTo and getSerializedSize encode
         * once.
         */
        public ByteString
        getPasswdBytes() {
            Object ref = passwd_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                passwd_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string sec = 4;
        public static final int SEC_FIELD_NUMBER = 4;
        /**
         * Optional string stored as text or bytes; reads as "" when absent.
         */
        private Object sec_;
        public boolean hasSec() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * Decodes sec lazily; malformed bytes are returned decoded but stay stored as bytes.
         */
        public String getSec() {
            Object ref = sec_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sec_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes sec to bytes and caches them, matching the form writeTo needs.
         */
        public ByteString
        getSecBytes() {
            Object ref = sec_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                sec_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional int32 left = 5;
        public static final int LEFT_FIELD_NUMBER = 5;
        /**
         * Reads as 0 when absent; hasLeft distinguishes that from an explicit 0, which is still
         * written when present.
         */
        private int left_;
        public boolean hasLeft() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public int getLeft() {
            return left_;
        }

        // optional int32 limite = 6;
        public static final int LIMITE_FIELD_NUMBER = 6;
        /**
         * Same presence rule as left: an absent field and an explicit 0 both read as 0.
         */
        private int limite_;
        public boolean hasLimite() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public int getLimite() {
            return limite_;
        }

        // optional int32 timeout = 7;
        public static final int TIMEOUT_FIELD_NUMBER = 7;
        /**
         * An int32 that reads as 0 when absent; only bit 0x40 tells whether it was sent.
         */
        private int timeout_;
        public boolean hasTimeout() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public int getTimeout() {
            return timeout_;
        }

        // optional bool enable = 8;
        public static final int ENABLE_FIELD_NUMBER = 8;
        /**
         * Reads false when absent; an explicit false is still serialized because bit 0x80 is set.
         */
        private boolean enable_;
        public boolean hasEnable() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public boolean getEnable() {
            return enable_;
        }

        /**
         * The defaults that getters return for absent fields; presence bits stay clear.
         */
        private void initFields() {
            band_ = MESH_WIFI_TYPE.MESH_WIFI_2G;
            ssid_ = "";
            passwd_ = "";
            sec_ = "";
            left_ = 0;
            limite_ = 0;
            timeout_ = 0;
            enable_ = false;
        }
        /**
         * Cache for isInitialized: -1 unknown, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Checks band, then ssid, then passwd, and stops at the first missing one. The answer is
         * cached, which works because the message cannot change.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasBand()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSsid()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasPasswd()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only fields whose presence bits are set, in field-number order, then the unknown
         * fields. Strings go through the byte getters, which may swap the stored form to bytes.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the size first, so any later size lookup by an enclosing message
            // is already cached.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, band_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getSsidBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getPasswdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getSecBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, left_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, limite_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(7, timeout_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBool(8, enable_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Adds one tag byte plus the value size for each present field. Example: band MESH_WIFI_5G
         * costs 2, ssid "home" costs 1 + 1 + 4 = 6, passwd "" costs 2, giving 10. A present left
         * of -1 would add 11 more, one tag and ten varint bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, band_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getSsidBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getPasswdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getSecBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, left_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(6, limite_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt32Size(7, timeout_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBoolSize(8, enable_);
            }
            // Unknown fields, including an unrecognised band number, count towards the size
            // because writeTo emits them.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Checked parses fail with InvalidProtocolBufferException when band, ssid or passwd is
         * missing.
         */
        public static WlanCfg parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static WlanCfg parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static WlanCfg parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static WlanCfg parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Reads the stream to its end as one record and applies the required-field check.
         */
        public static WlanCfg parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static WlanCfg parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Length-prefixed read, so records can follow one another in a stream; the required-field
         * check still applies.
         */
        public static WlanCfg parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static WlanCfg parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static WlanCfg parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static WlanCfg parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * New builders start with every field at its default and no presence bits set.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies only the fields present in the prototype, plus its unknown fields.
         */
        public static Builder newBuilder(WlanCfg prototype) {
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
         * Mutable builder for WlanCfg; setters set the presence bit and clearers reset both the
         * value and the bit.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements WlanCfgOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return Wlan.internal_static_WlanCfg_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Wlan.internal_static_WlanCfg_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                WlanCfg.class, WlanCfg.Builder.class);
            }

            // Construct using Wlan.WlanCfg.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (WlanCfg.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every value to the same defaults as initFields and clears all eight presence
             * bits.
             */
            public Builder clear() {
                super.clear();
                band_ = MESH_WIFI_TYPE.MESH_WIFI_2G;
                bitField0_ = (bitField0_ & ~0x00000001);
                ssid_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                passwd_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                sec_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                left_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                limite_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                timeout_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                enable_ = false;
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            /**
             * Clones via buildPartial, so a builder missing required fields can still be cloned.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return Wlan.internal_static_WlanCfg_descriptor;
            }

            public WlanCfg getDefaultInstanceForType() {
                return WlanCfg.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when band, ssid or passwd is missing;
             * buildPartial is the unchecked alternative.
             */
            public WlanCfg build() {
                WlanCfg result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value and carries each presence bit to the same position, since builder
             * and message share one layout. String fields pass the same String or ByteString
             * object without converting it.
             */
            public WlanCfg buildPartial() {
                WlanCfg result = new WlanCfg(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.band_ = band_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.ssid_ = ssid_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.passwd_ = passwd_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.sec_ = sec_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.left_ = left_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.limite_ = limite_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.timeout_ = timeout_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.enable_ = enable_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof WlanCfg) {
                    return mergeFrom((WlanCfg)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only fields present on the other record overwrite this builder; absent ones leave
             * the current values alone.
             */
            public Builder mergeFrom(WlanCfg other) {
                if (other == WlanCfg.getDefaultInstance()) return this;
                // Goes through setBand, which sets bit 0x01 and calls onChanged.
                if (other.hasBand()) {
                    setBand(other.getBand());
                }
                // ssid, passwd and sec are copied as raw stored objects, so bytes are not decoded
                // just to be copied.
                if (other.hasSsid()) {
                    bitField0_ |= 0x00000002;
                    ssid_ = other.ssid_;
                    onChanged();
                }
                if (other.hasPasswd()) {
                    bitField0_ |= 0x00000004;
                    passwd_ = other.passwd_;
                    onChanged();
                }
                if (other.hasSec()) {
                    bitField0_ |= 0x00000008;
                    sec_ = other.sec_;
                    onChanged();
                }
                if (other.hasLeft()) {
                    setLeft(other.getLeft());
                }
                if (other.hasLimite()) {
                    setLimite(other.getLimite());
                }
                if (other.hasTimeout()) {
                    setTimeout(other.getTimeout());
                }
                if (other.hasEnable()) {
                    setEnable(other.getEnable());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Not cached, unlike the message's version, because the builder's fields keep
             * changing.
             */
            public final boolean isInitialized() {
                if (!hasBand()) {

                    return false;
                }
                if (!hasSsid()) {

                    return false;
                }
                if (!hasPasswd()) {

                    return false;
                }
                return true;
            }

            /**
             * Merges whatever was parsed even when parsing throws, then rethrows; a partial record
             * may therefore leave required fields unset.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                WlanCfg parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WlanCfg) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Presence bits with the same layout as the message: 0x01 band through 0x80 enable.
             */
            private int bitField0_;

            // required .MESH_WIFI_TYPE band = 1;
            private MESH_WIFI_TYPE band_ = MESH_WIFI_TYPE.MESH_WIFI_2G;
            public boolean hasBand() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public MESH_WIFI_TYPE getBand() {
                return band_;
            }
            /**
             * Null is rejected before any change. An unrecognised number cannot be set here, since
             * only enum constants are accepted.
             */
            public Builder setBand(MESH_WIFI_TYPE value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                band_ = value;
                onChanged();
                return this;
            }
            /**
             * Clears presence, so build fails again until a band is set.
             */
            public Builder clearBand() {
                bitField0_ = (bitField0_ & ~0x00000001);
                band_ = MESH_WIFI_TYPE.MESH_WIFI_2G;
                onChanged();
                return this;
            }

            // required string ssid = 2;
            private Object ssid_ = "";
            public boolean hasSsid() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * Decodes bytes lazily and caches the text only when the bytes are valid UTF-8.
             */
            public String getSsid() {
                Object ref = ssid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    if (((ByteString) ref).isValidUtf8()) {
                        ssid_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Converts stored text to UTF-8 bytes and caches them in place.
             */
            public ByteString
            getSsidBytes() {
                Object ref = ssid_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    ssid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Stores the text as given; it is encoded only when bytes are needed. Null throws
             * before the presence bit changes.
             */
            public Builder setSsid(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                ssid_ = value;
                onChanged();
                return this;
            }
            /**
             * Restores the default instance's empty ssid and clears presence, which makes build
             * fail until ssid is set again.
             */
            public Builder clearSsid() {
                bitField0_ = (bitField0_ & ~0x00000002);
                ssid_ = getDefaultInstance().getSsid();
                onChanged();
                return this;
            }
            /**
             * Stores bytes with no UTF-8 check; they are written as given and only decoded if
             * getSsid is called.
             */
            public Builder setSsidBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                ssid_ = value;
                onChanged();
                return this;
            }

            // required string passwd = 3;
            private Object passwd_ = "";
            public boolean hasPasswd() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * Lazy UTF-8 decode for passwd, keeping malformed bytes stored as they are.
             */
            public String getPasswd() {
                Object ref = passwd_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    if (((ByteString) ref).isValidUtf8()) {
                        passwd_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Encodes passwd text to bytes once and keeps the bytes.
             */
            public ByteString
            getPasswdBytes() {
                Object ref = passwd_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    passwd_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Null is rejected before the presence bit or value change.
             */
            public Builder setPasswd(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                passwd_ = value;
                onChanged();
                return this;
            }
            /**
             * Restores the empty default and clears presence; since passwd is required, build then
             * fails until it is set again.
             */
            public Builder clearPasswd() {
                bitField0_ = (bitField0_ & ~0x00000004);
                passwd_ = getDefaultInstance().getPasswd();
                onChanged();
                return this;
            }
            /**
             * Accepts arbitrary bytes without a UTF-8 check.
             */
            public Builder setPasswdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                passwd_ = value;
                onChanged();
                return this;
            }

            // optional string sec = 4;
            private Object sec_ = "";
            public boolean hasSec() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * Lazy decode for sec; malformed bytes remain stored as bytes.
             */
            public String getSec() {
                Object ref = sec_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    if (((ByteString) ref).isValidUtf8()) {
                        sec_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Encodes sec text once and caches the bytes.
             */
            public ByteString
            getSecBytes() {
                Object ref = sec_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    sec_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Null is rejected first; otherwise the text is stored and sec is marked present.
             */
            public Builder setSec(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                sec_ = value;
                onChanged();
                return this;
            }
            /**
             * Back to the empty default with presence cleared, so writeTo omits field 4.
             */
            public Builder clearSec() {
                bitField0_ = (bitField0_ & ~0x00000008);
                sec_ = getDefaultInstance().getSec();
                onChanged();
                return this;
            }
            /**
             * Stores raw bytes for sec without validating them.
             */
            public Builder setSecBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                sec_ = value;
                onChanged();
                return this;
            }

            // optional int32 left = 5;
            private int left_;
            public boolean hasLeft() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public int getLeft() {
                return left_;
            }
            /**
             * Any int32 is accepted; negative values cost ten varint bytes when serialized.
             */
            public Builder setLeft(int value) {
                bitField0_ |= 0x00000010;
                left_ = value;
                onChanged();
                return this;
            }
            /**
             * Resets to 0 and clears presence, so field 5 is not written.
             */
            public Builder clearLeft() {
                bitField0_ = (bitField0_ & ~0x00000010);
                left_ = 0;
                onChanged();
                return this;
            }

            // optional int32 limite = 6;
            private int limite_;
            public boolean hasLimite() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public int getLimite() {
                return limite_;
            }
            /**
             * Marks limite present even for 0, so it is still serialized.
             */
            public Builder setLimite(int value) {
                bitField0_ |= 0x00000020;
                limite_ = value;
                onChanged();
                return this;
            }
            /**
             * Clears presence and value; the record then omits field 6.
             */
            public Builder clearLimite() {
                bitField0_ = (bitField0_ & ~0x00000020);
                limite_ = 0;
                onChanged();
                return this;
            }

            // optional int32 timeout = 7;
            private int timeout_;
            public boolean hasTimeout() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public int getTimeout() {
                return timeout_;
            }
            /**
             * Marks timeout present with the given value, including 0.
             */
            public Builder setTimeout(int value) {
                bitField0_ |= 0x00000040;
                timeout_ = value;
                onChanged();
                return this;
            }
            /**
             * Clears timeout so field 7 is omitted.
             */
            public Builder clearTimeout() {
                bitField0_ = (bitField0_ & ~0x00000040);
                timeout_ = 0;
                onChanged();
                return this;
            }

            // optional bool enable = 8;
            private boolean enable_;
            public boolean hasEnable() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            public boolean getEnable() {
                return enable_;
            }
            /**
             * Marks enable present; setEnable(false) differs from clearEnable because false is
             * then written explicitly.
             */
            public Builder setEnable(boolean value) {
                bitField0_ |= 0x00000080;
                enable_ = value;
                onChanged();
                return this;
            }
            /**
             * Removes enable so field 8 is omitted and getEnable reads false.
             */
            public Builder clearEnable() {
                bitField0_ = (bitField0_ & ~0x00000080);
                enable_ = false;
                onChanged();
                return this;
            }
        }

        static {
            // Creates the default record once, with every field at its default and no presence
            // bits set.
            defaultInstance = new WlanCfg(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only accessors for the wrapper message: a list of WlanCfg records, three optional
     * nested option lists and four optional scalars.
     */
    public interface WlanCfgAllOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        // repeated .WlanCfg wlan = 1;
        List<WlanCfg>
        getWlanList();
        WlanCfg getWlan(int index);
        int getWlanCount();
        /**
         * Lets builders return child builders in place of messages; on a finished message both
         * list getters return the same list.
         */
        List<? extends WlanCfgOrBuilder>
        getWlanOrBuilderList();
        WlanCfgOrBuilder getWlanOrBuilder(
                int index);

        // optional .WlanTimeChoice timeout = 2;
        boolean hasTimeout();
        /**
         * Never null: returns the WlanTimeChoice default instance when absent.
         */
        WlanTimeChoice getTimeout();
        WlanTimeChoiceOrBuilder getTimeoutOrBuilder();

        // optional .WlanSecChoice security = 3;
        boolean hasSecurity();
        WlanSecChoice getSecurity();
        WlanSecChoiceOrBuilder getSecurityOrBuilder();

        // optional .WlanLimitChoice limits = 4;
        boolean hasLimits();
        WlanLimitChoice getLimits();
        WlanLimitChoiceOrBuilder getLimitsOrBuilder();

        // optional uint64 timestamp = 5;
        boolean hasTimestamp();
        long getTimestamp();

        // optional bool enable = 6;
        boolean hasEnable();
        boolean getEnable();

        // optional bool from_app = 7;
        boolean hasFromApp();
        boolean getFromApp();

        // optional bool double_band_blend = 8;
        boolean hasDoubleBandBlend();
        boolean getDoubleBandBlend();
    }
    /**
     * Immutable wrapper message. It is initialized only when every nested WlanCfg has its required
     * fields, while its own fields are all optional.
     */
    public static final class WlanCfgAll extends
            GeneratedMessage
            implements WlanCfgAllOrBuilder {
        // Use WlanCfgAll.newBuilder() to construct.
        private WlanCfgAll(GeneratedMessage.Builder<?> builder) {
            // Used by buildPartial, which assigns every field and the remapped presence bits
            // afterwards.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Reserved for the default instance, whose fields come from initFields.
         */
        private WlanCfgAll(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        private static final WlanCfgAll defaultInstance;
        public static WlanCfgAll getDefaultInstance() {
            return defaultInstance;
        }

        public WlanCfgAll getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor. Repeated wlan entries are collected in a list, and a nested message
         * field that appears more than once is merged rather than replaced.
         */
        private WlanCfgAll(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Local bit 0x1 tracks the wlan_ list only; presence of the other fields goes straight
            // into bitField0_, where timeout is 0x01 through doubleBandBlend at 0x40.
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
                        // Tag 10 (1 << 3 | 2): one length-delimited WlanCfg per occurrence,
                        // appended in arrival order.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                wlan_ = new ArrayList<WlanCfg>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // Nested records are read with WlanCfg's partial parse, so a missing
                            // required field is not caught here; isInitialized on this message
                            // checks each entry instead.
                            wlan_.add(input.readMessage(WlanCfg.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 18 (2 << 3 | 2): the timeout option list.
                        case 18: {
                            WlanTimeChoice.Builder subBuilder = null;
                            // On a second occurrence the earlier value is turned into a builder so
                            // the new one can be merged into it. Example: first [1], then [2]
                            // gives [1, 2], because the inner repeated field concatenates.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = timeout_.toBuilder();
                            }
                            timeout_ = input.readMessage(WlanTimeChoice.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(timeout_);
                                // buildPartial is used because the nested type's own
                                // required-field rules are checked elsewhere.
                                timeout_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 26 (3 << 3 | 2): the security string list, merged the same way when
                        // repeated.
                        case 26: {
                            WlanSecChoice.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = security_.toBuilder();
                            }
                            security_ = input.readMessage(WlanSecChoice.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(security_);
                                security_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Tag 34 (4 << 3 | 2): the limits list, merged on repeat.
                        case 34: {
                            WlanLimitChoice.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = limits_.toBuilder();
                            }
                            limits_ = input.readMessage(WlanLimitChoice.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(limits_);
                                limits_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        // Tag 40 (5 << 3 | 0): an unsigned 64-bit varint read into a signed long,
                        // so values above Long.MAX_VALUE read as negative.
                        case 40: {
                            bitField0_ |= 0x00000008;
                            timestamp_ = input.readUInt64();
                            break;
                        }
                        // Tag 48 (6 << 3 | 0): the enable flag.
                        case 48: {
                            bitField0_ |= 0x00000010;
                            enable_ = input.readBool();
                            break;
                        }
                        // Tag 56 (7 << 3 | 0): the from_app flag.
                        case 56: {
                            bitField0_ |= 0x00000020;
                            fromApp_ = input.readBool();
                            break;
                        }
                        // Tag 64 (8 << 3 | 0): the double_band_blend flag.
                        case 64: {
                            bitField0_ |= 0x00000040;
                            doubleBandBlend_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial wrapper, with any records parsed so far, travels with the exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // The wlan list is made read-only whether parsing succeeded or failed.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    wlan_ = Collections.unmodifiableList(wlan_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Fifth message type in the file descriptor.
            return Wlan.internal_static_WlanCfgAll_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Wlan.internal_static_WlanCfgAll_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            WlanCfgAll.class, WlanCfgAll.Builder.class);
        }

        /**
         * Runs the parsing constructor; the checked helpers then call isInitialized, which walks
         * every nested record.
         */
        public static Parser<WlanCfgAll> PARSER =
                new AbstractParser<WlanCfgAll>() {
                    public WlanCfgAll parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new WlanCfgAll(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<WlanCfgAll> getParserForType() {
            return PARSER;
        }

        /**
         * Message-side presence bits: 0x01 timeout, 0x02 security, 0x04 limits, 0x08 timestamp,
         * 0x10 enable, 0x20 fromApp, 0x40 doubleBandBlend. The builder uses a layout shifted up by
         * one bit.
         */
        private int bitField0_;
        // repeated .WlanCfg wlan = 1;
        public static final int WLAN_FIELD_NUMBER = 1;
        /**
         * Either the shared empty list or an unmodifiable list of records.
         */
        private List<WlanCfg> wlan_;
        public List<WlanCfg> getWlanList() {
            return wlan_;
        }
        /**
         * Returns the same list under the OrBuilder element type; on a finished message each
         * element is a WlanCfg.
         */
        public List<? extends WlanCfgOrBuilder>
        getWlanOrBuilderList() {
            return wlan_;
        }
        public int getWlanCount() {
            return wlan_.size();
        }
        public WlanCfg getWlan(int index) {
            return wlan_.get(index);
        }
        public WlanCfgOrBuilder getWlanOrBuilder(
                int index) {
            return wlan_.get(index);
        }

        // optional .WlanTimeChoice timeout = 2;
        public static final int TIMEOUT_FIELD_NUMBER = 2;
        /**
         * Holds the WlanTimeChoice default instance when absent, so getTimeout never returns null.
         */
        private WlanTimeChoice timeout_;
        public boolean hasTimeout() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public WlanTimeChoice getTimeout() {
            return timeout_;
        }
        public WlanTimeChoiceOrBuilder getTimeoutOrBuilder() {
            return timeout_;
        }

        // optional .WlanSecChoice security = 3;
        public static final int SECURITY_FIELD_NUMBER = 3;
        /**
         * Holds the WlanSecChoice default when absent.
         */
        private WlanSecChoice security_;
        public boolean hasSecurity() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public WlanSecChoice getSecurity() {
            return security_;
        }
        public WlanSecChoiceOrBuilder getSecurityOrBuilder() {
            return security_;
        }

        // optional .WlanLimitChoice limits = 4;
        public static final int LIMITS_FIELD_NUMBER = 4;
        /**
         * Holds the WlanLimitChoice default when absent.
         */
        private WlanLimitChoice limits_;
        public boolean hasLimits() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public WlanLimitChoice getLimits() {
            return limits_;
        }
        public WlanLimitChoiceOrBuilder getLimitsOrBuilder() {
            return limits_;
        }

        // optional uint64 timestamp = 5;
        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        /**
         * Stores the uint64 field in a signed long with the same 64 bits.
         */
        private long timestamp_;
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public long getTimestamp() {
            return timestamp_;
        }

        // optional bool enable = 6;
        public static final int ENABLE_FIELD_NUMBER = 6;
        private boolean enable_;
        public boolean hasEnable() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public boolean getEnable() {
            return enable_;
        }

        // optional bool from_app = 7;
        public static final int FROM_APP_FIELD_NUMBER = 7;
        private boolean fromApp_;
        public boolean hasFromApp() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public boolean getFromApp() {
            return fromApp_;
        }

        // optional bool double_band_blend = 8;
        public static final int DOUBLE_BAND_BLEND_FIELD_NUMBER = 8;
        private boolean doubleBandBlend_;
        public boolean hasDoubleBandBlend() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public boolean getDoubleBandBlend() {
            return doubleBandBlend_;
        }

        /**
         * Points each nested field at its type's shared default and each scalar at zero or false.
         */
        private void initFields() {
            wlan_ = Collections.emptyList();
            timeout_ = WlanTimeChoice.getDefaultInstance();
            security_ = WlanSecChoice.getDefaultInstance();
            limits_ = WlanLimitChoice.getDefaultInstance();
            timestamp_ = 0L;
            enable_ = false;
            fromApp_ = false;
            doubleBandBlend_ = false;
        }
        /**
         * Cache for isInitialized: -1 unknown, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Walks the records in order and stops at the first one missing band, ssid or passwd,
         * caching false. The nested option messages have no required fields, so they are not
         * checked.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            for (int i = 0; i < getWlanCount(); i++) {
                if (!getWlan(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each record as its own length-delimited field 1, then the present nested messages
         * and scalars in field order, then the unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Filling the size cache first also caches each nested message's size, which
            // writeMessage needs for its length prefixes.
            getSerializedSize();
            for (int i = 0; i < wlan_.size(); i++) {
                output.writeMessage(1, wlan_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(2, timeout_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(3, security_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(4, limits_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt64(5, timestamp_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBool(6, enable_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBool(7, fromApp_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBool(8, doubleBandBlend_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Each nested message costs its tag, a varint length and its own size. Example: a WlanCfg
         * of 10 bytes adds 1 + 1 + 10 = 12, and a present timestamp of 1 adds 2.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < wlan_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, wlan_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(2, timeout_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(3, security_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeMessageSize(4, limits_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeUInt64Size(5, timestamp_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBoolSize(6, enable_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBoolSize(7, fromApp_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBoolSize(8, doubleBandBlend_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Checked parses fail if any nested record lacks a required field.
         */
        public static WlanCfgAll parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static WlanCfgAll parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static WlanCfgAll parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static WlanCfgAll parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static WlanCfgAll parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static WlanCfgAll parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static WlanCfgAll parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static WlanCfgAll parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static WlanCfgAll parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static WlanCfgAll parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * New builders hold an empty record list and no field builders.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies the prototype through mergeFrom, sharing its record list until the first edit.
         */
        public static Builder newBuilder(WlanCfgAll prototype) {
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
         * Mutable builder for WlanCfgAll. Each nested field is held either as a plain value or,
         * after a child builder has been requested, inside a field builder; every accessor checks
         * which of the two is active.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements WlanCfgAllOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return Wlan.internal_static_WlanCfgAll_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Wlan.internal_static_WlanCfgAll_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                WlanCfgAll.class, WlanCfgAll.Builder.class);
            }

            // Construct using Wlan.WlanCfgAll.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the runtime flag is set, all four field builders are created up front, so the
             * plain-value paths below are never used.
             */
            private void maybeForceBuilderInitialization() {
                if (WlanCfgAll.alwaysUseFieldBuilders) {
                    getWlanFieldBuilder();
                    getTimeoutFieldBuilder();
                    getSecurityFieldBuilder();
                    getLimitsFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Clears through the field builder when one exists, since the plain field is null once
             * a field builder owns the value; the presence bits are cleared in either case.
             */
            public Builder clear() {
                super.clear();
                if (wlanBuilder_ == null) {
                    wlan_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    wlanBuilder_.clear();
                }
                if (timeoutBuilder_ == null) {
                    timeout_ = WlanTimeChoice.getDefaultInstance();
                } else {
                    timeoutBuilder_.clear();
                }
                // Timeout presence is builder bit 0x02 here, one position above its message bit.
                bitField0_ = (bitField0_ & ~0x00000002);
                if (securityBuilder_ == null) {
                    security_ = WlanSecChoice.getDefaultInstance();
                } else {
                    securityBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                if (limitsBuilder_ == null) {
                    limits_ = WlanLimitChoice.getDefaultInstance();
                } else {
                    limitsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                timestamp_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                enable_ = false;
                bitField0_ = (bitField0_ & ~0x00000020);
                fromApp_ = false;
                bitField0_ = (bitField0_ & ~0x00000040);
                doubleBandBlend_ = false;
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            /**
             * Snapshots through buildPartial, so records still missing required fields do not
             * block cloning.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return Wlan.internal_static_WlanCfgAll_descriptor;
            }

            public WlanCfgAll getDefaultInstanceForType() {
                return WlanCfgAll.getDefaultInstance();
            }

            /**
             * Throws when any record misses a required field, because the result's isInitialized
             * checks every entry.
             */
            public WlanCfgAll build() {
                WlanCfgAll result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Converts builder bits to message bits by shifting each presence flag down one
             * position, because builder bit 0x01 is reserved for list ownership. Example: builder
             * 0x02 | 0x10 (timeout, timestamp) becomes message 0x01 | 0x08.
             */
            public WlanCfgAll buildPartial() {
                WlanCfgAll result = new WlanCfgAll(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (wlanBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        // The owned list is handed over read-only and ownership is dropped, so
                        // later edits copy it first.
                        wlan_ = Collections.unmodifiableList(wlan_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.wlan_ = wlan_;
                } else {
                    // With a field builder active, the records are built from it instead.
                    result.wlan_ = wlanBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (timeoutBuilder_ == null) {
                    result.timeout_ = timeout_;
                } else {
                    // Builds the nested message from its child builder when one is active.
                    result.timeout_ = timeoutBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                if (securityBuilder_ == null) {
                    result.security_ = security_;
                } else {
                    result.security_ = securityBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                if (limitsBuilder_ == null) {
                    result.limits_ = limits_;
                } else {
                    result.limits_ = limitsBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.timestamp_ = timestamp_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.enable_ = enable_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.fromApp_ = fromApp_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.doubleBandBlend_ = doubleBandBlend_;
                // The remapped bits replace the message's own, which start at zero.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof WlanCfgAll) {
                    return mergeFrom((WlanCfgAll)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Records are concatenated; timeout, security and limits are merged into any existing
             * values; scalars present on the other message overwrite this builder's.
             */
            public Builder mergeFrom(WlanCfgAll other) {
                if (other == WlanCfgAll.getDefaultInstance()) return this;
                if (wlanBuilder_ == null) {
                    if (!other.wlan_.isEmpty()) {
                        // An empty builder adopts the other's read-only list and clears ownership;
                        // otherwise it copies and appends.
                        if (wlan_.isEmpty()) {
                            wlan_ = other.wlan_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureWlanIsMutable();
                            wlan_.addAll(other.wlan_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.wlan_.isEmpty()) {
                        // With an empty field builder it is cheaper to drop it and adopt the
                        // other's list; a new field builder is created only when the runtime flag
                        // demands one.
                        if (wlanBuilder_.isEmpty()) {
                            wlanBuilder_.dispose();
                            wlanBuilder_ = null;
                            wlan_ = other.wlan_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            wlanBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getWlanFieldBuilder() : null;
                        } else {
                            // Appends copies of the other's records to the field builder's list.
                            wlanBuilder_.addAllMessages(other.wlan_);
                        }
                    }
                }
                if (other.hasTimeout()) {
                    // Goes through mergeTimeout, so the nested option lists are concatenated
                    // rather than replaced.
                    mergeTimeout(other.getTimeout());
                }
                if (other.hasSecurity()) {
                    mergeSecurity(other.getSecurity());
                }
                if (other.hasLimits()) {
                    mergeLimits(other.getLimits());
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasEnable()) {
                    setEnable(other.getEnable());
                }
                if (other.hasFromApp()) {
                    setFromApp(other.getFromApp());
                }
                if (other.hasDoubleBandBlend()) {
                    setDoubleBandBlend(other.getDoubleBandBlend());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Recomputed on each call by walking the current records, with no caching.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getWlanCount(); i++) {
                    if (!getWlan(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Partial results are merged before a parse error is rethrown, so records read
                // before the failure are kept.
                WlanCfgAll parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WlanCfgAll) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder-side bits: 0x01 owns wlan_, 0x02 timeout, 0x04 security, 0x08 limits, 0x10
             * timestamp, 0x20 enable, 0x40 fromApp, 0x80 doubleBandBlend.
             */
            private int bitField0_;

            // repeated .WlanCfg wlan = 1;
            private List<WlanCfg> wlan_ = Collections.emptyList();
            /**
             * Copy-on-write for the plain record list, used only while no field builder exists.
             */
            private void ensureWlanIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    wlan_ = new ArrayList<WlanCfg>(wlan_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null until a child builder is requested; once created, it owns the records and wlan_
             * stays null.
             */
            private RepeatedFieldBuilder<
                    WlanCfg, WlanCfg.Builder, WlanCfgOrBuilder> wlanBuilder_;

            /**
             * Returns a read-only view in plain mode, or the field builder's current list of
             * messages.
             */
            public List<WlanCfg> getWlanList() {
                if (wlanBuilder_ == null) {
                    return Collections.unmodifiableList(wlan_);
                } else {
                    return wlanBuilder_.getMessageList();
                }
            }
            /**
             * Counts from whichever store is active; reading wlan_ directly would fail once a
             * field builder took over.
             */
            public int getWlanCount() {
                if (wlanBuilder_ == null) {
                    return wlan_.size();
                } else {
                    return wlanBuilder_.getCount();
                }
            }
            public WlanCfg getWlan(int index) {
                if (wlanBuilder_ == null) {
                    return wlan_.get(index);
                } else {
                    return wlanBuilder_.getMessage(index);
                }
            }
            /**
             * In plain mode null is rejected before the list is copied; index must already exist.
             */
            public Builder setWlan(
                    int index, WlanCfg value) {
                if (wlanBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureWlanIsMutable();
                    wlan_.set(index, value);
                    onChanged();
                } else {
                    wlanBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * builderForValue.build() throws if the supplied record lacks required fields, so this
             * overload cannot insert an incomplete record.
             */
            public Builder setWlan(
                    int index, WlanCfg.Builder builderForValue) {
                if (wlanBuilder_ == null) {
                    ensureWlanIsMutable();
                    wlan_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    wlanBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends a finished record; unlike the Builder overload it accepts one from
             * buildPartial with required fields missing.
             */
            public Builder addWlan(WlanCfg value) {
                if (wlanBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureWlanIsMutable();
                    wlan_.add(value);
                    onChanged();
                } else {
                    wlanBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * Inserts at index, shifting later records; the index may be 0 up to the current size.
             */
            public Builder addWlan(
                    int index, WlanCfg value) {
                if (wlanBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureWlanIsMutable();
                    wlan_.add(index, value);
                    onChanged();
                } else {
                    wlanBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * Builds the supplied builder immediately, so later edits to that builder do not
             * affect this list.
             */
            public Builder addWlan(
                    WlanCfg.Builder builderForValue) {
                if (wlanBuilder_ == null) {
                    ensureWlanIsMutable();
                    wlan_.add(builderForValue.build());
                    onChanged();
                } else {
                    wlanBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * Builds then inserts at index, shifting later records.
             */
            public Builder addWlan(
                    int index, WlanCfg.Builder builderForValue) {
                if (wlanBuilder_ == null) {
                    ensureWlanIsMutable();
                    wlan_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    wlanBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends in iteration order, in plain mode after taking a private copy of the list.
             */
            public Builder addAllWlan(
                    Iterable<? extends WlanCfg> values) {
                if (wlanBuilder_ == null) {
                    ensureWlanIsMutable();
                    super.addAll(values, wlan_);
                    onChanged();
                } else {
                    wlanBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * Plain mode resets to the shared empty list and drops ownership; field-builder mode
             * clears inside the builder.
             */
            public Builder clearWlan() {
                if (wlanBuilder_ == null) {
                    wlan_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    wlanBuilder_.clear();
                }
                return this;
            }
            /**
             * Removes and shifts later records down; an out-of-range index throws.
             */
            public Builder removeWlan(int index) {
                if (wlanBuilder_ == null) {
                    ensureWlanIsMutable();
                    wlan_.remove(index);
                    onChanged();
                } else {
                    wlanBuilder_.remove(index);
                }
                return this;
            }
            /**
             * Switches this builder to field-builder mode for good and returns a live child
             * builder; edits made through it appear in the next build.
             */
            public WlanCfg.Builder getWlanBuilder(
                    int index) {
                return getWlanFieldBuilder().getBuilder(index);
            }
            /**
             * Returns the stored record in plain mode, or a child builder when one was already
             * requested for that index.
             */
            public WlanCfgOrBuilder getWlanOrBuilder(
                    int index) {
                if (wlanBuilder_ == null) {
                    return wlan_.get(index);  } else {
                    return wlanBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * Returns the live view from the field builder, or a read-only view of the plain list.
             */
            public List<? extends WlanCfgOrBuilder>
            getWlanOrBuilderList() {
                if (wlanBuilder_ != null) {
                    return wlanBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(wlan_);
                }
            }
            /**
             * Appends an empty record and returns its builder; band, ssid and passwd must be set
             * before build succeeds.
             */
            public WlanCfg.Builder addWlanBuilder() {
                return getWlanFieldBuilder().addBuilder(
                        WlanCfg.getDefaultInstance());
            }
            /**
             * Inserts an empty record at index and returns its live builder.
             */
            public WlanCfg.Builder addWlanBuilder(
                    int index) {
                return getWlanFieldBuilder().addBuilder(
                        index, WlanCfg.getDefaultInstance());
            }
            /**
             * Forces field-builder mode and returns builders for every record.
             */
            public List<WlanCfg.Builder>
            getWlanBuilderList() {
                return getWlanFieldBuilder().getBuilderList();
            }
            /**
             * Creates the field builder from the current list, telling it whether the list is
             * privately owned so it knows whether it must copy before editing. wlan_ is then
             * nulled, handing ownership to the field builder.
             */
            private RepeatedFieldBuilder<
                    WlanCfg, WlanCfg.Builder, WlanCfgOrBuilder>
            getWlanFieldBuilder() {
                if (wlanBuilder_ == null) {
                    wlanBuilder_ = new RepeatedFieldBuilder<
                            WlanCfg, WlanCfg.Builder, WlanCfgOrBuilder>(
                            wlan_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    wlan_ = null;
                }
                return wlanBuilder_;
            }

            // optional .WlanTimeChoice timeout = 2;
            private WlanTimeChoice timeout_ = WlanTimeChoice.getDefaultInstance();
            /**
             * Null until getTimeoutBuilder is called; afterwards the timeout value lives here and
             * timeout_ is null.
             */
            private SingleFieldBuilder<
                    WlanTimeChoice, WlanTimeChoice.Builder, WlanTimeChoiceOrBuilder> timeoutBuilder_;
            /**
             * Checks builder bit 0x02, which buildPartial maps to message bit 0x01.
             */
            public boolean hasTimeout() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public WlanTimeChoice getTimeout() {
                if (timeoutBuilder_ == null) {
                    return timeout_;
                } else {
                    return timeoutBuilder_.getMessage();
                }
            }
            /**
             * Replaces the value through whichever store is active, then marks timeout present.
             */
            public Builder setTimeout(WlanTimeChoice value) {
                if (timeoutBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    timeout_ = value;
                    onChanged();
                } else {
                    timeoutBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Builds the supplied builder at once; later edits to it are not seen here.
             */
            public Builder setTimeout(
                    WlanTimeChoice.Builder builderForValue) {
                if (timeoutBuilder_ == null) {
                    timeout_ = builderForValue.build();
                    onChanged();
                } else {
                    timeoutBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Merges only when a non-default value is already present; otherwise the new value
             * replaces it. Example: existing [1] merged with [2] gives [1, 2], while an unset
             * field simply takes [2].
             */
            public Builder mergeTimeout(WlanTimeChoice value) {
                if (timeoutBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002) &&
                            timeout_ != WlanTimeChoice.getDefaultInstance()) {
                        timeout_ =
                                WlanTimeChoice.newBuilder(timeout_).mergeFrom(value).buildPartial();
                    } else {
                        timeout_ = value;
                    }
                    onChanged();
                } else {
                    timeoutBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Restores the default instance and clears presence, so writeTo omits field 2.
             */
            public Builder clearTimeout() {
                if (timeoutBuilder_ == null) {
                    timeout_ = WlanTimeChoice.getDefaultInstance();
                    onChanged();
                } else {
                    timeoutBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }
            /**
             * Marks timeout present before returning the child builder, so it will be written even
             * if the caller never edits it.
             */
            public WlanTimeChoice.Builder getTimeoutBuilder() {
                bitField0_ |= 0x00000002;
                onChanged();
                return getTimeoutFieldBuilder().getBuilder();
            }
            /**
             * Returns the child builder's view when one exists, otherwise the stored message.
             */
            public WlanTimeChoiceOrBuilder getTimeoutOrBuilder() {
                if (timeoutBuilder_ != null) {
                    return timeoutBuilder_.getMessageOrBuilder();
                } else {
                    return timeout_;
                }
            }
            /**
             * Seeds the field builder with the current value, then nulls the plain field, since
             * the field builder is now the only store.
             */
            private SingleFieldBuilder<
                    WlanTimeChoice, WlanTimeChoice.Builder, WlanTimeChoiceOrBuilder>
            getTimeoutFieldBuilder() {
                if (timeoutBuilder_ == null) {
                    timeoutBuilder_ = new SingleFieldBuilder<
                            WlanTimeChoice, WlanTimeChoice.Builder, WlanTimeChoiceOrBuilder>(
                            getTimeout(),
                            getParentForChildren(),
                            isClean());
                    timeout_ = null;
                }
                return timeoutBuilder_;
            }

            // optional .WlanSecChoice security = 3;
            private WlanSecChoice security_ = WlanSecChoice.getDefaultInstance();
            private SingleFieldBuilder<
                    WlanSecChoice, WlanSecChoice.Builder, WlanSecChoiceOrBuilder> securityBuilder_;
            /**
             * Builder bit 0x04 for security maps to message bit 0x02.
             */
            public boolean hasSecurity() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public WlanSecChoice getSecurity() {
                if (securityBuilder_ == null) {
                    return security_;
                } else {
                    return securityBuilder_.getMessage();
                }
            }
            /**
             * Null is rejected in plain mode; security is marked present after either path.
             */
            public Builder setSecurity(WlanSecChoice value) {
                if (securityBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    security_ = value;
                    onChanged();
                } else {
                    securityBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * Builds the supplied WlanSecChoice builder immediately and stores the result.
             */
            public Builder setSecurity(
                    WlanSecChoice.Builder builderForValue) {
                if (securityBuilder_ == null) {
                    security_ = builderForValue.build();
                    onChanged();
                } else {
                    securityBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * Concatenates string lists when a non-default value is already present; otherwise it
             * just adopts the new value.
             */
            public Builder mergeSecurity(WlanSecChoice value) {
                if (securityBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004) &&
                            security_ != WlanSecChoice.getDefaultInstance()) {
                        security_ =
                                WlanSecChoice.newBuilder(security_).mergeFrom(value).buildPartial();
                    } else {
                        security_ = value;
                    }
                    onChanged();
                } else {
                    securityBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * Resets to the default and clears presence so field 3 is not written.
             */
            public Builder clearSecurity() {
                if (securityBuilder_ == null) {
                    security_ = WlanSecChoice.getDefaultInstance();
                    onChanged();
                } else {
                    securityBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }
            /**
             * Presence is set before the child builder is returned, even when no edit follows.
             */
            public WlanSecChoice.Builder getSecurityBuilder() {
                bitField0_ |= 0x00000004;
                onChanged();
                return getSecurityFieldBuilder().getBuilder();
            }
            public WlanSecChoiceOrBuilder getSecurityOrBuilder() {
                if (securityBuilder_ != null) {
                    return securityBuilder_.getMessageOrBuilder();
                } else {
                    return security_;
                }
            }
            /**
             * Hands the current security value to a new field builder and nulls the plain field.
             */
            private SingleFieldBuilder<
                    WlanSecChoice, WlanSecChoice.Builder, WlanSecChoiceOrBuilder>
            getSecurityFieldBuilder() {
                if (securityBuilder_ == null) {
                    securityBuilder_ = new SingleFieldBuilder<
                            WlanSecChoice, WlanSecChoice.Builder, WlanSecChoiceOrBuilder>(
                            getSecurity(),
                            getParentForChildren(),
                            isClean());
                    security_ = null;
                }
                return securityBuilder_;
            }

            // optional .WlanLimitChoice limits = 4;
            private WlanLimitChoice limits_ = WlanLimitChoice.getDefaultInstance();
            private SingleFieldBuilder<
                    WlanLimitChoice, WlanLimitChoice.Builder, WlanLimitChoiceOrBuilder> limitsBuilder_;
            /**
             * Builder bit 0x08 for limits maps to message bit 0x04.
             */
            public boolean hasLimits() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public WlanLimitChoice getLimits() {
                if (limitsBuilder_ == null) {
                    return limits_;
                } else {
                    return limitsBuilder_.getMessage();
                }
            }
            /**
             * Replaces limits and marks it present; null throws in plain mode.
             */
            public Builder setLimits(WlanLimitChoice value) {
                if (limitsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    limits_ = value;
                    onChanged();
                } else {
                    limitsBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }
            /**
             * Stores a built copy of the supplied limits builder.
             */
            public Builder setLimits(
                    WlanLimitChoice.Builder builderForValue) {
                if (limitsBuilder_ == null) {
                    limits_ = builderForValue.build();
                    onChanged();
                } else {
                    limitsBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000008;
                return this;
            }
            /**
             * Merges into an existing non-default value, concatenating lists; otherwise it
             * replaces.
             */
            public Builder mergeLimits(WlanLimitChoice value) {
                if (limitsBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008) &&
                            limits_ != WlanLimitChoice.getDefaultInstance()) {
                        limits_ =
                                WlanLimitChoice.newBuilder(limits_).mergeFrom(value).buildPartial();
                    } else {
                        limits_ = value;
                    }
                    onChanged();
                } else {
                    limitsBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }
            /**
             * Returns limits to its default and clears presence.
             */
            public Builder clearLimits() {
                if (limitsBuilder_ == null) {
                    limits_ = WlanLimitChoice.getDefaultInstance();
                    onChanged();
                } else {
                    limitsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }
            /**
             * Marks limits present and returns a live child builder.
             */
            public WlanLimitChoice.Builder getLimitsBuilder() {
                bitField0_ |= 0x00000008;
                onChanged();
                return getLimitsFieldBuilder().getBuilder();
            }
            public WlanLimitChoiceOrBuilder getLimitsOrBuilder() {
                if (limitsBuilder_ != null) {
                    return limitsBuilder_.getMessageOrBuilder();
                } else {
                    return limits_;
                }
            }
            /**
             * Moves the limits value into a new field builder and nulls the plain field.
             */
            private SingleFieldBuilder<
                    WlanLimitChoice, WlanLimitChoice.Builder, WlanLimitChoiceOrBuilder>
            getLimitsFieldBuilder() {
                if (limitsBuilder_ == null) {
                    limitsBuilder_ = new SingleFieldBuilder<
                            WlanLimitChoice, WlanLimitChoice.Builder, WlanLimitChoiceOrBuilder>(
                            getLimits(),
                            getParentForChildren(),
                            isClean());
                    limits_ = null;
                }
                return limitsBuilder_;
            }

            // optional uint64 timestamp = 5;
            private long timestamp_;
            public boolean hasTimestamp() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public long getTimestamp() {
                return timestamp_;
            }
            /**
             * Any long is accepted; it is written as uint64, so a negative value takes ten varint
             * bytes.
             */
            public Builder setTimestamp(long value) {
                bitField0_ |= 0x00000010;
                timestamp_ = value;
                onChanged();
                return this;
            }
            /**
             * Zeroes the value and clears presence, so field 5 is omitted.
             */
            public Builder clearTimestamp() {
                bitField0_ = (bitField0_ & ~0x00000010);
                timestamp_ = 0L;
                onChanged();
                return this;
            }

            // optional bool enable = 6;
            private boolean enable_;
            public boolean hasEnable() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public boolean getEnable() {
                return enable_;
            }
            /**
             * Builder bit 0x20 maps to message bit 0x10; setting false still marks the field
             * present.
             */
            public Builder setEnable(boolean value) {
                bitField0_ |= 0x00000020;
                enable_ = value;
                onChanged();
                return this;
            }
            /**
             * Clears enable so field 6 is omitted.
             */
            public Builder clearEnable() {
                bitField0_ = (bitField0_ & ~0x00000020);
                enable_ = false;
                onChanged();
                return this;
            }

            // optional bool from_app = 7;
            private boolean fromApp_;
            public boolean hasFromApp() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public boolean getFromApp() {
                return fromApp_;
            }
            /**
             * Builder bit 0x40 maps to message bit 0x20.
             */
            public Builder setFromApp(boolean value) {
                bitField0_ |= 0x00000040;
                fromApp_ = value;
                onChanged();
                return this;
            }
            /**
             * Clears from_app presence and value.
             */
            public Builder clearFromApp() {
                bitField0_ = (bitField0_ & ~0x00000040);
                fromApp_ = false;
                onChanged();
                return this;
            }

            // optional bool double_band_blend = 8;
            private boolean doubleBandBlend_;
            public boolean hasDoubleBandBlend() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            public boolean getDoubleBandBlend() {
                return doubleBandBlend_;
            }
            /**
             * Builder bit 0x80 maps to message bit 0x40; the flag is written even when false.
             */
            public Builder setDoubleBandBlend(boolean value) {
                bitField0_ |= 0x00000080;
                doubleBandBlend_ = value;
                onChanged();
                return this;
            }
            /**
             * Clears double_band_blend so field 8 is omitted.
             */
            public Builder clearDoubleBandBlend() {
                bitField0_ = (bitField0_ & ~0x00000080);
                doubleBandBlend_ = false;
                onChanged();
                return this;
            }
        }

        static {
            // Creates the default wrapper, which points at the three nested defaults and an empty
            // record list.
            defaultInstance = new WlanCfgAll(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only accessors for a required flag and an optional timestamp.
     */
    public interface WlanRoamingOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        // required bool enable = 1;
        boolean hasEnable();
        boolean getEnable();

        // optional uint64 timestamp = 2;
        boolean hasTimestamp();
        long getTimestamp();
    }
    /**
     * Immutable message whose enable field is required: a message without it fails isInitialized,
     * while one carrying an explicit false passes.
     */
    public static final class WlanRoaming extends
            GeneratedMessage
            implements WlanRoamingOrBuilder {
        // Use WlanRoaming.newBuilder() to construct.
        private WlanRoaming(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private WlanRoaming(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        private static final WlanRoaming defaultInstance;
        public static WlanRoaming getDefaultInstance() {
            return defaultInstance;
        }

        public WlanRoaming getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor with two known tags; repeated scalars keep the last value read.
         */
        private WlanRoaming(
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
                        // Tag 8 (1 << 3 | 0): the required enable flag.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            enable_ = input.readBool();
                            break;
                        }
                        // Tag 16 (2 << 3 | 0): timestamp as an unsigned 64-bit varint, stored in a
                        // signed long.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            timestamp_ = input.readUInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message travels with the exception for builders to merge.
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
            // Sixth and last message type in the file descriptor.
            return Wlan.internal_static_WlanRoaming_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Wlan.internal_static_WlanRoaming_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            WlanRoaming.class, WlanRoaming.Builder.class);
        }

        /**
         * Runs the parsing constructor; the checked helpers reject input without enable.
         */
        public static Parser<WlanRoaming> PARSER =
                new AbstractParser<WlanRoaming>() {
                    public WlanRoaming parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new WlanRoaming(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<WlanRoaming> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x01 enable, 0x02 timestamp, the same in message and builder.
         */
        private int bitField0_;
        // required bool enable = 1;
        public static final int ENABLE_FIELD_NUMBER = 1;
        private boolean enable_;
        public boolean hasEnable() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public boolean getEnable() {
            return enable_;
        }

        // optional uint64 timestamp = 2;
        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        private long timestamp_;
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public long getTimestamp() {
            return timestamp_;
        }

        private void initFields() {
            enable_ = false;
            timestamp_ = 0L;
        }
        private byte memoizedIsInitialized = -1;
        /**
         * Fails only when enable was never set; the result is cached in memoizedIsInitialized.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasEnable()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes enable, then timestamp, each only when its presence bit is set, then the unknown
         * fields.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBool(1, enable_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt64(2, timestamp_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Example: enable true and timestamp 1 give 2 + 2 = 4 bytes; a timestamp of 0 that is
         * present still adds 2.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBoolSize(1, enable_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeUInt64Size(2, timestamp_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Checked parse; it throws InvalidProtocolBufferException when enable is absent.
         */
        public static WlanRoaming parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static WlanRoaming parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static WlanRoaming parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static WlanRoaming parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static WlanRoaming parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static WlanRoaming parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static WlanRoaming parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static WlanRoaming parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static WlanRoaming parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static WlanRoaming parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * New builders start with no presence bits set, so build fails until setEnable is called.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(WlanRoaming prototype) {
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
         * Mutable builder for WlanRoaming with a presence bit per field.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements WlanRoamingOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return Wlan.internal_static_WlanRoaming_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Wlan.internal_static_WlanRoaming_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                WlanRoaming.class, WlanRoaming.Builder.class);
            }

            // Construct using Wlan.WlanRoaming.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (WlanRoaming.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets both values and clears both presence bits.
             */
            public Builder clear() {
                super.clear();
                enable_ = false;
                bitField0_ = (bitField0_ & ~0x00000001);
                timestamp_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return Wlan.internal_static_WlanRoaming_descriptor;
            }

            public WlanRoaming getDefaultInstanceForType() {
                return WlanRoaming.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when enable has never been set, even though
             * getEnable would read false.
             */
            public WlanRoaming build() {
                WlanRoaming result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies values and carries presence bits across one-to-one.
             */
            public WlanRoaming buildPartial() {
                WlanRoaming result = new WlanRoaming(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.enable_ = enable_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.timestamp_ = timestamp_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof WlanRoaming) {
                    return mergeFrom((WlanRoaming)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies each field only when present on the other message, then merges unknown
             * fields.
             */
            public Builder mergeFrom(WlanRoaming other) {
                if (other == WlanRoaming.getDefaultInstance()) return this;
                if (other.hasEnable()) {
                    setEnable(other.getEnable());
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Not cached; it rechecks the enable bit on every call.
             */
            public final boolean isInitialized() {
                if (!hasEnable()) {

                    return false;
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // A partial message is merged even on parse failure, before the error is rethrown.
                WlanRoaming parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WlanRoaming) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            // required bool enable = 1;
            private boolean enable_;
            public boolean hasEnable() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public boolean getEnable() {
                return enable_;
            }
            /**
             * Setting either true or false marks enable present, which is what build requires.
             */
            public Builder setEnable(boolean value) {
                bitField0_ |= 0x00000001;
                enable_ = value;
                onChanged();
                return this;
            }
            /**
             * Clearing makes the builder unbuildable again until enable is set.
             */
            public Builder clearEnable() {
                bitField0_ = (bitField0_ & ~0x00000001);
                enable_ = false;
                onChanged();
                return this;
            }

            // optional uint64 timestamp = 2;
            private long timestamp_;
            public boolean hasTimestamp() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public long getTimestamp() {
                return timestamp_;
            }
            /**
             * Stores any long, written later as a uint64 varint.
             */
            public Builder setTimestamp(long value) {
                bitField0_ |= 0x00000002;
                timestamp_ = value;
                onChanged();
                return this;
            }
            /**
             * Zeroes timestamp and clears its presence bit.
             */
            public Builder clearTimestamp() {
                bitField0_ = (bitField0_ & ~0x00000002);
                timestamp_ = 0L;
                onChanged();
                return this;
            }
        }

        static {
            // Builds the default message once at class load.
            defaultInstance = new WlanRoaming(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Assigned once in the static block below; WlanTimeChoice.getDescriptor returns it.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_WlanTimeChoice_descriptor;
    /**
     * Built in the static block from the matching descriptor and the list of field names.
     */
    private static
    GeneratedMessage.FieldAccessorTable internal_static_WlanTimeChoice_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_WlanSecChoice_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable internal_static_WlanSecChoice_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_WlanLimitChoice_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable internal_static_WlanLimitChoice_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_WlanCfg_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable internal_static_WlanCfg_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_WlanCfgAll_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable internal_static_WlanCfgAll_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_WlanRoaming_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable internal_static_WlanRoaming_fieldAccessorTable;

    /**
     * The file-level descriptor from which the enum and message descriptors are taken by index.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Set by the assigner callback while the static block runs, before any index lookups read it.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        // The serialized descriptor for every type in this file, split into string pieces. Its
        // message order must match the indexes used below and its enum must match MESH_WIFI_TYPE.
        String[] descriptorData = {
                "\n\nwlan.proto\" \n\016WlanTimeChoice\022\016\n\006option\030\001 " +
                        "\003(\005\"\037\n\rWlanSecChoice\022\016\n\006option\030\001 \003(\t\"!\n\017WlanL" +
                        "imitChoice\022\016\n\006option\030\001 \003(\005\"\222\001\n\007WlanCfg\022\035\n" +
                        "\004band\030\001 \002(\0162\017.MESH_WIFI_TYPE\022\014\n\004ssid\030\002 \002(\t" +
                        "\022\016\n\006passwd\030\003 \002(\t\022\013\n\003sec\030\004 \001(\t\022\014\n\004left\030\005 \001(" +
                        "\005\022\016\n\006limite\030\006 \001(\005\022\017\n\007timeout\030\007 \001(\005\022\016\n\006ena" +
                        "ble\030\010 \001(\010\"\332\001\n\nWlanCfgAll\022\026\n\004wlan\030\001 \003(\0132\010." +
                        "WlanCfg\022 \n\007timeout\030\002 \001(\0132\017.WlanTimeChoic" +
                        "e\022 \n\010security\030\003 \001(\0132\016.WlanSecChoice\022 \n\006l" +
                        "imits\030\004 \001(\0132\020.WlanLimitChoice\022\021\n\ttimestam" +
                        "p\030\005 \001(\004\022\016\n\006enable\030\006 \001(\010\022\020\n\010from_app\030\007 \001(\010" +
                        "\022\031\n\021double_band_blend\030\010 \001(\010\"0\n\013WlanRoami" +
                        "ng\022\016\n\006enable\030\001 \002(\010\022\021\n\ttimestamp\030\002 \001(\004*G\n" +
                        "\016MESH_WIFI_TYPE\022\020\n\014MESH_WIFI_2G\020\000\022\020\n\014MES" +
                        "H_WIFI_5G\020\001\022\021\n\rMESH_WIFI_MAX\020\002"
        };
        // The library calls this back with the built file descriptor, which is stored in
        // descriptor; returning null supplies no extension registry.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor from the data with an empty dependency array, so it refers to
        // no other descriptor files.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                        }, assigner);
        // Message types are looked up by position, 0 through 5, in the order the descriptor
        // declares them; a wrong index would tie a class to another type's fields.
        internal_static_WlanTimeChoice_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The name array gives the camel-cased name of each field in field order, which the
        // library uses to find the matching get, set and has methods reflectively.
        internal_static_WlanTimeChoice_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_WlanTimeChoice_descriptor,
                new String[] { "Option", });
        // Position 1 holds the string-list message.
        internal_static_WlanSecChoice_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // One field name, matching getOption and addOption on this type.
        internal_static_WlanSecChoice_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_WlanSecChoice_descriptor,
                new String[] { "Option", });
        // Position 2 holds the limit list message.
        internal_static_WlanLimitChoice_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // Single field name for the limit list's accessors.
        internal_static_WlanLimitChoice_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_WlanLimitChoice_descriptor,
                new String[] { "Option", });
        // Position 3 holds WlanCfg.
        internal_static_WlanCfg_descriptor =
                getDescriptor().getMessageTypes().get(3);
        // Eight names in field-number order, band through enable; they must line up with the
        // descriptor's fields one for one.
        internal_static_WlanCfg_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_WlanCfg_descriptor,
                new String[] { "Band", "Ssid", "Passwd", "Sec", "Left", "Limite", "Timeout", "Enable", });
        // Position 4 holds the wrapper message.
        internal_static_WlanCfgAll_descriptor =
                getDescriptor().getMessageTypes().get(4);
        // Names for the wrapper's eight fields; FromApp and DoubleBandBlend follow the camel-cased
        // accessor names.
        internal_static_WlanCfgAll_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_WlanCfgAll_descriptor,
                new String[] { "Wlan", "Timeout", "Security", "Limits", "Timestamp", "Enable", "FromApp", "DoubleBandBlend", });
        // Position 5 holds WlanRoaming.
        internal_static_WlanRoaming_descriptor =
                getDescriptor().getMessageTypes().get(5);
        // Two names, for enable and timestamp, in field order.
        internal_static_WlanRoaming_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_WlanRoaming_descriptor,
                new String[] { "Enable", "Timestamp", });
    }
}

/*
 * Holds four protocol buffer message types for log records: LogContent and LogTag each carry a
 * required Key and Value string, Log carries a required Time plus a list of LogContent, and
 * LogGroup carries lists of Log and LogTag plus four optional strings. Each type is an immutable
 * message paired with a mutable Builder and an OrBuilder read interface that both sides implement.
 * Data enters through Builder setters or through PARSER, which runs Builder.mergeFrom on a
 * CodedInputStream and then buildPartial, and it leaves through writeTo. The outer static
 * initializer sets every descriptor and accessor table that the nested classes read.
 */
package com.galravex.lib.bean;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;

/**
 * Outer holder class: it only groups the nested message types, their read interfaces and the
 * shared descriptor state that the static initializer at the bottom fills in.
 */
public final class Logstores {
    /**
     * Private and empty, so the holder can never be instantiated; every member that callers use is
     * static or nested.
     */
    private Logstores() {
    }

    /**
     * ExtensionRegistry is a subclass of ExtensionRegistryLite, so the cast only selects the other
     * overload; without it this method would resolve to itself and recurse until the stack
     * overflowed.
     */
    public static void registerAllExtensions(final com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Body is empty, so any registry passed in, including an empty one, is returned to the caller
     * unchanged and nothing is ever registered.
     */
    public static void registerAllExtensions(final com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code logstores.LogContent}
     */
    public static final class LogContent extends
            com.google.protobuf.GeneratedMessageV3
            implements LogContentOrBuilder {
        /**
         * Shared instance with both fields unset and both strings empty; newBuilder starts from
         * it, and mergeFrom treats a reference to it as "nothing to merge".
         */
        private static final com.galravex.lib.bean.Logstores.LogContent DEFAULT_INSTANCE;

        /**
         * Single parser instance for this type; every static parseFrom and parseDelimitedFrom
         * overload, parser() and getParserForType all route through it, so changing it changes all
         * parsing entry points at once.
         */
        @java.lang.Deprecated
        public static final com.google.protobuf.Parser<LogContent>
                PARSER = new com.google.protobuf.AbstractParser<LogContent>() {
            // Reads a LogContent without checking required fields, because it ends in buildPartial
            // rather than build; the non-partial parse methods of AbstractParser check
            // isInitialized on the returned message afterwards.
            @java.lang.Override
            public LogContent parsePartialFrom(
                    final com.google.protobuf.CodedInputStream input,
                    final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                // A fresh builder per call keeps concurrent parses from sharing state; newBuilder
                // hands back a new Builder because the default instance's toBuilder never copies.
                final Builder builder = newBuilder();
                // Each catch attaches whatever was read before the failure as the unfinished
                // message, so a caller catching the exception can still inspect the partial
                // LogContent.
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
                    // A malformed stream arrives here already as InvalidProtocolBufferException
                    // and is rethrown with the partial message attached.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (final com.google.protobuf.UninitializedMessageException e) {
                    // Converted so that every failure leaves this method as the single declared
                    // exception type.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (final java.io.IOException e) {
                    // Any other I/O failure, such as a closed stream, is wrapped so that it too
                    // surfaces as InvalidProtocolBufferException with the partial message.
                    throw new com.google.protobuf.InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // On success the message may still lack Key or Value; presence of the required
                // fields is not checked here.
                return builder.buildPartial();
            }
        };

        static {
            // Created with the no-argument constructor, so its bitField0_ is 0 and hasKey and
            // hasValue both return false.
            DEFAULT_INSTANCE = new com.galravex.lib.bean.Logstores.LogContent();
        }

        private static final long serialVersionUID = 0L;
        /**
         * Field number of Key; hashCode mixes it in, and on the wire it combines with
         * length-delimited wire type 2 into tag (1 << 3) | 2 = 10.
         */
        public static final int KEY_FIELD_NUMBER = 1;
        /**
         * Field number of Value, giving wire tag (2 << 3) | 2 = 18.
         */
        public static final int VALUE_FIELD_NUMBER = 2;
        /**
         * Presence bits of the built message: 0x1 means Key was set and 0x2 means Value was set;
         * only Builder.buildPartial0 writes them.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString; the getters switch it between the two forms and
         * cache the result, and volatile makes a cached swap written by one thread visible as a
         * whole reference to others.
         */
        private volatile java.lang.Object key_;
        /**
         * Same String-or-ByteString storage as key_, for the Value field.
         */
        private volatile java.lang.Object value_;
        /**
         * Caches isInitialized: -1 means not yet checked, 0 means a required field is missing, 1
         * means all checks passed.
         */
        private byte memoizedIsInitialized;

        // Use LogContent.newBuilder() to construct.
        private LogContent(final com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            // The base class receives the builder; the fields below are then reset to defaults and
            // Builder.buildPartial0 overwrites only the ones the builder marked as set.
            super(builder);
            // Empty string, not null, so getKey on an unset field returns "" instead of throwing.
            this.key_ = "";
            this.value_ = "";
            // Starts unchecked; the first isInitialized call computes and stores the answer.
            this.memoizedIsInitialized = -1;
        }

        /**
         * Used for DEFAULT_INSTANCE and by newInstance; no builder is involved, so the base class
         * keeps its own default unknown field set.
         */
        private LogContent() {
            this.key_ = "";
            this.value_ = "";
            this.memoizedIsInitialized = -1;
        }

        @java.lang.Override
        public final UnknownFieldSet getUnknownFields() {
            // Returns fields whose tags this type does not recognise, collected during parsing;
            // writeTo emits them again, so a parse and re-serialise round trip keeps them.
            return this.unknownFields;
        }

        /**
         * Every call returns the same shared object, so callers may compare against it with ==, as
         * mergeFrom does.
         */
        public static LogContent getDefaultInstance() {
            return com.galravex.lib.bean.Logstores.LogContent.DEFAULT_INSTANCE;
        }

        /**
         * Reads the descriptor the outer static initializer picked at index 0 of the file's
         * message types.
         */
        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return com.galravex.lib.bean.Logstores.internal_static_logstores_LogContent_descriptor;
        }

        /**
         * Since this is the default instance, toBuilder takes its first branch and returns a new
         * empty Builder without copying anything.
         */
        public static Builder newBuilder() {
            return getDefaultInstance().toBuilder();
        }

        /**
         * Starts empty, then copies every set field and the unknown fields of prototype; unset
         * fields in prototype stay unset.
         */
        public static Builder newBuilder(final com.galravex.lib.bean.Logstores.LogContent prototype) {
            return getDefaultInstance().toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one message, so several
         * messages can be read back to back from one stream; at end of stream the library returns
         * null instead of a message.
         */
        public static LogContent parseDelimitedFrom(final java.io.InputStream input,
                                                    final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(com.galravex.lib.bean.Logstores.LogContent.PARSER,
                    input,
                    extensionRegistry);
        }

        /**
         * Same as above with an empty extension registry.
         */
        public static LogContent parseDelimitedFrom(final java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(com.galravex.lib.bean.Logstores.LogContent.PARSER, input);
        }

        /**
         * Parses the buffer's remaining bytes as one whole message; a missing Key or Value makes
         * the library's non-partial parse throw.
         */
        public static LogContent parseFrom(final java.nio.ByteBuffer data,
                                           final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.galravex.lib.bean.Logstores.LogContent.PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Overload without an extension registry.
         */
        public static LogContent parseFrom(final java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.galravex.lib.bean.Logstores.LogContent.PARSER.parseFrom(data);
        }

        /**
         * Parses a whole ByteString, which the library can read without copying the bytes first.
         */
        public static LogContent parseFrom(final com.google.protobuf.ByteString data,
                                           final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.galravex.lib.bean.Logstores.LogContent.PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Overload without an extension registry.
         */
        public static LogContent parseFrom(final com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.galravex.lib.bean.Logstores.LogContent.PARSER.parseFrom(data);
        }

        /**
         * Parses the entire array as one message; trailing garbage after a valid message fails
         * parsing rather than being ignored.
         */
        public static LogContent parseFrom(final byte[] data,
                                           final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.galravex.lib.bean.Logstores.LogContent.PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Overload without an extension registry.
         */
        public static LogContent parseFrom(final byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.galravex.lib.bean.Logstores.LogContent.PARSER.parseFrom(data);
        }

        /**
         * Reads until the stream ends; parseWithIOException lets plain I/O errors surface as
         * IOException instead of being wrapped.
         */
        public static LogContent parseFrom(final java.io.InputStream input,
                                           final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(com.galravex.lib.bean.Logstores.LogContent.PARSER, input, extensionRegistry);
        }

        /**
         * Overload without an extension registry.
         */
        public static LogContent parseFrom(final java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(com.galravex.lib.bean.Logstores.LogContent.PARSER, input);
        }

        /**
         * Reads from an already positioned CodedInputStream, so the caller controls limits such as
         * size and recursion depth.
         */
        public static LogContent parseFrom(final com.google.protobuf.CodedInputStream input,
                                           final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(com.galravex.lib.bean.Logstores.LogContent.PARSER, input, extensionRegistry);
        }

        /**
         * Overload without an extension registry.
         */
        public static LogContent parseFrom(final com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(com.galravex.lib.bean.Logstores.LogContent.PARSER, input);
        }

        /**
         * Static accessor for the same parser object that getParserForType returns on instances.
         */
        public static com.google.protobuf.Parser<LogContent> parser() {
            return com.galravex.lib.bean.Logstores.LogContent.PARSER;
        }

        /**
         * Binds the shared accessor table to this class and its Builder on first use; the
         * reflection-based base methods, such as setField by descriptor, work through this table.
         */
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return com.galravex.lib.bean.Logstores.internal_static_logstores_LogContent_fieldAccessorTable.ensureFieldAccessorsInitialized(com.galravex.lib.bean.Logstores.LogContent.class,
                    com.galravex.lib.bean.Logstores.LogContent.Builder.class);
        }

        /**
         * Bit 0x1 of the message's presence bits; an explicitly set empty string still reports
         * true here.
         */
        public boolean hasKey() {
            return (this.bitField0_ & 0x00000001) != 0;
        }

        /**
         * <code>required string Key = 1;</code>
         *
         * @return The key.
         */
        @Override
        public java.lang.String getKey() {
            // Reading the field once into a local keeps the type test and the cast on the same
            // object even if another thread swaps the cached form in between.
            final java.lang.Object ref = this.key_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                // A parsed value is stored as raw bytes; decoding is deferred to this first read.
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                // Invalid UTF-8 still decodes, with replacement characters, so the returned String
                // can differ from the stored bytes.
                final java.lang.String s = bs.toStringUtf8();
                // Only a lossless decode replaces the bytes; with invalid input the original bytes
                // stay, so writeTo still emits exactly what was parsed.
                if (bs.isValidUtf8()) {
                    this.key_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string Key = 1;</code>
         *
         * @return The bytes for key.
         */
        @Override
        public com.google.protobuf.ByteString
        getKeyBytes() {
            // Converts in the other direction: a String value is encoded once and the ByteString
            // is cached, so later getKeyBytes calls and writeTo reuse it.
            final java.lang.Object ref = this.key_;
            if (ref instanceof java.lang.String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                // Replaces the cached String; the next getKey decodes again, so alternating the
                // two getters keeps converting back and forth.
                this.key_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Bit 0x2 of the message's presence bits.
         */
        public boolean hasValue() {
            return (this.bitField0_ & 0x00000002) != 0;
        }

        /**
         * <code>required string Value = 2;</code>
         *
         * @return The value.
         */
        @Override
        public java.lang.String getValue() {
            // Same deferred decoding as getKey, applied to value_.
            final java.lang.Object ref = this.value_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                final java.lang.String s = bs.toStringUtf8();
                // Cache only a lossless decode; otherwise keep the parsed bytes intact for
                // re-serialising.
                if (bs.isValidUtf8()) {
                    this.value_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string Value = 2;</code>
         *
         * @return The bytes for value.
         */
        @Override
        public com.google.protobuf.ByteString
        getValueBytes() {
            // Same one-time encode-and-cache as getKeyBytes, applied to value_.
            final java.lang.Object ref = this.value_;
            if (ref instanceof java.lang.String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                this.value_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            // Copy into a local so both checks below test the same value.
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // Both fields are required: a message missing either is reported uninitialized, and
            // Builder.build refuses to return it.
            if (!this.hasKey()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasValue()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            // Cached only after both checks pass; since the message never changes, the answer
            // never goes stale.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @java.lang.Override
        public void writeTo(final com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Emits only set fields, Key before Value in field-number order; writeString accepts
            // either stored form, so no decode happens here.
            if ((this.bitField0_ & 0x00000001) != 0) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 1, this.key_);
            }
            if ((this.bitField0_ & 0x00000002) != 0) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 2, this.value_);
            }
            // Unknown fields go last, after the known ones.
            this.getUnknownFields().writeTo(output);
        }

        @java.lang.Override
        public int getSerializedSize() {
            // memoizedSize starts at -1; any other value is the cached result from an earlier
            // call, valid because the message never changes.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            // Example: Key "ab" costs tag 1 byte + length 1 byte + 2 bytes = 4, Value "xyz" costs
            // 1 + 1 + 3 = 5, so with no unknown fields the total is 9.
            size = 0;
            if ((this.bitField0_ & 0x00000001) != 0) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, this.key_);
            }
            if ((this.bitField0_ & 0x00000002) != 0) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, this.value_);
            }
            // Unknown fields are counted so that the size matches exactly what writeTo emits.
            size += this.getUnknownFields().getSerializedSize();
            // Cached so repeated size queries, including those from an enclosing Log's size
            // calculation, cost nothing after the first.
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final java.lang.Object obj) {
            // Same reference is equal without comparing fields.
            if (obj == this) {
                return true;
            }
            // Anything that is not a LogContent, a LogTag included, goes to the base-class
            // comparison instead of the field checks below.
            if (!(obj instanceof com.galravex.lib.bean.Logstores.LogContent)) {
                return super.equals(obj);
            }
            final com.galravex.lib.bean.Logstores.LogContent other = (com.galravex.lib.bean.Logstores.LogContent) obj;

            // Presence must match first: an unset Key and a Key set to "" both return "" from
            // getKey, yet the messages are not equal.
            if (this.hasKey() != other.hasKey()) {
                return false;
            }
            // Values are compared as decoded Strings, so the same text stored once as String and
            // once as ByteString still compares equal.
            if (this.hasKey()) {
                if (!this.getKey()
                        .equals(other.getKey())) {
                    return false;
                }
            }
            if (this.hasValue() != other.hasValue()) {
                return false;
            }
            if (this.hasValue()) {
                if (!this.getValue()
                        .equals(other.getValue())) {
                    return false;
                }
            }
            // Differing unknown fields make otherwise identical messages unequal.
            return this.getUnknownFields()
                    .equals(other.getUnknownFields());
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed; a hash that happens to come out as 0 is simply recomputed
            // on each call.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // Starts from a fixed seed and folds in the type's descriptor, so messages of
            // different types with equal fields tend to hash apart.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Each set field adds its field number and then its value, each with its own
            // multiplier; unset fields add nothing, matching equals, which ignores the value of an
            // unset field.
            if (this.hasKey()) {
                hash = (37 * hash) + com.galravex.lib.bean.Logstores.LogContent.KEY_FIELD_NUMBER;
                hash = (53 * hash) + this.getKey()
                        .hashCode();
            }
            if (this.hasValue()) {
                hash = (37 * hash) + com.galravex.lib.bean.Logstores.LogContent.VALUE_FIELD_NUMBER;
                hash = (53 * hash) + this.getValue()
                        .hashCode();
            }
            // Unknown fields also take part, consistent with equals.
            hash = (29 * hash) + this.getUnknownFields()
                    .hashCode();
            // Stored for later calls; safe to reuse because the message never changes after
            // building.
            this.memoizedHashCode = hash;
            return hash;
        }

        @java.lang.SuppressWarnings({"unused"})
        public java.lang.Object newInstance(final com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new com.galravex.lib.bean.Logstores.LogContent();
        }

        @java.lang.Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @java.lang.Override
        public Builder newBuilderForType(
                final com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            final Builder builder = new Builder(parent);
            return builder;
        }

        @java.lang.Override
        public Builder toBuilder() {
            // Copying from the default instance would change nothing, so it is skipped; any other
            // message is merged into the new builder field by field.
            return this == getDefaultInstance() ? new Builder()
                    : new Builder().mergeFrom(this);
        }

        @java.lang.Override
        public com.google.protobuf.Parser<LogContent> getParserForType() {
            return com.galravex.lib.bean.Logstores.LogContent.PARSER;
        }

        @Override
        public com.galravex.lib.bean.Logstores.LogContent getDefaultInstanceForType() {
            return com.galravex.lib.bean.Logstores.LogContent.DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code logstores.LogContent}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder>
                implements com.galravex.lib.bean.Logstores.LogContentOrBuilder {
            /**
             * Builder presence bits, same layout as the message: 0x1 Key set, 0x2 Value set.
             */
            private int bitField0_;

            /**
             * String or ByteString, like the message's field, but not volatile on the builder
             * side.
             */
            private java.lang.Object key_;

            /**
             * Same dual storage for the Value field.
             */
            private java.lang.Object value_;

            // Construct using com.galravex.lib.bean.Logstores.LogContent.newBuilder()
            private Builder() {
                // Strings start empty so the getters never return null on a fresh builder.
                super();
                this.key_ = "";
                this.value_ = "";
            }

            /**
             * Parent-aware constructor; the parent receives change notifications when this builder
             * is edited through onChanged.
             */
            private Builder(final com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.key_ = "";
                this.value_ = "";
            }

            /**
             * Same descriptor as the message's static getDescriptor.
             */
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return com.galravex.lib.bean.Logstores.internal_static_logstores_LogContent_descriptor;
            }

            @Override
            public Builder addRepeatedField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field,
                    final java.lang.Object value) {
                // Passes straight through to the reflection-based base implementation.
                return super.addRepeatedField(field, value);
            }

            @Override
            public com.galravex.lib.bean.Logstores.LogContent build() {
                // Unlike buildPartial, refuses incomplete data. Example: after only setKey("a"),
                // build throws UninitializedMessageException, while buildPartial would return a
                // message whose hasValue is false.
                final com.galravex.lib.bean.Logstores.LogContent result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.galravex.lib.bean.Logstores.LogContent buildPartial() {
                // The constructor sets defaults, then set fields are copied over; when no bit is
                // set the copy is skipped and both strings stay empty.
                final com.galravex.lib.bean.Logstores.LogContent result = new com.galravex.lib.bean.Logstores.LogContent(this);
                if (this.bitField0_ != 0) {
                    this.buildPartial0(result);
                }
                // Marks the builder as built for the base class's change tracking before the
                // result is handed out.
                this.onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                // Resets unknown fields through the base class, then both presence bits and both
                // values, leaving the builder as fresh as newBuilder's.
                super.clear();
                this.bitField0_ = 0;
                this.key_ = "";
                this.value_ = "";
                return this;
            }

            @Override
            public Builder clearField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field) {
                // Reflection-based clearing delegates to the base class, which goes through the
                // field accessor table.
                return super.clearField(field);
            }

            /**
             * <code>required string Key = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearKey() {
                // Restores the default, an empty string, and drops presence; the field then also
                // stops counting toward isInitialized.
                this.key_ = getDefaultInstance().getKey();
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                this.onChanged();
                return this;
            }

            @Override
            public Builder clearOneof(
                    final com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                // Delegates to the base class unchanged.
                return super.clearOneof(oneof);
            }

            /**
             * <code>required string Value = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearValue() {
                // Restores the empty default for Value and clears bit 0x2, so build will fail
                // until Value is set again.
                this.value_ = getDefaultInstance().getValue();
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                this.onChanged();
                return this;
            }

            @Override
            public Builder clone() {
                // Delegates to the base class clone, which copies the builder's current state into
                // a new builder.
                return super.clone();
            }

            @Override
            public com.galravex.lib.bean.Logstores.LogContent getDefaultInstanceForType() {
                // Points at the message's shared empty instance.
                return com.galravex.lib.bean.Logstores.LogContent.getDefaultInstance();
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                // Same descriptor the message uses.
                return com.galravex.lib.bean.Logstores.internal_static_logstores_LogContent_descriptor;
            }

            /**
             * <code>required string Key = 1;</code>
             *
             * @return The key.
             */
            public java.lang.String getKey() {
                // Same deferred decode as the message getter with the branches in the other order;
                // a lossless decode is cached in the builder.
                final java.lang.Object ref = this.key_;
                if (!(ref instanceof java.lang.String)) {
                    final com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    final java.lang.String s = bs.toStringUtf8();
                    // Bytes with invalid UTF-8 are left as they are, so a later build passes them
                    // to the message unchanged.
                    if (bs.isValidUtf8()) {
                        this.key_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>required string Key = 1;</code>
             *
             * @return The bytes for key.
             */
            public com.google.protobuf.ByteString
            getKeyBytes() {
                // Encodes a String value once and caches the ByteString on the builder.
                final java.lang.Object ref = this.key_;
                if (ref instanceof String) {
                    final com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    this.key_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>required string Value = 2;</code>
             *
             * @return The value.
             */
            public java.lang.String getValue() {
                // Deferred decode for Value, as in getKey.
                final java.lang.Object ref = this.value_;
                if (!(ref instanceof java.lang.String)) {
                    final com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    final java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.value_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>required string Value = 2;</code>
             *
             * @return The bytes for value.
             */
            public com.google.protobuf.ByteString
            getValueBytes() {
                // One-time encode-and-cache for Value.
                final java.lang.Object ref = this.value_;
                if (ref instanceof String) {
                    final com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    this.value_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            @Override
            public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Builder side of the same lazily bound accessor table the message uses.
                return com.galravex.lib.bean.Logstores.internal_static_logstores_LogContent_fieldAccessorTable.ensureFieldAccessorsInitialized(com.galravex.lib.bean.Logstores.LogContent.class, com.galravex.lib.bean.Logstores.LogContent.Builder.class);
            }

            /**
             * Bit 0x1, set by setKey, setKeyBytes, mergeFrom or parsing, and cleared by clearKey
             * and clear.
             */
            public boolean hasKey() {
                return (this.bitField0_ & 0x00000001) != 0;
            }

            /**
             * <code>required string Value = 2;</code>
             *
             * @return Whether the value field is set.
             */
            public boolean hasValue() {
                // Bit 0x2, set by setValue, setValueBytes, mergeFrom or parsing, and cleared by
                // clearValue and clear.
                return (this.bitField0_ & 0x00000002) != 0;
            }

            /**
             * Not cached, because builder state can change between calls; build calls the
             * message's cached version instead.
             */
            @Override
            public final boolean isInitialized() {

                if (!this.hasKey()) {
                    return false;
                }
                if (!this.hasValue()) {
                    return false;
                }
                return true;
            }

            /**
             * A LogContent takes the typed merge below; any other message type goes to the base
             * class's descriptor-driven merge.
             */
            @Override
            public Builder mergeFrom(
                    final com.google.protobuf.Message other) {
                if (other instanceof com.galravex.lib.bean.Logstores.LogContent) {
                    return this.mergeFrom((com.galravex.lib.bean.Logstores.LogContent) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Fields set in other overwrite this builder's values; unset ones leave them alone.
             * Example: this Key "a", Value "b", other with only Key "c" gives Key "c", Value "b".
             */
            public Builder mergeFrom(final com.galravex.lib.bean.Logstores.LogContent other) {
                // The default instance has nothing set, so the merge is skipped entirely, unknown
                // fields included.
                if (other == com.galravex.lib.bean.Logstores.LogContent.getDefaultInstance()) {
                    return this;
                }
                if (other.hasKey()) {
                    // Copies the stored object as it is, String or ByteString, without converting
                    // it.
                    this.key_ = other.key_;
                    this.bitField0_ |= 0x00000001;
                    this.onChanged();
                }
                if (other.hasValue()) {
                    this.value_ = other.value_;
                    this.bitField0_ |= 0x00000002;
                    this.onChanged();
                }
                // Unknown fields are combined with this builder's rather than replacing them.
                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Delegates to the base class, which merges the given set into the builder's
                // unknown fields.
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Reads tags until end of input or an end-group tag; a repeated tag overwrites the
             * earlier value, so the last occurrence on the wire wins.
             */
            @Override
            public Builder mergeFrom(
                    final com.google.protobuf.CodedInputStream input,
                    final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Rejects a null registry before reading anything, even though the known fields
                // here never consult it.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at end of input, which the first case below turns into
                        // loop exit.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is (1 << 3) | 2: field 1, length-delimited. The raw bytes are
                            // stored without UTF-8 validation; decoding waits until getKey.
                            case 10: {
                                this.key_ = input.readBytes();
                                this.bitField0_ |= 0x00000001;
                                break;
                            }
                            // Tag 18 is (2 << 3) | 2: field 2, length-delimited, stored the same
                            // way as Key.
                            case 18: {
                                this.value_ = input.readBytes();
                                this.bitField0_ |= 0x00000002;
                                break;
                            }
                            // Any other tag, including a known field number with an unexpected
                            // wire type, is kept in the unknown field set instead of failing.
                            default: {
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            }
                        }
                    }
                } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
                    // Unwraps an exception that only wraps an I/O error, so the caller sees the
                    // underlying IOException.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even when parsing fails, so a parent builder is notified of the fields
                    // already merged.
                    this.onChanged();
                }
                return this;
            }

            @Override
            public Builder setField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field,
                    final java.lang.Object value) {
                // Reflection-based setter, passed through to the base class.
                return super.setField(field, value);
            }

            /**
             * <code>required string Key = 1;</code>
             *
             * @param value The key to set.
             * @return This builder for chaining.
             */
            public Builder setKey(
                    final java.lang.String value) {
                // Null is rejected; use clearKey to unset the field instead.
                if (value == null) {
                    throw new NullPointerException();
                }
                // The String is stored as given; getKeyBytes encodes it on first use.
                this.key_ = value;
                this.bitField0_ |= 0x00000001;
                this.onChanged();
                return this;
            }

            /**
             * <code>required string Key = 1;</code>
             *
             * @param value The bytes for key to set.
             * @return This builder for chaining.
             */
            public Builder setKeyBytes(
                    final com.google.protobuf.ByteString value) {
                // Null is rejected here too; the ByteString is stored without UTF-8 validation, so
                // bad bytes only show up later as replacement characters from getKey.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.key_ = value;
                this.bitField0_ |= 0x00000001;
                this.onChanged();
                return this;
            }

            @Override
            public Builder setRepeatedField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field,
                    final int index,
                    final java.lang.Object value) {
                // Reflection-based setter for repeated fields, passed through to the base class.
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces, rather than merges, the builder's unknown fields.
                return super.setUnknownFields(unknownFields);
            }

            /**
             * <code>required string Value = 2;</code>
             *
             * @param value The value to set.
             * @return This builder for chaining.
             */
            public Builder setValue(
                    final java.lang.String value) {
                // Null is rejected; otherwise the String is stored and Value marked present.
                if (value == null) {
                    throw new NullPointerException();
                }
                // Stored as a String; getValueBytes encodes it on first use.
                this.value_ = value;
                this.bitField0_ |= 0x00000002;
                this.onChanged();
                return this;
            }

            /**
             * <code>required string Value = 2;</code>
             *
             * @param value The bytes for value to set.
             * @return This builder for chaining.
             */
            public Builder setValueBytes(
                    final com.google.protobuf.ByteString value) {
                // Null is rejected; the bytes are stored as they are and decoded on first
                // getValue.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.value_ = value;
                this.bitField0_ |= 0x00000002;
                this.onChanged();
                return this;
            }

            /**
             * Copies only the fields whose bits are set and shares the stored objects with the new
             * message; since strings are immutable, later builder edits cannot reach into it.
             */
            private void buildPartial0(final com.galravex.lib.bean.Logstores.LogContent result) {
                int from_bitField0_ = this.bitField0_;
                // Collects the message's bits separately and ORs them in at the end; the layout
                // matches one to one for this type.
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    result.key_ = this.key_;
                    to_bitField0_ |= 0x00000001;
                }
                if ((from_bitField0_ & 0x00000002) != 0) {
                    result.value_ = this.value_;
                    to_bitField0_ |= 0x00000002;
                }
                result.bitField0_ |= to_bitField0_;
            }
        }
    }

    /**
     * Read interface shared by LogContent and its Builder, so code that only reads Key and Value
     * can accept either.
     */
    public interface LogContentOrBuilder extends
            com.google.protobuf.MessageOrBuilder {
        /**
         * <code>required string Key = 1;</code>
         *
         * @return Whether the key field is set.
         */
        boolean hasKey();

        /**
         * <code>required string Key = 1;</code>
         *
         * @return The key.
         */
        java.lang.String getKey();

        /**
         * <code>required string Key = 1;</code>
         *
         * @return The bytes for key.
         */
        com.google.protobuf.ByteString
        getKeyBytes();

        /**
         * <code>required string Value = 2;</code>
         *
         * @return Whether the value field is set.
         */
        boolean hasValue();

        /**
         * <code>required string Value = 2;</code>
         *
         * @return The value.
         */
        java.lang.String getValue();

        /**
         * <code>required string Value = 2;</code>
         *
         * @return The bytes for value.
         */
        com.google.protobuf.ByteString
        getValueBytes();
    }

    /**
     * Protobuf type {@code logstores.LogTag}
     */
    public static final class LogTag extends
            com.google.protobuf.GeneratedMessageV3
            implements LogTagOrBuilder {
        /**
         * Shared empty LogTag: Key and Value unset and empty; mergeFrom checks for it with == to
         * skip work.
         */
        private static final com.galravex.lib.bean.Logstores.LogTag DEFAULT_INSTANCE;

        /**
         * Single parser for LogTag; all static parse overloads, parser() and getParserForType use
         * this one object.
         */
        @java.lang.Deprecated
        public static final com.google.protobuf.Parser<LogTag>
                PARSER = new com.google.protobuf.AbstractParser<LogTag>() {
            // Parses into a fresh builder and returns buildPartial, so a LogTag missing Key or
            // Value comes back here without complaint; the non-partial parse methods check it
            // afterwards.
            @java.lang.Override
            public LogTag parsePartialFrom(
                    final com.google.protobuf.CodedInputStream input,
                    final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                // A new builder per call, since newBuilder goes through the default instance's
                // toBuilder, which never copies.
                final Builder builder = newBuilder();
                // Each failure path below rethrows as InvalidProtocolBufferException carrying the
                // fields read so far.
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
                    // Already the right exception type; only the partial message is attached.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (final com.google.protobuf.UninitializedMessageException e) {
                    // Turned into the parser's declared exception type, with the partial message
                    // attached.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (final java.io.IOException e) {
                    // Plain I/O failures are wrapped the same way.
                    throw new com.google.protobuf.InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // Success path: the result is not checked for required fields here.
                return builder.buildPartial();
            }
        };

        static {
            // Built without a builder, so no presence bit is set.
            DEFAULT_INSTANCE = new com.galravex.lib.bean.Logstores.LogTag();
        }

        private static final long serialVersionUID = 0L;
        /**
         * Field number of Key: wire tag (1 << 3) | 2 = 10, and a factor in hashCode.
         */
        public static final int KEY_FIELD_NUMBER = 1;
        /**
         * Field number of Value: wire tag (2 << 3) | 2 = 18.
         */
        public static final int VALUE_FIELD_NUMBER = 2;
        /**
         * Message presence bits: 0x1 Key, 0x2 Value; written only by Builder.buildPartial0.
         */
        private int bitField0_;
        /**
         * String or ByteString; volatile so the getters' cached conversion is published as a whole
         * reference to other threads.
         */
        private volatile java.lang.Object key_;
        /**
         * Same storage scheme for the Value field.
         */
        private volatile java.lang.Object value_;
        /**
         * -1 unknown, 0 missing a required field, 1 complete; filled in by isInitialized.
         */
        private byte memoizedIsInitialized;

        // Use LogTag.newBuilder() to construct.
        private LogTag(final com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            // Defaults are set first, and Builder.buildPartial0 later overwrites the fields that
            // were set.
            super(builder);
            // Empty-string default so an unset Key reads as "" instead of null.
            this.key_ = "";
            this.value_ = "";
            // Not yet checked.
            this.memoizedIsInitialized = -1;
        }

        /**
         * Used for DEFAULT_INSTANCE and by newInstance.
         */
        private LogTag() {
            this.key_ = "";
            this.value_ = "";
            this.memoizedIsInitialized = -1;
        }

        @java.lang.Override
        public final UnknownFieldSet getUnknownFields() {
            // Unrecognised fields captured by parsing; writeTo writes them back after the known
            // fields.
            return this.unknownFields;
        }

        /**
         * The same object on every call.
         */
        public static LogTag getDefaultInstance() {
            return com.galravex.lib.bean.Logstores.LogTag.DEFAULT_INSTANCE;
        }

        /**
         * Descriptor taken from index 1 of the file's message types by the outer static
         * initializer.
         */
        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return com.galravex.lib.bean.Logstores.internal_static_logstores_LogTag_descriptor;
        }

        /**
         * The default instance's toBuilder returns an empty new Builder directly.
         */
        public static Builder newBuilder() {
            return getDefaultInstance().toBuilder();
        }

        /**
         * Copies prototype's set fields and unknown fields into a fresh builder.
         */
        public static Builder newBuilder(final com.galravex.lib.bean.Logstores.LogTag prototype) {
            return getDefaultInstance().toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads one varint length prefix and then one message, so LogTags written back to back can
         * be read in sequence; returns null at end of stream.
         */
        public static LogTag parseDelimitedFrom(final java.io.InputStream input,
                                                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(com.galravex.lib.bean.Logstores.LogTag.PARSER,
                    input,
                    extensionRegistry);
        }

        /**
         * Same without an extension registry.
         */
        public static LogTag parseDelimitedFrom(final java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(com.galravex.lib.bean.Logstores.LogTag.PARSER, input);
        }

        /**
         * Parses the buffer's remaining bytes as a single LogTag.
         */
        public static LogTag parseFrom(final java.nio.ByteBuffer data,
                                       final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.galravex.lib.bean.Logstores.LogTag.PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Overload without an extension registry.
         */
        public static LogTag parseFrom(final java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.galravex.lib.bean.Logstores.LogTag.PARSER.parseFrom(data);
        }

        /**
         * Parses a ByteString as a single LogTag.
         */
        public static LogTag parseFrom(final com.google.protobuf.ByteString data,
                                       final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.galravex.lib.bean.Logstores.LogTag.PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Overload without an extension registry.
         */
        public static LogTag parseFrom(final com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.galravex.lib.bean.Logstores.LogTag.PARSER.parseFrom(data);
        }

        /**
         * Parses the whole array as a single LogTag.
         */
        public static LogTag parseFrom(final byte[] data,
                                       final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.galravex.lib.bean.Logstores.LogTag.PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Overload without an extension registry.
         */
        public static LogTag parseFrom(final byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.galravex.lib.bean.Logstores.LogTag.PARSER.parseFrom(data);
        }

        /**
         * Reads to the end of the stream; plain I/O errors keep their own type through
         * parseWithIOException.
         */
        public static LogTag parseFrom(final java.io.InputStream input,
                                       final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(com.galravex.lib.bean.Logstores.LogTag.PARSER, input, extensionRegistry);
        }

        /**
         * Overload without an extension registry.
         */
        public static LogTag parseFrom(final java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(com.galravex.lib.bean.Logstores.LogTag.PARSER, input);
        }

        /**
         * Reads from a caller-configured CodedInputStream.
         */
        public static LogTag parseFrom(final com.google.protobuf.CodedInputStream input,
                                       final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(com.galravex.lib.bean.Logstores.LogTag.PARSER, input, extensionRegistry);
        }

        /**
         * Overload without an extension registry.
         */
        public static LogTag parseFrom(final com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(com.galravex.lib.bean.Logstores.LogTag.PARSER, input);
        }

        /**
         * Static access to the shared parser.
         */
        public static com.google.protobuf.Parser<LogTag> parser() {
            return com.galravex.lib.bean.Logstores.LogTag.PARSER;
        }

        /**
         * Lazily binds the accessor table to LogTag and LogTag.Builder for reflection-based
         * access.
         */
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return com.galravex.lib.bean.Logstores.internal_static_logstores_LogTag_fieldAccessorTable.ensureFieldAccessorsInitialized(com.galravex.lib.bean.Logstores.LogTag.class,
                    com.galravex.lib.bean.Logstores.LogTag.Builder.class);
        }

        /**
         * <code>required string Key = 1;</code>
         *
         * @return Whether the key field is set.
         */
        @Override
        public boolean hasKey() {
            // True after Key was set, even to an empty string.
            return (this.bitField0_ & 0x00000001) != 0;
        }

        /**
         * <code>required string Key = 1;</code>
         *
         * @return The key.
         */
        @Override
        public java.lang.String getKey() {
            // Reading once into a local keeps the type test and cast consistent under concurrent
            // caching.
            final java.lang.Object ref = this.key_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                // Parsed values arrive as raw bytes; this is where they are first decoded.
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                final java.lang.String s = bs.toStringUtf8();
                // Cached only when the bytes are valid UTF-8, so invalid input is written back
                // unchanged rather than as replacement characters.
                if (bs.isValidUtf8()) {
                    this.key_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string Key = 1;</code>
         *
         * @return The bytes for key.
         */
        @Override
        public com.google.protobuf.ByteString
        getKeyBytes() {
            // Encodes a String value once and keeps the ByteString for later reads and
            // serialisation.
            final java.lang.Object ref = this.key_;
            if (ref instanceof java.lang.String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                // Overwrites the cached String, so a following getKey decodes again.
                this.key_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>required string Value = 2;</code>
         *
         * @return Whether the value field is set.
         */
        @Override
        public boolean hasValue() {
            // Bit 0x2 of the message's presence bits.
            return (this.bitField0_ & 0x00000002) != 0;
        }

        /**
         * <code>required string Value = 2;</code>
         *
         * @return The value.
         */
        @Override
        public java.lang.String getValue() {
            // Same deferred decoding for Value as getKey does for Key.
            final java.lang.Object ref = this.value_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                final java.lang.String s = bs.toStringUtf8();
                // Lossless decodes only are cached.
                if (bs.isValidUtf8()) {
                    this.value_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string Value = 2;</code>
         *
         * @return The bytes for value.
         */
        @Override
        public com.google.protobuf.ByteString
        getValueBytes() {
            // Same one-time encoding for Value as getKeyBytes.
            final java.lang.Object ref = this.value_;
            if (ref instanceof java.lang.String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                // The ByteString replaces the String form in the cache.
                this.value_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            // Copy the cached flag once so the two tests below agree.
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // Key is required; its absence is cached as 0 and reported as false.
            if (!this.hasKey()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            // Value is required as well.
            if (!this.hasValue()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            // Both present; cached as 1 for all later calls.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @java.lang.Override
        public void writeTo(final com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Only set fields are written, Key before Value, each as a length-delimited string
            // from either stored form.
            if ((this.bitField0_ & 0x00000001) != 0) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 1, this.key_);
            }
            if ((this.bitField0_ & 0x00000002) != 0) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 2, this.value_);
            }
            // Unknown fields are appended last.
            this.getUnknownFields().writeTo(output);
        }

        @java.lang.Override
        public int getSerializedSize() {
            // -1 means not yet computed; otherwise the cached size is returned.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            // Example: Key "env" and Value "prod" give (1 + 1 + 3) + (1 + 1 + 4) = 11 bytes when
            // there are no unknown fields.
            size = 0;
            if ((this.bitField0_ & 0x00000001) != 0) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, this.key_);
            }
            if ((this.bitField0_ & 0x00000002) != 0) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, this.value_);
            }
            // Unknown fields count toward the size so it matches writeTo's output byte for byte.
            size += this.getUnknownFields().getSerializedSize();
            // Cached because the message is immutable.
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final java.lang.Object obj) {
            // Identity short-cut.
            if (obj == this) {
                return true;
            }
            // A LogContent with the same Key and Value fails this type test and is left to the
            // base-class comparison.
            if (!(obj instanceof com.galravex.lib.bean.Logstores.LogTag)) {
                return super.equals(obj);
            }
            final com.galravex.lib.bean.Logstores.LogTag other = (com.galravex.lib.bean.Logstores.LogTag) obj;

            // Presence must agree first, so an unset Key and an empty Key differ.
            if (this.hasKey() != other.hasKey()) {
                return false;
            }
            // Compared as decoded Strings, independent of which form each side has cached.
            if (this.hasKey()) {
                if (!this.getKey()
                        .equals(other.getKey())) {
                    return false;
                }
            }
            if (this.hasValue() != other.hasValue()) {
                return false;
            }
            if (this.hasValue()) {
                if (!this.getValue()
                        .equals(other.getValue())) {
                    return false;
                }
            }
            // Unknown fields must match too.
            return this.getUnknownFields()
                    .equals(other.getUnknownFields());
        }

        @Override
        public int hashCode() {
            // 0 means not computed yet; a real hash of 0 is recomputed on every call.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // Seeded and mixed with the descriptor's hash, so LogTag and LogContent hashes tend to
            // differ even with the same fields.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Each set field contributes its number and value; unset fields are skipped,
            // consistent with equals.
            if (this.hasKey()) {
                hash = (37 * hash) + com.galravex.lib.bean.Logstores.LogTag.KEY_FIELD_NUMBER;
                hash = (53 * hash) + this.getKey()
                        .hashCode();
            }
            if (this.hasValue()) {
                hash = (37 * hash) + com.galravex.lib.bean.Logstores.LogTag.VALUE_FIELD_NUMBER;
                hash = (53 * hash) + this.getValue()
                        .hashCode();
            }
            // Unknown fields are mixed in last.
            hash = (29 * hash) + this.getUnknownFields()
                    .hashCode();
            // Stored for reuse; the fields never change afterwards.
            this.memoizedHashCode = hash;
            return hash;
        }

        @java.lang.SuppressWarnings({"unused"})
        public java.lang.Object newInstance(final com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new com.galravex.lib.bean.Logstores.LogTag();
        }

        @java.lang.Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @java.lang.Override
        public Builder newBuilderForType(
                final com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            final Builder builder = new Builder(parent);
            return builder;
        }

        @java.lang.Override
        public Builder toBuilder() {
            // No copy is needed from the default instance; any other message is merged into the
            // new builder.
            return this == getDefaultInstance() ? new Builder()
                    : new Builder().mergeFrom(this);
        }

        @java.lang.Override
        public com.google.protobuf.Parser<LogTag> getParserForType() {
            return com.galravex.lib.bean.Logstores.LogTag.PARSER;
        }

        @Override
        public com.galravex.lib.bean.Logstores.LogTag getDefaultInstanceForType() {
            return com.galravex.lib.bean.Logstores.LogTag.DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code logstores.LogTag}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder>
                implements com.galravex.lib.bean.Logstores.LogTagOrBuilder {
            /**
             * Builder presence bits, same layout as the message: 0x1 Key, 0x2 Value.
             */
            private int bitField0_;

            /**
             * String or ByteString, converted and cached by the builder's getters.
             */
            private java.lang.Object key_;

            /**
             * Same for Value.
             */
            private java.lang.Object value_;

            // Construct using com.galravex.lib.bean.Logstores.LogTag.newBuilder()
            private Builder() {
                // Both strings start empty so the getters never return null.
                super();
                this.key_ = "";
                this.value_ = "";
            }

            private Builder(final com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                // Edits made through this builder are reported to the parent through onChanged.
                super(parent);
                this.key_ = "";
                this.value_ = "";
            }

            /**
             * Same descriptor as LogTag.getDescriptor.
             */
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return com.galravex.lib.bean.Logstores.internal_static_logstores_LogTag_descriptor;
            }

            @Override
            public Builder addRepeatedField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field,
                    final java.lang.Object value) {
                // Reflection-based add, passed to the base class.
                return super.addRepeatedField(field, value);
            }

            @Override
            public com.galravex.lib.bean.Logstores.LogTag build() {
                // Example: a builder with only setValue("x") throws here, while buildPartial would
                // return a LogTag with hasKey false.
                final com.galravex.lib.bean.Logstores.LogTag result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.galravex.lib.bean.Logstores.LogTag buildPartial() {
                // Defaults first, then copies of set fields when any bit is set.
                final com.galravex.lib.bean.Logstores.LogTag result = new com.galravex.lib.bean.Logstores.LogTag(this);
                if (this.bitField0_ != 0) {
                    this.buildPartial0(result);
                }
                // Part of the base class's change tracking.
                this.onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                // Resets unknown fields, then the bits and both strings.
                super.clear();
                this.bitField0_ = 0;
                this.key_ = "";
                this.value_ = "";
                return this;
            }

            @Override
            public Builder clearField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field) {
                // Reflection-based clear via the base class.
                return super.clearField(field);
            }

            /**
             * <code>required string Key = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearKey() {
                // Back to the default empty string with bit 0x1 cleared.
                this.key_ = getDefaultInstance().getKey();
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                this.onChanged();
                return this;
            }

            @Override
            public Builder clearOneof(
                    final com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                // Delegates to the base class unchanged.
                return super.clearOneof(oneof);
            }

            /**
             * <code>required string Value = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearValue() {
                // Back to the default empty string with bit 0x2 cleared.
                this.value_ = getDefaultInstance().getValue();
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                this.onChanged();
                return this;
            }

            @Override
            public Builder clone() {
                // Delegates to the base class clone.
                return super.clone();
            }

            @Override
            public com.galravex.lib.bean.Logstores.LogTag getDefaultInstanceForType() {
                // The message's shared empty instance.
                return com.galravex.lib.bean.Logstores.LogTag.getDefaultInstance();
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                // Same descriptor the message uses.
                return com.galravex.lib.bean.Logstores.internal_static_logstores_LogTag_descriptor;
            }

            /**
             * <code>required string Key = 1;</code>
             *
             * @return Whether the key field is set.
             */
            public boolean hasKey() {
                // Bit 0x1 of the builder's presence bits.
                return (this.bitField0_ & 0x00000001) != 0;
            }

            /**
             * <code>required string Key = 1;</code>
             *
             * @return The key.
             */
            public java.lang.String getKey() {
                // Decodes stored bytes on demand; the non-String branch comes first here.
                final java.lang.Object ref = this.key_;
                if (!(ref instanceof java.lang.String)) {
                    final com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    final java.lang.String s = bs.toStringUtf8();
                    // Only a lossless decode is cached, so invalid bytes survive until build.
                    if (bs.isValidUtf8()) {
                        this.key_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>required string Key = 1;</code>
             *
             * @return The bytes for key.
             */
            public com.google.protobuf.ByteString
            getKeyBytes() {
                // Encodes a String once and caches the ByteString.
                final java.lang.Object ref = this.key_;
                if (ref instanceof String) {
                    final com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    this.key_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>required string Value = 2;</code>
             *
             * @return Whether the value field is set.
             */
            public boolean hasValue() {
                // Bit 0x2 of the builder's presence bits.
                return (this.bitField0_ & 0x00000002) != 0;
            }

            /**
             * <code>required string Value = 2;</code>
             *
             * @return The value.
             */
            public java.lang.String getValue() {
                // Deferred decoding for Value.
                final java.lang.Object ref = this.value_;
                if (!(ref instanceof java.lang.String)) {
                    final com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    final java.lang.String s = bs.toStringUtf8();
                    // Lossless decodes only are cached.
                    if (bs.isValidUtf8()) {
                        this.value_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>required string Value = 2;</code>
             *
             * @return The bytes for value.
             */
            public com.google.protobuf.ByteString
            getValueBytes() {
                // One-time encoding for Value.
                final java.lang.Object ref = this.value_;
                if (ref instanceof String) {
                    final com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    this.value_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            @Override
            public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Builder-side binding of the same accessor table.
                return com.galravex.lib.bean.Logstores.internal_static_logstores_LogTag_fieldAccessorTable.ensureFieldAccessorsInitialized(com.galravex.lib.bean.Logstores.LogTag.class, com.galravex.lib.bean.Logstores.LogTag.Builder.class);
            }

            /**
             * Recomputed on each call, since the builder can change between calls.
             */
            @Override
            public final boolean isInitialized() {

                if (!this.hasKey()) {
                    return false;
                }
                if (!this.hasValue()) {
                    return false;
                }
                return true;
            }

            /**
             * Typed merge for LogTag, descriptor-driven merge through the base class for any other
             * type.
             */
            @Override
            public Builder mergeFrom(
                    final com.google.protobuf.Message other) {
                if (other instanceof com.galravex.lib.bean.Logstores.LogTag) {
                    return this.mergeFrom((com.galravex.lib.bean.Logstores.LogTag) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Set fields of other replace this builder's; unset fields are left untouched, and
             * unknown fields are added.
             */
            public Builder mergeFrom(final com.galravex.lib.bean.Logstores.LogTag other) {
                // Nothing is set in the default instance, so there is nothing to merge.
                if (other == com.galravex.lib.bean.Logstores.LogTag.getDefaultInstance()) {
                    return this;
                }
                if (other.hasKey()) {
                    // Stored object shared as it is, in whichever form other holds it.
                    this.key_ = other.key_;
                    this.bitField0_ |= 0x00000001;
                    this.onChanged();
                }
                if (other.hasValue()) {
                    this.value_ = other.value_;
                    this.bitField0_ |= 0x00000002;
                    this.onChanged();
                }
                // Combined with this builder's unknown fields, not replacing them.
                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Passes through to the base class merge.
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Tag loop: each known tag overwrites its field, unknown tags are kept aside, and tag
             * 0 or an end-group tag stops the loop.
             */
            @Override
            public Builder mergeFrom(
                    final com.google.protobuf.CodedInputStream input,
                    final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // A null registry is refused before any input is consumed.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // 0 signals end of input.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10, field 1 with wire type 2: Key's raw bytes, kept undecoded.
                            case 10: {
                                this.key_ = input.readBytes();
                                this.bitField0_ |= 0x00000001;
                                break;
                            }
                            // Tag 18, field 2 with wire type 2: Value's raw bytes.
                            case 18: {
                                this.value_ = input.readBytes();
                                this.bitField0_ |= 0x00000002;
                                break;
                            }
                            // Anything else goes to the unknown field set; false from
                            // parseUnknownField means an end-group tag was read.
                            default: {
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            }
                        }
                    }
                } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
                    // Gives the caller the underlying IOException when the parse error only wraps
                    // one.
                    throw e.unwrapIOException();
                } finally {
                    // Always notifies, so a parent sees fields merged before a failure.
                    this.onChanged();
                }
                return this;
            }

            @Override
            public Builder setField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field,
                    final java.lang.Object value) {
                // Reflection-based setter, passed through.
                return super.setField(field, value);
            }

            /**
             * <code>required string Key = 1;</code>
             *
             * @param value The key to set.
             * @return This builder for chaining.
             */
            public Builder setKey(
                    final java.lang.String value) {
                // Null is not a valid Key; clearKey is the way to unset it.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.key_ = value;
                this.bitField0_ |= 0x00000001;
                this.onChanged();
                return this;
            }

            /**
             * <code>required string Key = 1;</code>
             *
             * @param value The bytes for key to set.
             * @return This builder for chaining.
             */
            public Builder setKeyBytes(
                    final com.google.protobuf.ByteString value) {
                // Null rejected; bytes stored without validation and decoded on first getKey.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.key_ = value;
                this.bitField0_ |= 0x00000001;
                this.onChanged();
                return this;
            }

            @Override
            public Builder setRepeatedField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field,
                    final int index,
                    final java.lang.Object value) {
                // Reflection-based repeated setter, passed through.
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the unknown fields outright.
                return super.setUnknownFields(unknownFields);
            }

            /**
             * <code>required string Value = 2;</code>
             *
             * @param value The value to set.
             * @return This builder for chaining.
             */
            public Builder setValue(
                    final java.lang.String value) {
                // Null is not a valid Value.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.value_ = value;
                this.bitField0_ |= 0x00000002;
                this.onChanged();
                return this;
            }

            /**
             * <code>required string Value = 2;</code>
             *
             * @param value The bytes for value to set.
             * @return This builder for chaining.
             */
            public Builder setValueBytes(
                    final com.google.protobuf.ByteString value) {
                // Null rejected; bytes stored as they are.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.value_ = value;
                this.bitField0_ |= 0x00000002;
                this.onChanged();
                return this;
            }

            /**
             * Copies set fields by reference into the new LogTag and ORs their bits into its
             * presence bits, which start at 0 in the constructor.
             */
            private void buildPartial0(final com.galravex.lib.bean.Logstores.LogTag result) {
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    result.key_ = this.key_;
                    to_bitField0_ |= 0x00000001;
                }
                if ((from_bitField0_ & 0x00000002) != 0) {
                    result.value_ = this.value_;
                    to_bitField0_ |= 0x00000002;
                }
                result.bitField0_ |= to_bitField0_;
            }
        }
    }

    /**
     * Shared read interface for LogTag and its Builder.
     */
    public interface LogTagOrBuilder extends
            com.google.protobuf.MessageOrBuilder {
        /**
         * <code>required string Key = 1;</code>
         *
         * @return Whether the key field is set.
         */
        boolean hasKey();

        /**
         * <code>required string Key = 1;</code>
         *
         * @return The key.
         */
        java.lang.String getKey();

        /**
         * <code>required string Key = 1;</code>
         *
         * @return The bytes for key.
         */
        com.google.protobuf.ByteString
        getKeyBytes();

        /**
         * <code>required string Value = 2;</code>
         *
         * @return Whether the value field is set.
         */
        boolean hasValue();

        /**
         * <code>required string Value = 2;</code>
         *
         * @return The value.
         */
        java.lang.String getValue();

        /**
         * <code>required string Value = 2;</code>
         *
         * @return The bytes for value.
         */
        com.google.protobuf.ByteString
        getValueBytes();
    }

    /**
     * Protobuf type {@code logstores.Log}
     */
    public static final class Log extends
            com.google.protobuf.GeneratedMessageV3
            implements LogOrBuilder {
        /**
         * Shared empty Log: Time unset and 0, Contents an empty list.
         */
        private static final com.galravex.lib.bean.Logstores.Log DEFAULT_INSTANCE;

        /**
         * Single parser for Log; nested LogContent entries are parsed through LogContent.PARSER
         * from inside Builder.mergeFrom.
         */
        @java.lang.Deprecated
        public static final com.google.protobuf.Parser<Log>
                PARSER = new com.google.protobuf.AbstractParser<Log>() {
            // Like the other parsers, returns buildPartial without checking Time or the nested
            // entries; the non-partial parse methods check them afterwards.
            @java.lang.Override
            public Log parsePartialFrom(
                    final com.google.protobuf.CodedInputStream input,
                    final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                // A fresh builder per parse.
                final Builder builder = newBuilder();
                // Failures below rethrow as InvalidProtocolBufferException carrying the Log read
                // so far, including entries already added to Contents.
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
                    // Malformed input: the partial Log is attached.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (final com.google.protobuf.UninitializedMessageException e) {
                    // Converted into the parser's declared exception type.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (final java.io.IOException e) {
                    // Other I/O errors are wrapped with the partial Log.
                    throw new com.google.protobuf.InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // Returned unchecked for required fields.
                return builder.buildPartial();
            }
        };

        static {
            // Built without a builder, so no presence bit is set and Contents is empty.
            DEFAULT_INSTANCE = new com.galravex.lib.bean.Logstores.Log();
        }

        private static final long serialVersionUID = 0L;
        /**
         * Field number of Time: wire tag (1 << 3) | 0 = 8, since an int64 is sent as a varint.
         */
        public static final int TIME_FIELD_NUMBER = 1;
        /**
         * Field number of Contents: wire tag (2 << 3) | 2 = 18, one length-delimited entry per
         * element.
         */
        public static final int CONTENTS_FIELD_NUMBER = 2;
        /**
         * Only bit 0x1, Time present, is used in the message; Contents needs no bit, because an
         * empty list means absent.
         */
        private int bitField0_;
        /**
         * Any long value; 0 both as the default and as an explicitly set value, told apart only by
         * hasTime.
         */
        private long time_;
        /**
         * List received from the builder at build time; the message never modifies it.
         */
        private java.util.List<com.galravex.lib.bean.Logstores.LogContent> contents_;
        /**
         * -1 unknown, 0 incomplete, 1 complete; computed by isInitialized, including the nested
         * entries.
         */
        private byte memoizedIsInitialized;

        // Use Log.newBuilder() to construct.
        private Log(final com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            // Defaults first; buildPartialRepeatedFields and buildPartial0 then put in the
            // builder's values.
            super(builder);
            this.time_ = 0L;
            // The shared empty list, so an unbuilt Contents reads as empty rather than null.
            this.contents_ = java.util.Collections.emptyList();
            this.memoizedIsInitialized = -1;
        }

        /**
         * Used for DEFAULT_INSTANCE and newInstance.
         */
        private Log() {
            this.time_ = 0L;
            this.contents_ = java.util.Collections.emptyList();
            // Not checked yet.
            this.memoizedIsInitialized = -1;
        }

        @java.lang.Override
        public final UnknownFieldSet getUnknownFields() {
            // Unrecognised fields from parsing, written back by writeTo.
            return this.unknownFields;
        }

        public static Log getDefaultInstance() {
            // Same object on every call.
            return com.galravex.lib.bean.Logstores.Log.DEFAULT_INSTANCE;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            // Descriptor at index 2 of the file's message types.
            return com.galravex.lib.bean.Logstores.internal_static_logstores_Log_descriptor;
        }

        public static Builder newBuilder() {
            // The default instance's toBuilder returns a new empty Builder.
            return getDefaultInstance().toBuilder();
        }

        public static Builder newBuilder(final com.galravex.lib.bean.Logstores.Log prototype) {
            // Copies prototype's Time, its Contents entries and its unknown fields into a fresh
            // builder.
            return getDefaultInstance().toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads one length-prefixed Log at a time from a stream that may hold several; null at end
         * of stream.
         */
        public static Log parseDelimitedFrom(final java.io.InputStream input,
                                             final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(com.galravex.lib.bean.Logstores.Log.PARSER,
                    input,
                    extensionRegistry);
        }

        /**
         * Same without an extension registry.
         */
        public static Log parseDelimitedFrom(final java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(com.galravex.lib.bean.Logstores.Log.PARSER, input);
        }

        /**
         * Parses the buffer's remaining bytes as a single Log.
         */
        public static Log parseFrom(final java.nio.ByteBuffer data,
                                    final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.galravex.lib.bean.Logstores.Log.PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Overload without an extension registry.
         */
        public static Log parseFrom(final java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.galravex.lib.bean.Logstores.Log.PARSER.parseFrom(data);
        }

        /**
         * Parses a ByteString as a single Log.
         */
        public static Log parseFrom(final com.google.protobuf.ByteString data,
                                    final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.galravex.lib.bean.Logstores.Log.PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Overload without an extension registry.
         */
        public static Log parseFrom(final com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.galravex.lib.bean.Logstores.Log.PARSER.parseFrom(data);
        }

        /**
         * Parses the whole array as a single Log.
         */
        public static Log parseFrom(final byte[] data,
                                    final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.galravex.lib.bean.Logstores.Log.PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Overload without an extension registry.
         */
        public static Log parseFrom(final byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.galravex.lib.bean.Logstores.Log.PARSER.parseFrom(data);
        }

        /**
         * Reads to end of stream, keeping plain I/O errors as IOException.
         */
        public static Log parseFrom(final java.io.InputStream input,
                                    final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(com.galravex.lib.bean.Logstores.Log.PARSER, input, extensionRegistry);
        }

        /**
         * Overload without an extension registry.
         */
        public static Log parseFrom(final java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(com.galravex.lib.bean.Logstores.Log.PARSER, input);
        }

        /**
         * Reads from a caller-supplied CodedInputStream and its limits.
         */
        public static Log parseFrom(final com.google.protobuf.CodedInputStream input,
                                    final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(com.galravex.lib.bean.Logstores.Log.PARSER, input, extensionRegistry);
        }

        /**
         * Overload without an extension registry.
         */
        public static Log parseFrom(final com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(com.galravex.lib.bean.Logstores.Log.PARSER, input);
        }

        /**
         * Static access to the shared parser.
         */
        public static com.google.protobuf.Parser<Log> parser() {
            return com.galravex.lib.bean.Logstores.Log.PARSER;
        }

        /**
         * Lazily binds the accessor table to Log and Log.Builder for reflection-based access.
         */
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return com.galravex.lib.bean.Logstores.internal_static_logstores_Log_fieldAccessorTable.ensureFieldAccessorsInitialized(com.galravex.lib.bean.Logstores.Log.class,
                    com.galravex.lib.bean.Logstores.Log.Builder.class);
        }

        /**
         * <code>required int64 Time = 1;</code>
         *
         * @return Whether the time field is set.
         */
        @Override
        public boolean hasTime() {
            // Distinguishes an explicit Time of 0 from no Time at all.
            return (this.bitField0_ & 0x00000001) != 0;
        }

        /**
         * <code>required int64 Time = 1;</code>
         *
         * @return The time.
         */
        @Override
        public long getTime() {
            // Returns 0 when Time is unset; check hasTime to tell the two apart.
            return this.time_;
        }

        /**
         * <code>repeated .logstores.LogContent Contents = 2;</code>
         */
        @Override
        public java.util.List<com.galravex.lib.bean.Logstores.LogContent> getContentsList() {
            // Returns the stored list itself, not a copy.
            return this.contents_;
        }

        /**
         * <code>repeated .logstores.LogContent Contents = 2;</code>
         */
        @Override
        public java.util.List<? extends com.galravex.lib.bean.Logstores.LogContentOrBuilder>
        getContentsOrBuilderList() {
            // Same list object typed as read views; a message is its own OrBuilder.
            return this.contents_;
        }

        /**
         * <code>repeated .logstores.LogContent Contents = 2;</code>
         */
        @Override
        public int getContentsCount() {
            // Number of entries, 0 when none were added.
            return this.contents_.size();
        }

        /**
         * <code>repeated .logstores.LogContent Contents = 2;</code>
         */
        @Override
        public com.galravex.lib.bean.Logstores.LogContent getContents(
                final int index) {
            // Plain list access, so an index outside 0 to count minus 1 throws
            // IndexOutOfBoundsException.
            return this.contents_.get(index);
        }

        /**
         * <code>repeated .logstores.LogContent Contents = 2;</code>
         */
        @Override
        public com.galravex.lib.bean.Logstores.LogContentOrBuilder getContentsOrBuilder(
                final int index) {
            // Same element as getContents; messages serve as their own read views.
            return this.contents_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            // Copy the cached flag once before testing it.
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // Time is required; a Log without it is incomplete regardless of its entries.
            if (!this.hasTime()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            // Every entry must itself be complete, which checks Key and Value in each LogContent.
            // Example: Time set and one entry with only Key gives false.
            for (int i = 0; i < this.getContentsCount(); i++) {
                if (!this.getContents(i)
                        .isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            // Cached as complete after all entries pass.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @java.lang.Override
        public void writeTo(final com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Time goes out first as a varint under tag 8, and only when set.
            if ((this.bitField0_ & 0x00000001) != 0) {
                output.writeInt64(1, this.time_);
            }
            // Each entry is written in list order as a nested, length-prefixed message under tag
            // 18; parsing appends in the same order.
            for (int i = 0; i < this.contents_.size(); i++) {
                output.writeMessage(2, this.contents_.get(i));
            }
            // Unknown fields last.
            this.getUnknownFields().writeTo(output);
        }

        @java.lang.Override
        public int getSerializedSize() {
            // Cached after the first computation; -1 means not computed yet.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((this.bitField0_ & 0x00000001) != 0) {
                // Tag byte plus varint. Example: Time 1 takes 2 bytes; a negative Time takes 1 +
                // 10, because a negative int64 varint always uses ten bytes.
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, this.time_);
            }
            for (int i = 0; i < this.contents_.size(); i++) {
                // Per entry: tag byte, varint length prefix and the entry's own size, which is
                // itself cached in the entry.
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, this.contents_.get(i));
            }
            // Unknown fields included to match writeTo exactly.
            size += this.getUnknownFields().getSerializedSize();
            // Cached because the message is immutable.
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final java.lang.Object obj) {
            // Same reference is equal.
            if (obj == this) {
                return true;
            }
            // Other types are left to the base-class comparison.
            if (!(obj instanceof com.galravex.lib.bean.Logstores.Log)) {
                return super.equals(obj);
            }
            final com.galravex.lib.bean.Logstores.Log other = (com.galravex.lib.bean.Logstores.Log) obj;

            // Presence of Time must agree before values are compared.
            if (this.hasTime() != other.hasTime()) {
                return false;
            }
            if (this.hasTime()) {
                // Direct long comparison of the two Times.
                if (this.getTime() != other.getTime()) {
                    return false;
                }
            }
            // List equality compares entries pairwise in order, so the same entries in another
            // order are not equal.
            if (!this.getContentsList()
                    .equals(other.getContentsList())) {
                return false;
            }
            // Unknown fields must match too.
            return this.getUnknownFields()
                    .equals(other.getUnknownFields());
        }

        @Override
        public int hashCode() {
            // 0 means not computed; a true hash of 0 is recomputed on every call.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // Seed mixed with the descriptor's hash.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (this.hasTime()) {
                hash = (37 * hash) + com.galravex.lib.bean.Logstores.Log.TIME_FIELD_NUMBER;
                // hashLong folds the 64-bit Time into an int so the high bits count too.
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        this.getTime());
            }
            // An empty list adds nothing, matching equals, where two empty lists are equal.
            if (this.getContentsCount() > 0) {
                hash = (37 * hash) + com.galravex.lib.bean.Logstores.Log.CONTENTS_FIELD_NUMBER;
                hash = (53 * hash) + this.getContentsList()
                        .hashCode();
            }
            // Unknown fields mixed in last.
            hash = (29 * hash) + this.getUnknownFields()
                    .hashCode();
            // Cached; the message never changes.
            this.memoizedHashCode = hash;
            return hash;
        }

        @java.lang.SuppressWarnings({"unused"})
        public java.lang.Object newInstance(final com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new com.galravex.lib.bean.Logstores.Log();
        }

        @java.lang.Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @java.lang.Override
        public Builder newBuilderForType(
                final com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            final Builder builder = new Builder(parent);
            return builder;
        }

        @java.lang.Override
        public Builder toBuilder() {
            // Copies this Log into a new builder unless it is the default instance.
            return this == getDefaultInstance() ? new Builder()
                    : new Builder().mergeFrom(this);
        }

        @java.lang.Override
        public com.google.protobuf.Parser<Log> getParserForType() {
            return com.galravex.lib.bean.Logstores.Log.PARSER;
        }

        @Override
        public com.galravex.lib.bean.Logstores.Log getDefaultInstanceForType() {
            return com.galravex.lib.bean.Logstores.Log.DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code logstores.Log}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder>
                implements com.galravex.lib.bean.Logstores.LogOrBuilder {
            /**
             * Builder bits: 0x1 means Time set; 0x2 means contents_ is an ArrayList owned by this
             * builder and may be changed in place. It is not a presence bit.
             */
            private int bitField0_;

            /**
             * Pending Time; meaningful only while bit 0x1 is set.
             */
            private long time_;

            /**
             * Starts as the shared immutable empty list; ensureContentsIsMutable replaces it with
             * a private copy before the first change.
             */
            private java.util.List<com.galravex.lib.bean.Logstores.LogContent> contents_ =
                    java.util.Collections.emptyList();

            /**
             * Null until a method that needs nested builders creates it; from then on it owns the
             * entries, contents_ is null and every list method takes its second branch.
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    com.galravex.lib.bean.Logstores.LogContent, com.galravex.lib.bean.Logstores.LogContent.Builder, com.galravex.lib.bean.Logstores.LogContentOrBuilder>
                    contentsBuilder_;

            // Construct using com.galravex.lib.bean.Logstores.Log.newBuilder()
            private Builder() {
                // Nothing to set up: contents_ already has its empty default and Time is 0.
                super();
            }

            private Builder(final com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                // Parent-aware constructor; nested builders created later report to this builder
                // through getParentForChildren.
                super(parent);
            }

            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                // Same descriptor as Log.getDescriptor.
                return com.galravex.lib.bean.Logstores.internal_static_logstores_Log_descriptor;
            }

            /**
             * Appends all given entries in iteration order; the library helper rejects null
             * elements with NullPointerException.
             */
            public Builder addAllContents(
                    final java.lang.Iterable<? extends com.galravex.lib.bean.Logstores.LogContent> values) {
                if (this.contentsBuilder_ == null) {
                    // Makes contents_ a private ArrayList first, so a list shared with a built
                    // message is never modified.
                    this.ensureContentsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, this.contents_);
                    this.onChanged();
                } else {
                    // In field-builder mode the entries go to the field builder instead.
                    this.contentsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Inserts at index, shifting later entries right; index may equal the count to append,
             * and anything outside 0 to count throws.
             */
            public Builder addContents(
                    final int index, final com.galravex.lib.bean.Logstores.LogContent value) {
                if (this.contentsBuilder_ == null) {
                    // Null is rejected before the list is touched.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureContentsIsMutable();
                    this.contents_.add(index, value);
                    this.onChanged();
                } else {
                    this.contentsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Appends one built entry to the end.
             */
            public Builder addContents(
                    final com.galravex.lib.bean.Logstores.LogContent value) {
                if (this.contentsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureContentsIsMutable();
                    this.contents_.add(value);
                    this.onChanged();
                } else {
                    this.contentsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .logstores.LogContent Contents = 2;</code>
             */
            public Builder addContents(
                    final com.galravex.lib.bean.Logstores.LogContent.Builder builderForValue) {
                // build() is called on the given builder, so an entry lacking Key or Value throws
                // here and nothing is added; the snapshot taken does not follow later edits to
                // that builder.
                if (this.contentsBuilder_ == null) {
                    this.ensureContentsIsMutable();
                    this.contents_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.contentsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .logstores.LogContent Contents = 2;</code>
             */
            public Builder addContents(
                    final int index, final com.galravex.lib.bean.Logstores.LogContent.Builder builderForValue) {
                // Inserts a snapshot of builderForValue at index; incomplete entries throw from
                // build() before anything changes.
                if (this.contentsBuilder_ == null) {
                    this.ensureContentsIsMutable();
                    this.contents_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.contentsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .logstores.LogContent Contents = 2;</code>
             */
            public com.galravex.lib.bean.Logstores.LogContent.Builder addContentsBuilder() {
                // Switches to field-builder mode and appends an empty entry whose builder is
                // returned; edits made to it later show up in this Log builder.
                return this.getContentsFieldBuilder()
                        .addBuilder(com.galravex.lib.bean.Logstores.LogContent.getDefaultInstance());
            }

            /**
             * <code>repeated .logstores.LogContent Contents = 2;</code>
             */
            public com.galravex.lib.bean.Logstores.LogContent.Builder addContentsBuilder(
                    final int index) {
                // Same as above but inserts the new empty entry at index.
                return this.getContentsFieldBuilder()
                        .addBuilder(
                                index, com.galravex.lib.bean.Logstores.LogContent.getDefaultInstance());
            }

            @Override
            public Builder addRepeatedField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field,
                    final java.lang.Object value) {
                // Reflection-based add, passed to the base class.
                return super.addRepeatedField(field, value);
            }

            @Override
            public com.galravex.lib.bean.Logstores.Log build() {
                // Throws when Time is missing or any entry is incomplete; otherwise returns the
                // built Log.
                final com.galravex.lib.bean.Logstores.Log result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.galravex.lib.bean.Logstores.Log buildPartial() {
                // The repeated field is handed over before the singular one; the two steps touch
                // separate bits, so Time is copied either way.
                final com.galravex.lib.bean.Logstores.Log result = new com.galravex.lib.bean.Logstores.Log(this);
                this.buildPartialRepeatedFields(result);
                if (this.bitField0_ != 0) {
                    this.buildPartial0(result);
                }
                // Base-class change tracking for the handed-out result.
                this.onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                // Clears unknown fields through the base class, then Time and all presence bits.
                super.clear();
                this.bitField0_ = 0;
                this.time_ = 0L;
                // Without a field builder the empty default list is restored; with one, the field
                // builder is emptied and stays in charge.
                if (this.contentsBuilder_ == null) {
                    this.contents_ = java.util.Collections.emptyList();
                } else {
                    this.contents_ = null;
                    this.contentsBuilder_.clear();
                }
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Builder clearField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            /**
             * <code>repeated .logstores.LogContent Contents = 2;</code>
             */
            public Builder clearContents() {
                // Drops all entries; in list mode the shared empty list comes back and the
                // ownership bit is cleared.
                if (this.contentsBuilder_ == null) {
                    this.contents_ = java.util.Collections.emptyList();
                    this.bitField0_ = (this.bitField0_ & ~0x00000002);
                    this.onChanged();
                } else {
                    // In field-builder mode the field builder is emptied instead.
                    this.contentsBuilder_.clear();
                }
                return this;
            }

            @Override
            public Builder clearOneof(
                    final com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            /**
             * <code>required int64 Time = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearTime() {
                // Clears presence and resets the value to 0.
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                this.time_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public Builder clone() {
                // Delegates to the base class clone.
                return super.clone();
            }

            @Override
            public com.galravex.lib.bean.Logstores.Log getDefaultInstanceForType() {
                // The message's shared empty instance.
                return com.galravex.lib.bean.Logstores.Log.getDefaultInstance();
            }

            /**
             * <code>repeated .logstores.LogContent Contents = 2;</code>
             */
            @Override
            public com.galravex.lib.bean.Logstores.LogContent getContents(
                    final int index) {
                // Reads from whichever side currently owns the entries.
                if (this.contentsBuilder_ == null) {
                    return this.contents_.get(index);
                } else {
                    return this.contentsBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .logstores.LogContent Contents = 2;</code>
             */
            public com.galravex.lib.bean.Logstores.LogContent.Builder getContentsBuilder(
                    final int index) {
                // Switches to field-builder mode and returns a live builder for the entry at
                // index; changes through it appear in this Log builder.
                return this.getContentsFieldBuilder()
                        .getBuilder(index);
            }

            /**
             * <code>repeated .logstores.LogContent Contents = 2;</code>
             */
            public java.util.List<com.galravex.lib.bean.Logstores.LogContent.Builder>
            getContentsBuilderList() {
                // Switches to field-builder mode and returns the live builders for all entries.
                return this.getContentsFieldBuilder()
                        .getBuilderList();
            }

            /**
             * <code>repeated .logstores.LogContent Contents = 2;</code>
             */
            @Override
            public int getContentsCount() {
                // Counts on whichever side currently owns the entries.
                if (this.contentsBuilder_ == null) {
                    return this.contents_.size();
                } else {
                    return this.contentsBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .logstores.LogContent Contents = 2;</code>
             */
            @Override
            public java.util.List<com.galravex.lib.bean.Logstores.LogContent> getContentsList() {
                if (this.contentsBuilder_ == null) {
                    // A read-only view of the current list object; it follows later in-place
                    // changes but not a later swap of contents_ for a fresh copy.
                    return java.util.Collections.unmodifiableList(this.contents_);
                } else {
                    // In field-builder mode the field builder supplies the list of messages.
                    return this.contentsBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .logstores.LogContent Contents = 2;</code>
             */
            @Override
            public com.galravex.lib.bean.Logstores.LogContentOrBuilder getContentsOrBuilder(
                    final int index) {
                // Returns the entry itself in list mode, or the field builder's view in
                // field-builder mode.
                if (this.contentsBuilder_ == null) {
                    return this.contents_.get(index);
                } else {
                    return this.contentsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .logstores.LogContent Contents = 2;</code>
             */
            @Override
            public java.util.List<? extends com.galravex.lib.bean.Logstores.LogContentOrBuilder>
            getContentsOrBuilderList() {
                // Read views from the field builder when it exists, otherwise a read-only view of
                // contents_.
                if (this.contentsBuilder_ != null) {
                    return this.contentsBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(this.contents_);
                }
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                // Same descriptor the message uses.
                return com.galravex.lib.bean.Logstores.internal_static_logstores_Log_descriptor;
            }

            /**
             * <code>required int64 Time = 1;</code>
             *
             * @return The time.
             */
            @Override
            public long getTime() {
                // 0 when unset; see hasTime.
                return this.time_;
            }

            /**
             * <code>required int64 Time = 1;</code>
             *
             * @return Whether the time field is set.
             */
            @Override
            public boolean hasTime() {
                // Bit 0x1 only; bit 0x2 concerns list ownership, not presence.
                return (this.bitField0_ & 0x00000001) != 0;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                // Builder-side binding of the accessor table.
                return com.galravex.lib.bean.Logstores.internal_static_logstores_Log_fieldAccessorTable.ensureFieldAccessorsInitialized(com.galravex.lib.bean.Logstores.Log.class, com.galravex.lib.bean.Logstores.Log.Builder.class);
            }

            @Override
            public final boolean isInitialized() {

                // Same rules as the message check, Time required and every entry complete, but not
                // cached since the builder can change.
                if (!this.hasTime()) {
                    return false;
                }
                for (int i = 0; i < this.getContentsCount(); i++) {
                    if (!this.getContents(i)
                            .isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    final com.google.protobuf.Message other) {
                // Typed merge for Log, base-class merge for other message types.
                if (other instanceof com.galravex.lib.bean.Logstores.Log) {
                    return this.mergeFrom((com.galravex.lib.bean.Logstores.Log) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Time from other replaces this builder's when set, and entries are appended after the
             * existing ones. Example: this has [a] and other has [b, c], giving [a, b, c].
             */
            public Builder mergeFrom(final com.galravex.lib.bean.Logstores.Log other) {
                // The default instance has no Time and no entries, so nothing happens.
                if (other == com.galravex.lib.bean.Logstores.Log.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTime()) {
                    // Through setTime so the bit and the parent notification are handled in one
                    // place.
                    this.setTime(other.getTime());
                }
                if (this.contentsBuilder_ == null) {
                    if (!other.contents_.isEmpty()) {
                        // When this builder has no entries, other's list is adopted without
                        // copying and the ownership bit cleared, so the first later change copies
                        // it instead of altering other.
                        if (this.contents_.isEmpty()) {
                            this.contents_ = other.contents_;
                            this.bitField0_ = (this.bitField0_ & ~0x00000002);
                        } else {
                            // Otherwise the existing list is made private before other's entries
                            // are appended.
                            this.ensureContentsIsMutable();
                            this.contents_.addAll(other.contents_);
                        }
                        this.onChanged();
                    }
                } else {
                    if (!other.contents_.isEmpty()) {
                        // An empty field builder is discarded so that other's list can be adopted
                        // without copying, as in list mode.
                        if (this.contentsBuilder_.isEmpty()) {
                            this.contentsBuilder_.dispose();
                            this.contentsBuilder_ = null;
                            this.contents_ = other.contents_;
                            this.bitField0_ = (this.bitField0_ & ~0x00000002);
                            // The field builder is rebuilt at once only when the library's
                            // alwaysUseFieldBuilders switch is on; otherwise it stays null until
                            // it is next needed.
                            this.contentsBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            this.getContentsFieldBuilder() : null;
                        } else {
                            // A non-empty field builder receives other's entries appended at the
                            // end.
                            this.contentsBuilder_.addAllMessages(other.contents_);
                        }
                    }
                }
                // Unknown fields of other are added to this builder's.
                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Passes through to the base class merge.
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Tag loop: Time overwrites, each Contents entry appends, unknown tags are kept aside,
             * and tag 0 or an end-group tag stops the loop.
             */
            @Override
            public Builder mergeFrom(
                    final com.google.protobuf.CodedInputStream input,
                    final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // A null registry is refused up front; it is passed on to nested LogContent
                // parsing.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // 0 marks end of input.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is (1 << 3) | 0: field 1 as a varint. A repeated Time on the
                            // wire leaves the last value.
                            case 8: {
                                // readInt64 reads the varint as signed 64-bit.
                                this.time_ = input.readInt64();
                                this.bitField0_ |= 0x00000001;
                                break;
                            }
                            // Tag 18 is (2 << 3) | 2: one length-prefixed LogContent, parsed in
                            // full by its own PARSER before being appended.
                            case 18: {
                                final com.galravex.lib.bean.Logstores.LogContent m =
                                        input.readMessage(
                                                com.galravex.lib.bean.Logstores.LogContent.PARSER,
                                                extensionRegistry);
                                // The entry goes to whichever side currently owns the list.
                                if (this.contentsBuilder_ == null) {
                                    this.ensureContentsIsMutable();
                                    this.contents_.add(m);
                                } else {
                                    this.contentsBuilder_.addMessage(m);
                                }
                                break;
                            }
                            // Unknown tags are stored; false from parseUnknownField means an
                            // end-group tag ends this message.
                            default: {
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            }
                        }
                    }
                } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
                    // Surfaces a wrapped IOException directly.
                    throw e.unwrapIOException();
                } finally {
                    // Parent builders are notified even after a failure, since entries may already
                    // have been appended.
                    this.onChanged();
                }
                return this;
            }

            /**
             * <code>repeated .logstores.LogContent Contents = 2;</code>
             */
            public Builder removeContents(
                    final int index) {
                // Removes the entry at index and shifts later ones left; a bad index throws.
                if (this.contentsBuilder_ == null) {
                    // The list is made private first so a shared list is never modified.
                    this.ensureContentsIsMutable();
                    this.contents_.remove(index);
                    this.onChanged();
                } else {
                    this.contentsBuilder_.remove(index);
                }
                return this;
            }

            @Override
            public Builder setField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field,
                    final java.lang.Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field,
                    final int index,
                    final java.lang.Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            /**
             * <code>repeated .logstores.LogContent Contents = 2;</code>
             */
            public Builder setContents(
                    final int index, final com.galravex.lib.bean.Logstores.LogContent value) {
                // Replaces the entry at index; the index must already exist.
                if (this.contentsBuilder_ == null) {
                    // Null rejected in list mode before any change.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureContentsIsMutable();
                    this.contents_.set(index, value);
                    this.onChanged();
                } else {
                    this.contentsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .logstores.LogContent Contents = 2;</code>
             */
            public Builder setContents(
                    final int index, final com.galravex.lib.bean.Logstores.LogContent.Builder builderForValue) {
                // Replaces the entry at index with a snapshot built from builderForValue;
                // incomplete entries throw from build() first.
                if (this.contentsBuilder_ == null) {
                    this.ensureContentsIsMutable();
                    this.contents_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.contentsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>required int64 Time = 1;</code>
             *
             * @param value The time to set.
             * @return This builder for chaining.
             */
            public Builder setTime(final long value) {

                // No range check: any long, including 0 and negatives, is accepted and marked
                // present.
                this.time_ = value;
                this.bitField0_ |= 0x00000001;
                this.onChanged();
                return this;
            }

            /**
             * Copies Time when set and marks it in the message; the message uses bit 0x1 for Time
             * just as the builder does.
             */
            private void buildPartial0(final com.galravex.lib.bean.Logstores.Log result) {
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    result.time_ = this.time_;
                    to_bitField0_ |= 0x00000001;
                }
                // ORed in because the message's bits start at 0 from its constructor.
                result.bitField0_ |= to_bitField0_;
            }

            /**
             * Hands the entries to the message. In list mode an owned list is wrapped read-only
             * and the ownership bit cleared, so builder and message share it until the builder's
             * next change copies it.
             */
            private void buildPartialRepeatedFields(final com.galravex.lib.bean.Logstores.Log result) {
                if (this.contentsBuilder_ == null) {
                    if ((this.bitField0_ & 0x00000002) != 0) {
                        // Wrapping before sharing keeps the message from being changed through the
                        // list it receives.
                        this.contents_ = java.util.Collections.unmodifiableList(this.contents_);
                        this.bitField0_ = (this.bitField0_ & ~0x00000002);
                    }
                    // An unowned list, such as the shared empty list or one adopted in mergeFrom,
                    // is handed over directly.
                    result.contents_ = this.contents_;
                } else {
                    // In field-builder mode the field builder produces the list of built entries.
                    result.contents_ = this.contentsBuilder_.build();
                }
            }

            /**
             * Copy-on-write guard: when bit 0x2 is clear, contents_ may be shared with a built
             * message or be the shared empty list, so it is copied into a new ArrayList before any
             * change.
             */
            private void ensureContentsIsMutable() {
                if ((this.bitField0_ & 0x00000002) == 0) {
                    this.contents_ = new java.util.ArrayList<com.galravex.lib.bean.Logstores.LogContent>(this.contents_);
                    this.bitField0_ |= 0x00000002;
                }
            }

            /**
             * Creates the field builder on first call and moves the entries into it, passing
             * whether contents_ is already owned so it knows whether to copy.
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    com.galravex.lib.bean.Logstores.LogContent, com.galravex.lib.bean.Logstores.LogContent.Builder, com.galravex.lib.bean.Logstores.LogContentOrBuilder>
            getContentsFieldBuilder() {
                if (this.contentsBuilder_ == null) {
                    this.contentsBuilder_ =
                            new com.google.protobuf.RepeatedFieldBuilderV3<
                                    com.galravex.lib.bean.Logstores.LogContent, com.galravex.lib.bean.Logstores.LogContent.Builder, com.galravex.lib.bean.Logstores.LogContentOrBuilder>(
                                    this.contents_,
                                    (this.bitField0_ & 0x00000002) != 0,
                                    this.getParentForChildren(),
                                    this.isClean());
                    // From now on the field builder alone holds the entries; list-mode branches
                    // are never taken again for this builder.
                    this.contents_ = null;
                }
                return this.contentsBuilder_;
            }
        }
    }

    /**
     * Shared read interface for Log and its Builder, covering Time and the Contents list.
     */
    public interface LogOrBuilder extends
            com.google.protobuf.MessageOrBuilder {
        /**
         * <code>required int64 Time = 1;</code>
         *
         * @return Whether the time field is set.
         */
        boolean hasTime();

        /**
         * <code>required int64 Time = 1;</code>
         *
         * @return The time.
         */
        long getTime();

        /**
         * <code>repeated .logstores.LogContent Contents = 2;</code>
         */
        java.util.List<com.galravex.lib.bean.Logstores.LogContent>
        getContentsList();

        /**
         * <code>repeated .logstores.LogContent Contents = 2;</code>
         */
        com.galravex.lib.bean.Logstores.LogContent getContents(int index);

        /**
         * <code>repeated .logstores.LogContent Contents = 2;</code>
         */
        int getContentsCount();

        /**
         * <code>repeated .logstores.LogContent Contents = 2;</code>
         */
        java.util.List<? extends com.galravex.lib.bean.Logstores.LogContentOrBuilder>
        getContentsOrBuilderList();

        /**
         * <code>repeated .logstores.LogContent Contents = 2;</code>
         */
        com.galravex.lib.bean.Logstores.LogContentOrBuilder getContentsOrBuilder(
                int index);
    }

    /**
     * Protobuf type {@code logstores.LogGroup}
     */
    public static final class LogGroup extends
            com.google.protobuf.GeneratedMessageV3
            implements LogGroupOrBuilder {
        /**
         * Shared empty LogGroup: both lists empty and all four strings unset and empty.
         */
        private static final com.galravex.lib.bean.Logstores.LogGroup DEFAULT_INSTANCE;

        /**
         * Single parser for LogGroup; nested Log and LogTag entries are parsed through their own
         * parsers from Builder.mergeFrom.
         */
        @java.lang.Deprecated
        public static final com.google.protobuf.Parser<LogGroup>
                PARSER = new com.google.protobuf.AbstractParser<LogGroup>() {
            // Returns buildPartial without checking nested entries; the non-partial parse methods
            // check the result afterwards.
            @java.lang.Override
            public LogGroup parsePartialFrom(
                    final com.google.protobuf.CodedInputStream input,
                    final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                // A fresh builder per parse.
                final Builder builder = newBuilder();
                // Failures below carry the partial LogGroup read so far.
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
                    // Malformed input: partial group attached.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (final com.google.protobuf.UninitializedMessageException e) {
                    // Converted into the parser's declared exception type.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (final java.io.IOException e) {
                    // Other I/O failures are wrapped with the partial group.
                    throw new com.google.protobuf.InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // Returned unchecked for completeness.
                return builder.buildPartial();
            }
        };

        static {
            // Built without a builder, so every presence bit is 0.
            DEFAULT_INSTANCE = new com.galravex.lib.bean.Logstores.LogGroup();
        }

        private static final long serialVersionUID = 0L;
        /**
         * Logs: wire tag (1 << 3) | 2 = 10, one length-delimited entry per Log.
         */
        public static final int LOGS_FIELD_NUMBER = 1;
        /**
         * Category: tag 18.
         */
        public static final int CATEGORY_FIELD_NUMBER = 2;
        /**
         * Topic: tag 26.
         */
        public static final int TOPIC_FIELD_NUMBER = 3;
        /**
         * Source: tag 34.
         */
        public static final int SOURCE_FIELD_NUMBER = 4;
        /**
         * MachineUUID: tag 42.
         */
        public static final int MACHINEUUID_FIELD_NUMBER = 5;
        /**
         * LogTags: tag 50, one entry per LogTag.
         */
        public static final int LOGTAGS_FIELD_NUMBER = 6;
        /**
         * Message presence bits: 0x1 Category, 0x2 Topic, 0x4 Source, 0x8 MachineUUID. The builder
         * uses a different layout, which buildPartial0 maps across.
         */
        private int bitField0_;
        /**
         * Logs list received from the builder and never modified by the message.
         */
        private java.util.List<com.galravex.lib.bean.Logstores.Log> logs_;
        /**
         * String or ByteString for Category, switched and cached by the getters; volatile for
         * cross-thread visibility of the cached form.
         */
        private volatile java.lang.Object category_;
        /**
         * Same storage for Topic.
         */
        private volatile java.lang.Object topic_;
        /**
         * Same storage for Source.
         */
        private volatile java.lang.Object source_;
        /**
         * Same storage for MachineUUID.
         */
        private volatile java.lang.Object machineUUID_;
        /**
         * LogTags list received from the builder.
         */
        private java.util.List<com.galravex.lib.bean.Logstores.LogTag> logTags_;
        /**
         * -1 unknown, 0 some nested entry incomplete, 1 complete.
         */
        private byte memoizedIsInitialized;

        // Use LogGroup.newBuilder() to construct.
        private LogGroup(final com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            // Defaults first; the builder's helpers then put in lists and set strings.
            super(builder);
            // Empty lists and empty strings, so no getter returns null.
            this.logs_ = java.util.Collections.emptyList();
            this.category_ = "";
            this.topic_ = "";
            this.source_ = "";
            this.machineUUID_ = "";
            this.logTags_ = java.util.Collections.emptyList();
            // Not checked yet.
            this.memoizedIsInitialized = -1;
        }

        /**
         * Used for DEFAULT_INSTANCE and newInstance.
         */
        private LogGroup() {
            this.logs_ = java.util.Collections.emptyList();
            this.category_ = "";
            this.topic_ = "";
            this.source_ = "";
            this.machineUUID_ = "";
            this.logTags_ = java.util.Collections.emptyList();
            this.memoizedIsInitialized = -1;
        }

        @java.lang.Override
        public final UnknownFieldSet getUnknownFields() {
            // Unrecognised fields from parsing, written back last by writeTo.
            return this.unknownFields;
        }

        public static LogGroup getDefaultInstance() {
            // Same object on every call.
            return com.galravex.lib.bean.Logstores.LogGroup.DEFAULT_INSTANCE;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            // Descriptor at index 3 of the file's message types.
            return com.galravex.lib.bean.Logstores.internal_static_logstores_LogGroup_descriptor;
        }

        public static Builder newBuilder() {
            // An empty new Builder, since this is the default instance's toBuilder.
            return getDefaultInstance().toBuilder();
        }

        public static Builder newBuilder(final com.galravex.lib.bean.Logstores.LogGroup prototype) {
            // Copies prototype's lists, set strings and unknown fields into a fresh builder.
            return getDefaultInstance().toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads one length-prefixed LogGroup from a stream that may hold several; null at end of
         * stream.
         */
        public static LogGroup parseDelimitedFrom(final java.io.InputStream input,
                                                  final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(com.galravex.lib.bean.Logstores.LogGroup.PARSER,
                    input,
                    extensionRegistry);
        }

        /**
         * Same without an extension registry.
         */
        public static LogGroup parseDelimitedFrom(final java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(com.galravex.lib.bean.Logstores.LogGroup.PARSER, input);
        }

        /**
         * Parses the buffer's remaining bytes as one LogGroup.
         */
        public static LogGroup parseFrom(final java.nio.ByteBuffer data,
                                         final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.galravex.lib.bean.Logstores.LogGroup.PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Overload without an extension registry.
         */
        public static LogGroup parseFrom(final java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.galravex.lib.bean.Logstores.LogGroup.PARSER.parseFrom(data);
        }

        /**
         * Parses a ByteString as one LogGroup.
         */
        public static LogGroup parseFrom(final com.google.protobuf.ByteString data,
                                         final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.galravex.lib.bean.Logstores.LogGroup.PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Overload without an extension registry.
         */
        public static LogGroup parseFrom(final com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.galravex.lib.bean.Logstores.LogGroup.PARSER.parseFrom(data);
        }

        /**
         * Parses the whole array as one LogGroup.
         */
        public static LogGroup parseFrom(final byte[] data,
                                         final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.galravex.lib.bean.Logstores.LogGroup.PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Overload without an extension registry.
         */
        public static LogGroup parseFrom(final byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.galravex.lib.bean.Logstores.LogGroup.PARSER.parseFrom(data);
        }

        /**
         * Reads to end of stream, keeping plain I/O errors as IOException.
         */
        public static LogGroup parseFrom(final java.io.InputStream input,
                                         final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(com.galravex.lib.bean.Logstores.LogGroup.PARSER, input, extensionRegistry);
        }

        /**
         * Overload without an extension registry.
         */
        public static LogGroup parseFrom(final java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(com.galravex.lib.bean.Logstores.LogGroup.PARSER, input);
        }

        /**
         * Reads from a caller-supplied CodedInputStream.
         */
        public static LogGroup parseFrom(final com.google.protobuf.CodedInputStream input,
                                         final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(com.galravex.lib.bean.Logstores.LogGroup.PARSER, input, extensionRegistry);
        }

        /**
         * Overload without an extension registry.
         */
        public static LogGroup parseFrom(final com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(com.galravex.lib.bean.Logstores.LogGroup.PARSER, input);
        }

        /**
         * Static access to the shared parser.
         */
        public static com.google.protobuf.Parser<LogGroup> parser() {
            return com.galravex.lib.bean.Logstores.LogGroup.PARSER;
        }

        /**
         * Lazily binds the accessor table to LogGroup and its Builder.
         */
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return com.galravex.lib.bean.Logstores.internal_static_logstores_LogGroup_fieldAccessorTable.ensureFieldAccessorsInitialized(com.galravex.lib.bean.Logstores.LogGroup.class,
                    com.galravex.lib.bean.Logstores.LogGroup.Builder.class);
        }

        /**
         * <code>repeated .logstores.Log Logs = 1;</code>
         */
        @Override
        public java.util.List<com.galravex.lib.bean.Logstores.Log> getLogsList() {
            // Returns the stored list itself, not a copy.
            return this.logs_;
        }

        /**
         * <code>repeated .logstores.Log Logs = 1;</code>
         */
        @Override
        public java.util.List<? extends com.galravex.lib.bean.Logstores.LogOrBuilder>
        getLogsOrBuilderList() {
            // Same list typed as read views.
            return this.logs_;
        }

        /**
         * <code>repeated .logstores.Log Logs = 1;</code>
         */
        @Override
        public int getLogsCount() {
            // 0 when the group has no Logs.
            return this.logs_.size();
        }

        /**
         * <code>repeated .logstores.Log Logs = 1;</code>
         */
        @Override
        public com.galravex.lib.bean.Logstores.Log getLogs(final int index) {
            // List access; an out-of-range index throws.
            return this.logs_.get(index);
        }

        /**
         * <code>repeated .logstores.Log Logs = 1;</code>
         */
        @Override
        public com.galravex.lib.bean.Logstores.LogOrBuilder getLogsOrBuilder(
                final int index) {
            // Same element as getLogs.
            return this.logs_.get(index);
        }

        /**
         * <code>optional string Category = 2;</code>
         *
         * @return Whether the category field is set.
         */
        @Override
        public boolean hasCategory() {
            // Message bit 0x1; in the builder Category lives at 0x2.
            return (this.bitField0_ & 0x00000001) != 0;
        }

        /**
         * <code>optional string Category = 2;</code>
         *
         * @return The category.
         */
        @Override
        public java.lang.String getCategory() {
            // One read into a local keeps the type test and cast on the same object.
            final java.lang.Object ref = this.category_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                // Invalid UTF-8 still decodes, with replacement characters.
                final java.lang.String s = bs.toStringUtf8();
                // Only a lossless decode replaces the stored bytes.
                if (bs.isValidUtf8()) {
                    this.category_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string Category = 2;</code>
         *
         * @return The bytes for category.
         */
        @Override
        public com.google.protobuf.ByteString
        getCategoryBytes() {
            // Encodes a String once and caches the ByteString.
            final java.lang.Object ref = this.category_;
            if (ref instanceof java.lang.String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                this.category_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>optional string Topic = 3;</code>
         *
         * @return Whether the topic field is set.
         */
        @Override
        public boolean hasTopic() {
            // Message bit 0x2; the builder uses 0x4 for Topic.
            return (this.bitField0_ & 0x00000002) != 0;
        }

        /**
         * <code>optional string Topic = 3;</code>
         *
         * @return The topic.
         */
        @Override
        public java.lang.String getTopic() {
            // Deferred decoding for Topic.
            final java.lang.Object ref = this.topic_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                final java.lang.String s = bs.toStringUtf8();
                // Lossless decodes only are cached.
                if (bs.isValidUtf8()) {
                    this.topic_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string Topic = 3;</code>
         *
         * @return The bytes for topic.
         */
        @Override
        public com.google.protobuf.ByteString
        getTopicBytes() {
            // One-time encoding for Topic.
            final java.lang.Object ref = this.topic_;
            if (ref instanceof java.lang.String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                this.topic_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>optional string Source = 4;</code>
         *
         * @return Whether the source field is set.
         */
        @Override
        public boolean hasSource() {
            // Message bit 0x4; the builder uses 0x8 for Source.
            return (this.bitField0_ & 0x00000004) != 0;
        }

        /**
         * <code>optional string Source = 4;</code>
         *
         * @return The source.
         */
        @Override
        public java.lang.String getSource() {
            // Deferred decoding for Source.
            final java.lang.Object ref = this.source_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                final java.lang.String s = bs.toStringUtf8();
                // Lossless decodes only are cached.
                if (bs.isValidUtf8()) {
                    this.source_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string Source = 4;</code>
         *
         * @return The bytes for source.
         */
        @Override
        public com.google.protobuf.ByteString
        getSourceBytes() {
            // One-time encoding for Source.
            final java.lang.Object ref = this.source_;
            if (ref instanceof java.lang.String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                this.source_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>optional string MachineUUID = 5;</code>
         *
         * @return Whether the machineUUID field is set.
         */
        @Override
        public boolean hasMachineUUID() {
            // Message bit 0x8; the builder uses 0x10 for MachineUUID.
            return (this.bitField0_ & 0x00000008) != 0;
        }

        /**
         * <code>optional string MachineUUID = 5;</code>
         *
         * @return The machineUUID.
         */
        @Override
        public java.lang.String getMachineUUID() {
            // Deferred decoding for MachineUUID.
            final java.lang.Object ref = this.machineUUID_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                final java.lang.String s = bs.toStringUtf8();
                // Lossless decodes only are cached.
                if (bs.isValidUtf8()) {
                    this.machineUUID_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string MachineUUID = 5;</code>
         *
         * @return The bytes for machineUUID.
         */
        @Override
        public com.google.protobuf.ByteString
        getMachineUUIDBytes() {
            // One-time encoding for MachineUUID.
            final java.lang.Object ref = this.machineUUID_;
            if (ref instanceof java.lang.String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                this.machineUUID_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>repeated .logstores.LogTag LogTags = 6;</code>
         */
        @Override
        public java.util.List<com.galravex.lib.bean.Logstores.LogTag> getLogTagsList() {
            // Stored list itself, not a copy.
            return this.logTags_;
        }

        /**
         * <code>repeated .logstores.LogTag LogTags = 6;</code>
         */
        @Override
        public java.util.List<? extends com.galravex.lib.bean.Logstores.LogTagOrBuilder>
        getLogTagsOrBuilderList() {
            // Same list typed as read views.
            return this.logTags_;
        }

        /**
         * <code>repeated .logstores.LogTag LogTags = 6;</code>
         */
        @Override
        public int getLogTagsCount() {
            // 0 when there are no LogTags.
            return this.logTags_.size();
        }

        /**
         * <code>repeated .logstores.LogTag LogTags = 6;</code>
         */
        @Override
        public com.galravex.lib.bean.Logstores.LogTag getLogTags(final int index) {
            // List access; an out-of-range index throws.
            return this.logTags_.get(index);
        }

        /**
         * <code>repeated .logstores.LogTag LogTags = 6;</code>
         */
        @Override
        public com.galravex.lib.bean.Logstores.LogTagOrBuilder getLogTagsOrBuilder(
                final int index) {
            // Same element as getLogTags.
            return this.logTags_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            // Copy the cached flag once.
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // No singular field here is required, so completeness depends only on nested entries:
            // every Log needs its Time and complete contents. A group with no Logs and no LogTags
            // is complete.
            for (int i = 0; i < this.getLogsCount(); i++) {
                if (!this.getLogs(i)
                        .isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            // Every LogTag needs both Key and Value.
            for (int i = 0; i < this.getLogTagsCount(); i++) {
                if (!this.getLogTags(i)
                        .isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            // Cached after all nested checks pass.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @java.lang.Override
        public void writeTo(final com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Output in field-number order: all Logs, then the set strings, then all LogTags, then
            // unknown fields.
            for (int i = 0; i < this.logs_.size(); i++) {
                output.writeMessage(1, this.logs_.get(i));
            }
            // Strings are written only when their message bit is set, from either stored form.
            if ((this.bitField0_ & 0x00000001) != 0) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 2, this.category_);
            }
            if ((this.bitField0_ & 0x00000002) != 0) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 3, this.topic_);
            }
            if ((this.bitField0_ & 0x00000004) != 0) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 4, this.source_);
            }
            if ((this.bitField0_ & 0x00000008) != 0) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 5, this.machineUUID_);
            }
            // LogTags as nested length-prefixed messages under tag 50, in list order.
            for (int i = 0; i < this.logTags_.size(); i++) {
                output.writeMessage(6, this.logTags_.get(i));
            }
            // Unknown fields last.
            this.getUnknownFields().writeTo(output);
        }

        @java.lang.Override
        public int getSerializedSize() {
            // -1 means not computed yet.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Per Log: tag, length prefix and the Log's own cached size.
            for (int i = 0; i < this.logs_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.logs_.get(i));
            }
            // Example: Category "app" adds 1 + 1 + 3 = 5 bytes.
            if ((this.bitField0_ & 0x00000001) != 0) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, this.category_);
            }
            if ((this.bitField0_ & 0x00000002) != 0) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, this.topic_);
            }
            if ((this.bitField0_ & 0x00000004) != 0) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, this.source_);
            }
            if ((this.bitField0_ & 0x00000008) != 0) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, this.machineUUID_);
            }
            // Per LogTag: tag, length prefix and the LogTag's own size.
            for (int i = 0; i < this.logTags_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, this.logTags_.get(i));
            }
            // Unknown fields included so the total matches writeTo.
            size += this.getUnknownFields().getSerializedSize();
            // Cached; the group never changes.
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final java.lang.Object obj) {
            // Identity short-cut.
            if (obj == this) {
                return true;
            }
            // Other types go to the base-class comparison.
            if (!(obj instanceof com.galravex.lib.bean.Logstores.LogGroup)) {
                return super.equals(obj);
            }
            final com.galravex.lib.bean.Logstores.LogGroup other = (com.galravex.lib.bean.Logstores.LogGroup) obj;

            // Logs compared pairwise in order.
            if (!this.getLogsList()
                    .equals(other.getLogsList())) {
                return false;
            }
            // Each optional string must agree on presence before its value is compared, so unset
            // and "" differ.
            if (this.hasCategory() != other.hasCategory()) {
                return false;
            }
            // Decoded Strings are compared, whichever form each side has cached.
            if (this.hasCategory()) {
                if (!this.getCategory()
                        .equals(other.getCategory())) {
                    return false;
                }
            }
            // Topic presence, then value.
            if (this.hasTopic() != other.hasTopic()) {
                return false;
            }
            if (this.hasTopic()) {
                if (!this.getTopic()
                        .equals(other.getTopic())) {
                    return false;
                }
            }
            // Source presence, then value.
            if (this.hasSource() != other.hasSource()) {
                return false;
            }
            if (this.hasSource()) {
                if (!this.getSource()
                        .equals(other.getSource())) {
                    return false;
                }
            }
            // MachineUUID presence, then value.
            if (this.hasMachineUUID() != other.hasMachineUUID()) {
                return false;
            }
            if (this.hasMachineUUID()) {
                if (!this.getMachineUUID()
                        .equals(other.getMachineUUID())) {
                    return false;
                }
            }
            // LogTags compared pairwise in order.
            if (!this.getLogTagsList()
                    .equals(other.getLogTagsList())) {
                return false;
            }
            // Unknown fields must match.
            return this.getUnknownFields()
                    .equals(other.getUnknownFields());
        }

        @Override
        public int hashCode() {
            // 0 means not computed; a true hash of 0 is recomputed each time.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // Seed mixed with the descriptor's hash.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Lists add to the hash only when non-empty, and strings only when set, matching what
            // equals compares.
            if (this.getLogsCount() > 0) {
                hash = (37 * hash) + com.galravex.lib.bean.Logstores.LogGroup.LOGS_FIELD_NUMBER;
                hash = (53 * hash) + this.getLogsList()
                        .hashCode();
            }
            if (this.hasCategory()) {
                hash = (37 * hash) + com.galravex.lib.bean.Logstores.LogGroup.CATEGORY_FIELD_NUMBER;
                hash = (53 * hash) + this.getCategory()
                        .hashCode();
            }
            if (this.hasTopic()) {
                hash = (37 * hash) + com.galravex.lib.bean.Logstores.LogGroup.TOPIC_FIELD_NUMBER;
                hash = (53 * hash) + this.getTopic()
                        .hashCode();
            }
            if (this.hasSource()) {
                hash = (37 * hash) + com.galravex.lib.bean.Logstores.LogGroup.SOURCE_FIELD_NUMBER;
                hash = (53 * hash) + this.getSource()
                        .hashCode();
            }
            if (this.hasMachineUUID()) {
                hash = (37 * hash) + com.galravex.lib.bean.Logstores.LogGroup.MACHINEUUID_FIELD_NUMBER;
                hash = (53 * hash) + this.getMachineUUID()
                        .hashCode();
            }
            if (this.getLogTagsCount() > 0) {
                hash = (37 * hash) + com.galravex.lib.bean.Logstores.LogGroup.LOGTAGS_FIELD_NUMBER;
                hash = (53 * hash) + this.getLogTagsList()
                        .hashCode();
            }
            // Unknown fields mixed in last.
            hash = (29 * hash) + this.getUnknownFields()
                    .hashCode();
            // Cached for reuse.
            this.memoizedHashCode = hash;
            return hash;
        }

        @java.lang.SuppressWarnings({"unused"})
        public java.lang.Object newInstance(final com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new com.galravex.lib.bean.Logstores.LogGroup();
        }

        @java.lang.Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @java.lang.Override
        public Builder newBuilderForType(
                final com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            final Builder builder = new Builder(parent);
            return builder;
        }

        @java.lang.Override
        public Builder toBuilder() {
            // Copies this group into a new builder unless it is the default instance.
            return this == getDefaultInstance() ? new Builder()
                    : new Builder().mergeFrom(this);
        }

        @java.lang.Override
        public com.google.protobuf.Parser<LogGroup> getParserForType() {
            return com.galravex.lib.bean.Logstores.LogGroup.PARSER;
        }

        @Override
        public com.galravex.lib.bean.Logstores.LogGroup getDefaultInstanceForType() {
            return com.galravex.lib.bean.Logstores.LogGroup.DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code logstores.LogGroup}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder>
                implements com.galravex.lib.bean.Logstores.LogGroupOrBuilder {
            /**
             * Builder bits: 0x1 Logs list owned, 0x2 Category, 0x4 Topic, 0x8 Source, 0x10
             * MachineUUID, 0x20 LogTags list owned. The two list bits mark ownership, not
             * presence.
             */
            private int bitField0_;

            /**
             * Starts as the shared empty list and is copied into a private ArrayList before the
             * first change.
             */
            private java.util.List<com.galravex.lib.bean.Logstores.Log> logs_ =
                    java.util.Collections.emptyList();

            /**
             * Null until a nested-builder method needs it; once created it owns the Logs and logs_
             * is null.
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    com.galravex.lib.bean.Logstores.Log, com.galravex.lib.bean.Logstores.Log.Builder, com.galravex.lib.bean.Logstores.LogOrBuilder>
                    logsBuilder_;

            /**
             * Pending Category as String or ByteString; meaningful only while bit 0x2 is set.
             */
            private java.lang.Object category_;

            /**
             * Pending Topic; bit 0x4.
             */
            private java.lang.Object topic_;

            /**
             * Pending Source; bit 0x8.
             */
            private java.lang.Object source_;

            /**
             * Pending MachineUUID; bit 0x10.
             */
            private java.lang.Object machineUUID_;

            /**
             * LogTags list, copied on first change like logs_.
             */
            private java.util.List<com.galravex.lib.bean.Logstores.LogTag> logTags_ =
                    java.util.Collections.emptyList();

            /**
             * Field builder for LogTags, null until needed; afterwards logTags_ is null.
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    com.galravex.lib.bean.Logstores.LogTag, com.galravex.lib.bean.Logstores.LogTag.Builder, com.galravex.lib.bean.Logstores.LogTagOrBuilder>
                    logTagsBuilder_;

            // Construct using com.galravex.lib.bean.Logstores.LogGroup.newBuilder()
            private Builder() {
                // Strings start empty; the lists already have their empty defaults from the field
                // initialisers.
                super();
                this.category_ = "";
                this.topic_ = "";
                this.source_ = "";
                this.machineUUID_ = "";
            }

            private Builder(final com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                // Parent-aware constructor with the same empty defaults.
                super(parent);
                this.category_ = "";
                this.topic_ = "";
                this.source_ = "";
                this.machineUUID_ = "";
            }

            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                // Same descriptor as LogGroup.getDescriptor.
                return com.galravex.lib.bean.Logstores.internal_static_logstores_LogGroup_descriptor;
            }

            /**
             * Appends all given LogTags; null elements are rejected by the library helper with
             * NullPointerException.
             */
            public Builder addAllLogTags(
                    final java.lang.Iterable<? extends com.galravex.lib.bean.Logstores.LogTag> values) {
                if (this.logTagsBuilder_ == null) {
                    // List made private before appending.
                    this.ensureLogTagsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, this.logTags_);
                    this.onChanged();
                } else {
                    this.logTagsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Appends all given Logs in iteration order.
             */
            public Builder addAllLogs(
                    final java.lang.Iterable<? extends com.galravex.lib.bean.Logstores.Log> values) {
                if (this.logsBuilder_ == null) {
                    // List made private before appending.
                    this.ensureLogsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, this.logs_);
                    this.onChanged();
                } else {
                    this.logsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .logstores.LogTag LogTags = 6;</code>
             */
            public Builder addLogTags(
                    final com.galravex.lib.bean.Logstores.LogTag value) {
                // Appends one LogTag; null rejected in list mode.
                if (this.logTagsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureLogTagsIsMutable();
                    this.logTags_.add(value);
                    this.onChanged();
                } else {
                    this.logTagsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .logstores.LogTag LogTags = 6;</code>
             */
            public Builder addLogTags(
                    final com.galravex.lib.bean.Logstores.LogTag.Builder builderForValue) {
                // Appends a snapshot of builderForValue; build() throws first if Key or Value is
                // missing.
                if (this.logTagsBuilder_ == null) {
                    this.ensureLogTagsIsMutable();
                    this.logTags_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.logTagsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .logstores.LogTag LogTags = 6;</code>
             */
            public Builder addLogTags(
                    final int index, final com.galravex.lib.bean.Logstores.LogTag.Builder builderForValue) {
                // Inserts a snapshot at index; incomplete LogTags throw before any change.
                if (this.logTagsBuilder_ == null) {
                    this.ensureLogTagsIsMutable();
                    this.logTags_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.logTagsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .logstores.LogTag LogTags = 6;</code>
             */
            public com.galravex.lib.bean.Logstores.LogTag.Builder addLogTagsBuilder() {
                // Switches to field-builder mode and appends an empty LogTag whose live builder is
                // returned.
                return this.getLogTagsFieldBuilder()
                        .addBuilder(com.galravex.lib.bean.Logstores.LogTag.getDefaultInstance());
            }

            /**
             * <code>repeated .logstores.LogTag LogTags = 6;</code>
             */
            public com.galravex.lib.bean.Logstores.LogTag.Builder addLogTagsBuilder(
                    final int index) {
                // Same, inserting the empty LogTag at index.
                return this.getLogTagsFieldBuilder()
                        .addBuilder(index, com.galravex.lib.bean.Logstores.LogTag.getDefaultInstance());
            }

            /**
             * Inserts a built LogTag at index; index may equal the count to append.
             */
            public Builder addLogTags(
                    final int index, final com.galravex.lib.bean.Logstores.LogTag value) {
                if (this.logTagsBuilder_ == null) {
                    // Null rejected in list mode.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureLogTagsIsMutable();
                    this.logTags_.add(index, value);
                    this.onChanged();
                } else {
                    this.logTagsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Appends one built Log to the end.
             */
            public Builder addLogs(
                    final com.galravex.lib.bean.Logstores.Log value) {
                if (this.logsBuilder_ == null) {
                    // Null rejected before touching the list.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureLogsIsMutable();
                    this.logs_.add(value);
                    this.onChanged();
                } else {
                    this.logsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .logstores.Log Logs = 1;</code>
             */
            public Builder addLogs(
                    final int index, final com.galravex.lib.bean.Logstores.Log value) {
                // Inserts a built Log at index, shifting later ones right.
                if (this.logsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureLogsIsMutable();
                    this.logs_.add(index, value);
                    this.onChanged();
                } else {
                    this.logsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .logstores.Log Logs = 1;</code>
             */
            public Builder addLogs(
                    final com.galravex.lib.bean.Logstores.Log.Builder builderForValue) {
                // Appends a snapshot of builderForValue; build() throws first if Time is missing
                // or an entry is incomplete.
                if (this.logsBuilder_ == null) {
                    this.ensureLogsIsMutable();
                    this.logs_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.logsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .logstores.Log Logs = 1;</code>
             */
            public Builder addLogs(
                    final int index, final com.galravex.lib.bean.Logstores.Log.Builder builderForValue) {
                // Inserts a snapshot at index; an incomplete Log throws before any change.
                if (this.logsBuilder_ == null) {
                    this.ensureLogsIsMutable();
                    this.logs_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.logsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .logstores.Log Logs = 1;</code>
             */
            public com.galravex.lib.bean.Logstores.Log.Builder addLogsBuilder() {
                // Switches to field-builder mode and appends an empty Log whose live builder is
                // returned.
                return this.getLogsFieldBuilder()
                        .addBuilder(com.galravex.lib.bean.Logstores.Log.getDefaultInstance());
            }

            /**
             * <code>repeated .logstores.Log Logs = 1;</code>
             */
            public com.galravex.lib.bean.Logstores.Log.Builder addLogsBuilder(
                    final int index) {
                // Same, inserting the empty Log at index.
                return this.getLogsFieldBuilder()
                        .addBuilder(
                                index, com.galravex.lib.bean.Logstores.Log.getDefaultInstance());
            }

            @Override
            public Builder addRepeatedField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field,
                    final java.lang.Object value) {
                // Reflection-based add, passed through.
                return super.addRepeatedField(field, value);
            }

            @Override
            public com.galravex.lib.bean.Logstores.LogGroup build() {
                // Throws when any nested Log or LogTag is incomplete; the group's own strings are
                // all optional.
                final com.galravex.lib.bean.Logstores.LogGroup result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.galravex.lib.bean.Logstores.LogGroup buildPartial() {
                // Lists are handed over first, then the set strings are copied with their bits
                // translated.
                final com.galravex.lib.bean.Logstores.LogGroup result = new com.galravex.lib.bean.Logstores.LogGroup(this);
                this.buildPartialRepeatedFields(result);
                if (this.bitField0_ != 0) {
                    this.buildPartial0(result);
                }
                // Base-class change tracking for the result.
                this.onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                // Unknown fields cleared through the base class, then all bits, both lists and all
                // four strings.
                super.clear();
                this.bitField0_ = 0;
                // List mode restores the shared empty list; field-builder mode empties the field
                // builder, which stays in charge.
                if (this.logsBuilder_ == null) {
                    this.logs_ = java.util.Collections.emptyList();
                } else {
                    this.logs_ = null;
                    this.logsBuilder_.clear();
                }
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                this.category_ = "";
                this.topic_ = "";
                this.source_ = "";
                this.machineUUID_ = "";
                // Same treatment for LogTags.
                if (this.logTagsBuilder_ == null) {
                    this.logTags_ = java.util.Collections.emptyList();
                } else {
                    this.logTags_ = null;
                    this.logTagsBuilder_.clear();
                }
                this.bitField0_ = (this.bitField0_ & ~0x00000020);
                return this;
            }

            @Override
            public Builder clearField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field) {
                // Reflection-based clear, passed through.
                return super.clearField(field);
            }

            /**
             * <code>optional string Category = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearCategory() {
                // Restores the empty default and clears builder bit 0x2.
                this.category_ = getDefaultInstance().getCategory();
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                this.onChanged();
                return this;
            }

            /**
             * <code>repeated .logstores.LogTag LogTags = 6;</code>
             */
            public Builder clearLogTags() {
                // Drops all LogTags; list mode restores the shared empty list and clears ownership
                // bit 0x20.
                if (this.logTagsBuilder_ == null) {
                    this.logTags_ = java.util.Collections.emptyList();
                    this.bitField0_ = (this.bitField0_ & ~0x00000020);
                    this.onChanged();
                } else {
                    // Field-builder mode empties the field builder.
                    this.logTagsBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .logstores.Log Logs = 1;</code>
             */
            public Builder clearLogs() {
                // Drops all Logs; list mode restores the shared empty list and clears ownership
                // bit 0x1.
                if (this.logsBuilder_ == null) {
                    this.logs_ = java.util.Collections.emptyList();
                    this.bitField0_ = (this.bitField0_ & ~0x00000001);
                    this.onChanged();
                } else {
                    // Field-builder mode empties the field builder.
                    this.logsBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>optional string MachineUUID = 5;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearMachineUUID() {
                // Restores the empty default and clears builder bit 0x10.
                this.machineUUID_ = getDefaultInstance().getMachineUUID();
                this.bitField0_ = (this.bitField0_ & ~0x00000010);
                this.onChanged();
                return this;
            }

            @Override
            public Builder clearOneof(
                    final com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                // Delegates to the base class unchanged.
                return super.clearOneof(oneof);
            }

            /**
             * <code>optional string Source = 4;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearSource() {
                // Restores the empty default and clears builder bit 0x8.
                this.source_ = getDefaultInstance().getSource();
                this.bitField0_ = (this.bitField0_ & ~0x00000008);
                this.onChanged();
                return this;
            }

            /**
             * <code>optional string Topic = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearTopic() {
                // Restores the empty default and clears builder bit 0x4.
                this.topic_ = getDefaultInstance().getTopic();
                this.bitField0_ = (this.bitField0_ & ~0x00000004);
                this.onChanged();
                return this;
            }

            @Override
            public Builder clone() {
                // Delegates to the base class clone.
                return super.clone();
            }

            @Override
            public com.galravex.lib.bean.Logstores.LogGroup getDefaultInstanceForType() {
                // The message's shared empty instance.
                return com.galravex.lib.bean.Logstores.LogGroup.getDefaultInstance();
            }

            /**
             * <code>optional string Category = 2;</code>
             *
             * @return The category.
             */
            @Override
            public java.lang.String getCategory() {
                // Decodes stored bytes on demand and caches a lossless result.
                final java.lang.Object ref = this.category_;
                if (!(ref instanceof java.lang.String)) {
                    final com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    final java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.category_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>optional string Category = 2;</code>
             *
             * @return The bytes for category.
             */
            @Override
            public com.google.protobuf.ByteString
            getCategoryBytes() {
                // Encodes a String once and caches the ByteString.
                final java.lang.Object ref = this.category_;
                if (ref instanceof String) {
                    final com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    this.category_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                // Same descriptor the message uses.
                return com.galravex.lib.bean.Logstores.internal_static_logstores_LogGroup_descriptor;
            }

            /**
             * <code>repeated .logstores.LogTag LogTags = 6;</code>
             */
            @Override
            public com.galravex.lib.bean.Logstores.LogTag getLogTags(
                    final int index) {
                // Reads from whichever side owns the LogTags.
                if (this.logTagsBuilder_ == null) {
                    return this.logTags_.get(index);
                } else {
                    return this.logTagsBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .logstores.LogTag LogTags = 6;</code>
             */
            public com.galravex.lib.bean.Logstores.LogTag.Builder getLogTagsBuilder(
                    final int index) {
                // Switches to field-builder mode and returns the live builder at index.
                return this.getLogTagsFieldBuilder()
                        .getBuilder(index);
            }

            /**
             * <code>repeated .logstores.LogTag LogTags = 6;</code>
             */
            public java.util.List<com.galravex.lib.bean.Logstores.LogTag.Builder>
            getLogTagsBuilderList() {
                // Switches to field-builder mode and returns all live LogTag builders.
                return this.getLogTagsFieldBuilder()
                        .getBuilderList();
            }

            /**
             * <code>repeated .logstores.LogTag LogTags = 6;</code>
             */
            @Override
            public int getLogTagsCount() {
                // Counts on whichever side owns the LogTags.
                if (this.logTagsBuilder_ == null) {
                    return this.logTags_.size();
                } else {
                    return this.logTagsBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .logstores.LogTag LogTags = 6;</code>
             */
            @Override
            public java.util.List<com.galravex.lib.bean.Logstores.LogTag> getLogTagsList() {
                if (this.logTagsBuilder_ == null) {
                    // Read-only view of the current list object; a later copy-on-write swap leaves
                    // it on the old list.
                    return java.util.Collections.unmodifiableList(this.logTags_);
                } else {
                    return this.logTagsBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .logstores.LogTag LogTags = 6;</code>
             */
            @Override
            public com.galravex.lib.bean.Logstores.LogTagOrBuilder getLogTagsOrBuilder(
                    final int index) {
                // The stored LogTag in list mode, the field builder's view otherwise.
                if (this.logTagsBuilder_ == null) {
                    return this.logTags_.get(index);
                } else {
                    return this.logTagsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .logstores.LogTag LogTags = 6;</code>
             */
            @Override
            public java.util.List<? extends com.galravex.lib.bean.Logstores.LogTagOrBuilder>
            getLogTagsOrBuilderList() {
                // Field builder views when it exists, otherwise a read-only view of logTags_.
                if (this.logTagsBuilder_ != null) {
                    return this.logTagsBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(this.logTags_);
                }
            }

            /**
             * <code>repeated .logstores.Log Logs = 1;</code>
             */
            @Override
            public com.galravex.lib.bean.Logstores.Log getLogs(
                    final int index) {
                // Reads from whichever side owns the Logs.
                if (this.logsBuilder_ == null) {
                    return this.logs_.get(index);
                } else {
                    return this.logsBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .logstores.Log Logs = 1;</code>
             */
            public com.galravex.lib.bean.Logstores.Log.Builder getLogsBuilder(
                    final int index) {
                // Switches to field-builder mode and returns the live builder at index; edits to
                // it reach this group.
                return this.getLogsFieldBuilder()
                        .getBuilder(index);
            }

            /**
             * <code>repeated .logstores.Log Logs = 1;</code>
             */
            public java.util.List<com.galravex.lib.bean.Logstores.Log.Builder>
            getLogsBuilderList() {
                // Switches to field-builder mode and returns all live Log builders.
                return this.getLogsFieldBuilder()
                        .getBuilderList();
            }

            /**
             * <code>repeated .logstores.Log Logs = 1;</code>
             */
            @Override
            public int getLogsCount() {
                // Counts on whichever side owns the Logs.
                if (this.logsBuilder_ == null) {
                    return this.logs_.size();
                } else {
                    return this.logsBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .logstores.Log Logs = 1;</code>
             */
            @Override
            public java.util.List<com.galravex.lib.bean.Logstores.Log> getLogsList() {
                if (this.logsBuilder_ == null) {
                    // Read-only view of the current list object.
                    return java.util.Collections.unmodifiableList(this.logs_);
                } else {
                    return this.logsBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .logstores.Log Logs = 1;</code>
             */
            @Override
            public com.galravex.lib.bean.Logstores.LogOrBuilder getLogsOrBuilder(
                    final int index) {
                // The stored Log in list mode, the field builder's view otherwise.
                if (this.logsBuilder_ == null) {
                    return this.logs_.get(index);
                } else {
                    return this.logsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .logstores.Log Logs = 1;</code>
             */
            @Override
            public java.util.List<? extends com.galravex.lib.bean.Logstores.LogOrBuilder>
            getLogsOrBuilderList() {
                // Field builder views when it exists, otherwise a read-only view of logs_.
                if (this.logsBuilder_ != null) {
                    return this.logsBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(this.logs_);
                }
            }

            /**
             * <code>optional string MachineUUID = 5;</code>
             *
             * @return The machineUUID.
             */
            @Override
            public java.lang.String getMachineUUID() {
                // Deferred decoding for MachineUUID.
                final java.lang.Object ref = this.machineUUID_;
                if (!(ref instanceof java.lang.String)) {
                    final com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    final java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.machineUUID_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>optional string MachineUUID = 5;</code>
             *
             * @return The bytes for machineUUID.
             */
            @Override
            public com.google.protobuf.ByteString
            getMachineUUIDBytes() {
                // One-time encoding for MachineUUID.
                final java.lang.Object ref = this.machineUUID_;
                if (ref instanceof String) {
                    final com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    this.machineUUID_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string Source = 4;</code>
             *
             * @return The source.
             */
            @Override
            public java.lang.String getSource() {
                // Deferred decoding for Source.
                final java.lang.Object ref = this.source_;
                if (!(ref instanceof java.lang.String)) {
                    final com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    final java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.source_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>optional string Source = 4;</code>
             *
             * @return The bytes for source.
             */
            @Override
            public com.google.protobuf.ByteString
            getSourceBytes() {
                // One-time encoding for Source.
                final java.lang.Object ref = this.source_;
                if (ref instanceof String) {
                    final com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    this.source_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string Topic = 3;</code>
             *
             * @return The topic.
             */
            @Override
            public java.lang.String getTopic() {
                // Deferred decoding for Topic.
                final java.lang.Object ref = this.topic_;
                if (!(ref instanceof java.lang.String)) {
                    final com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    final java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.topic_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>optional string Topic = 3;</code>
             *
             * @return The bytes for topic.
             */
            @Override
            public com.google.protobuf.ByteString
            getTopicBytes() {
                // One-time encoding for Topic.
                final java.lang.Object ref = this.topic_;
                if (ref instanceof String) {
                    final com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    this.topic_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string Category = 2;</code>
             *
             * @return Whether the category field is set.
             */
            public boolean hasCategory() {
                // Builder bit 0x2, which becomes message bit 0x1 in buildPartial0.
                return (this.bitField0_ & 0x00000002) != 0;
            }

            /**
             * <code>optional string MachineUUID = 5;</code>
             *
             * @return Whether the machineUUID field is set.
             */
            public boolean hasMachineUUID() {
                // Builder bit 0x10, which becomes message bit 0x8.
                return (this.bitField0_ & 0x00000010) != 0;
            }

            /**
             * <code>optional string Source = 4;</code>
             *
             * @return Whether the source field is set.
             */
            public boolean hasSource() {
                // Builder bit 0x8, which becomes message bit 0x4.
                return (this.bitField0_ & 0x00000008) != 0;
            }

            /**
             * <code>optional string Topic = 3;</code>
             *
             * @return Whether the topic field is set.
             */
            public boolean hasTopic() {
                // Builder bit 0x4, which becomes message bit 0x2.
                return (this.bitField0_ & 0x00000004) != 0;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                // Builder-side binding of the accessor table.
                return com.galravex.lib.bean.Logstores.internal_static_logstores_LogGroup_fieldAccessorTable.ensureFieldAccessorsInitialized(com.galravex.lib.bean.Logstores.LogGroup.class, com.galravex.lib.bean.Logstores.LogGroup.Builder.class);
            }

            /**
             * Same nested checks as the message, recomputed each call since the builder can
             * change.
             */
            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < this.getLogsCount(); i++) {
                    if (!this.getLogs(i)
                            .isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < this.getLogTagsCount(); i++) {
                    if (!this.getLogTags(i)
                            .isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    final com.google.protobuf.Message other) {
                // Typed merge for LogGroup, base-class merge for other types.
                if (other instanceof com.galravex.lib.bean.Logstores.LogGroup) {
                    return this.mergeFrom((com.galravex.lib.bean.Logstores.LogGroup) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Lists are appended and each string set in other replaces this builder's. Example:
             * this with Topic "a" and Logs [x], other with Topic "b" and Logs [y], gives Topic "b"
             * and Logs [x, y].
             */
            public Builder mergeFrom(final com.galravex.lib.bean.Logstores.LogGroup other) {
                // The default instance has nothing to add.
                if (other == com.galravex.lib.bean.Logstores.LogGroup.getDefaultInstance()) {
                    return this;
                }
                if (this.logsBuilder_ == null) {
                    if (!other.logs_.isEmpty()) {
                        // An empty list here adopts other's list without copying and clears
                        // ownership bit 0x1, so the next change copies it first.
                        if (this.logs_.isEmpty()) {
                            this.logs_ = other.logs_;
                            this.bitField0_ = (this.bitField0_ & ~0x00000001);
                        } else {
                            // Otherwise the list is made private and other's Logs are appended.
                            this.ensureLogsIsMutable();
                            this.logs_.addAll(other.logs_);
                        }
                        this.onChanged();
                    }
                } else {
                    if (!other.logs_.isEmpty()) {
                        // An empty field builder is discarded so other's list can be adopted
                        // directly.
                        if (this.logsBuilder_.isEmpty()) {
                            this.logsBuilder_.dispose();
                            this.logsBuilder_ = null;
                            this.logs_ = other.logs_;
                            this.bitField0_ = (this.bitField0_ & ~0x00000001);
                            // Rebuilt at once only when the library's alwaysUseFieldBuilders
                            // switch is on; otherwise recreated on next need.
                            this.logsBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            this.getLogsFieldBuilder() : null;
                        } else {
                            // A non-empty field builder receives other's Logs at the end.
                            this.logsBuilder_.addAllMessages(other.logs_);
                        }
                    }
                }
                if (other.hasCategory()) {
                    // Stored object copied as it is, String or ByteString, and builder bit 0x2
                    // set.
                    this.category_ = other.category_;
                    this.bitField0_ |= 0x00000002;
                    this.onChanged();
                }
                if (other.hasTopic()) {
                    // Topic copied and builder bit 0x4 set.
                    this.topic_ = other.topic_;
                    this.bitField0_ |= 0x00000004;
                    this.onChanged();
                }
                if (other.hasSource()) {
                    // Source copied and builder bit 0x8 set.
                    this.source_ = other.source_;
                    this.bitField0_ |= 0x00000008;
                    this.onChanged();
                }
                if (other.hasMachineUUID()) {
                    // MachineUUID copied and builder bit 0x10 set.
                    this.machineUUID_ = other.machineUUID_;
                    this.bitField0_ |= 0x00000010;
                    this.onChanged();
                }
                if (this.logTagsBuilder_ == null) {
                    if (!other.logTags_.isEmpty()) {
                        // Same adopt-or-append rule for LogTags, using ownership bit 0x20.
                        if (this.logTags_.isEmpty()) {
                            this.logTags_ = other.logTags_;
                            this.bitField0_ = (this.bitField0_ & ~0x00000020);
                        } else {
                            this.ensureLogTagsIsMutable();
                            this.logTags_.addAll(other.logTags_);
                        }
                        this.onChanged();
                    }
                } else {
                    if (!other.logTags_.isEmpty()) {
                        // Empty field builder discarded so other's LogTags list can be adopted.
                        if (this.logTagsBuilder_.isEmpty()) {
                            this.logTagsBuilder_.dispose();
                            this.logTagsBuilder_ = null;
                            this.logTags_ = other.logTags_;
                            this.bitField0_ = (this.bitField0_ & ~0x00000020);
                            // Recreated immediately only under alwaysUseFieldBuilders.
                            this.logTagsBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            this.getLogTagsFieldBuilder() : null;
                        } else {
                            // Otherwise other's LogTags are appended.
                            this.logTagsBuilder_.addAllMessages(other.logTags_);
                        }
                    }
                }
                // Unknown fields of other are added to this builder's.
                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Passes through to the base class merge.
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Tag loop: list entries append, strings overwrite, unknown tags are kept aside, and
             * tag 0 or an end-group tag stops the loop.
             */
            @Override
            public Builder mergeFrom(
                    final com.google.protobuf.CodedInputStream input,
                    final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // A null registry is refused; it is passed on to nested Log and LogTag parsing.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // 0 marks end of input.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10: one length-prefixed Log, parsed in full by Log.PARSER and
                            // appended to whichever side owns the list.
                            case 10: {
                                final com.galravex.lib.bean.Logstores.Log m =
                                        input.readMessage(
                                                com.galravex.lib.bean.Logstores.Log.PARSER,
                                                extensionRegistry);
                                if (this.logsBuilder_ == null) {
                                    this.ensureLogsIsMutable();
                                    this.logs_.add(m);
                                } else {
                                    this.logsBuilder_.addMessage(m);
                                }
                                break;
                            }
                            // Tag 18 is (2 << 3) | 2: Category's raw bytes, kept undecoded, with
                            // builder bit 0x2.
                            case 18: {
                                this.category_ = input.readBytes();
                                this.bitField0_ |= 0x00000002;
                                break;
                            }
                            // Tag 26 is (3 << 3) | 2: Topic, builder bit 0x4.
                            case 26: {
                                this.topic_ = input.readBytes();
                                this.bitField0_ |= 0x00000004;
                                break;
                            }
                            // Tag 34 is (4 << 3) | 2: Source, builder bit 0x8.
                            case 34: {
                                this.source_ = input.readBytes();
                                this.bitField0_ |= 0x00000008;
                                break;
                            }
                            // Tag 42 is (5 << 3) | 2: MachineUUID, builder bit 0x10.
                            case 42: {
                                this.machineUUID_ = input.readBytes();
                                this.bitField0_ |= 0x00000010;
                                break;
                            }
                            // Tag 50 is (6 << 3) | 2: one length-prefixed LogTag, appended after
                            // parsing.
                            case 50: {
                                final com.galravex.lib.bean.Logstores.LogTag m =
                                        input.readMessage(
                                                com.galravex.lib.bean.Logstores.LogTag.PARSER,
                                                extensionRegistry);
                                if (this.logTagsBuilder_ == null) {
                                    this.ensureLogTagsIsMutable();
                                    this.logTags_.add(m);
                                } else {
                                    this.logTagsBuilder_.addMessage(m);
                                }
                                break;
                            }
                            // Unknown tags are stored; false from parseUnknownField means an
                            // end-group tag ends the message.
                            default: {
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            }
                        }
                    }
                } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
                    // Surfaces a wrapped IOException directly.
                    throw e.unwrapIOException();
                } finally {
                    // Always notifies the parent, even after a failure, because entries may
                    // already have been merged.
                    this.onChanged();
                }
                return this;
            }

            /**
             * <code>repeated .logstores.LogTag LogTags = 6;</code>
             */
            public Builder removeLogTags(
                    final int index) {
                // Removes the LogTag at index; the list is made private first and a bad index
                // throws.
                if (this.logTagsBuilder_ == null) {
                    this.ensureLogTagsIsMutable();
                    this.logTags_.remove(index);
                    this.onChanged();
                } else {
                    this.logTagsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .logstores.Log Logs = 1;</code>
             */
            public Builder removeLogs(
                    final int index) {
                // Removes the Log at index; same copy-first rule.
                if (this.logsBuilder_ == null) {
                    this.ensureLogsIsMutable();
                    this.logs_.remove(index);
                    this.onChanged();
                } else {
                    this.logsBuilder_.remove(index);
                }
                return this;
            }

            @Override
            public Builder setField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field,
                    final java.lang.Object value) {
                // Reflection-based setter, passed through.
                return super.setField(field, value);
            }

            /**
             * <code>optional string Category = 2;</code>
             *
             * @param value The category to set.
             * @return This builder for chaining.
             */
            public Builder setCategory(
                    final java.lang.String value) {
                // Null rejected; the String is stored and builder bit 0x2 set.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.category_ = value;
                this.bitField0_ |= 0x00000002;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional string Category = 2;</code>
             *
             * @param value The bytes for category to set.
             * @return This builder for chaining.
             */
            public Builder setCategoryBytes(
                    final com.google.protobuf.ByteString value) {
                // Null rejected; bytes stored without UTF-8 validation.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.category_ = value;
                this.bitField0_ |= 0x00000002;
                this.onChanged();
                return this;
            }

            /**
             * <code>repeated .logstores.LogTag LogTags = 6;</code>
             */
            public Builder setLogTags(
                    final int index, final com.galravex.lib.bean.Logstores.LogTag value) {
                // Replaces the LogTag at an existing index; null rejected in list mode.
                if (this.logTagsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureLogTagsIsMutable();
                    this.logTags_.set(index, value);
                    this.onChanged();
                } else {
                    this.logTagsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .logstores.LogTag LogTags = 6;</code>
             */
            public Builder setLogTags(
                    final int index, final com.galravex.lib.bean.Logstores.LogTag.Builder builderForValue) {
                // Replaces with a snapshot; incomplete LogTags throw from build() first.
                if (this.logTagsBuilder_ == null) {
                    this.ensureLogTagsIsMutable();
                    this.logTags_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.logTagsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Replaces the Log at an existing index.
             */
            public Builder setLogs(
                    final int index, final com.galravex.lib.bean.Logstores.Log value) {
                if (this.logsBuilder_ == null) {
                    // Null rejected in list mode.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureLogsIsMutable();
                    this.logs_.set(index, value);
                    this.onChanged();
                } else {
                    this.logsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .logstores.Log Logs = 1;</code>
             */
            public Builder setLogs(
                    final int index, final com.galravex.lib.bean.Logstores.Log.Builder builderForValue) {
                // Replaces with a snapshot; incomplete Logs throw from build() first.
                if (this.logsBuilder_ == null) {
                    this.ensureLogsIsMutable();
                    this.logs_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.logsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>optional string MachineUUID = 5;</code>
             *
             * @param value The machineUUID to set.
             * @return This builder for chaining.
             */
            public Builder setMachineUUID(
                    final java.lang.String value) {
                // Null rejected; builder bit 0x10 set.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.machineUUID_ = value;
                this.bitField0_ |= 0x00000010;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional string MachineUUID = 5;</code>
             *
             * @param value The bytes for machineUUID to set.
             * @return This builder for chaining.
             */
            public Builder setMachineUUIDBytes(
                    final com.google.protobuf.ByteString value) {
                // Null rejected; bytes stored as they are.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.machineUUID_ = value;
                this.bitField0_ |= 0x00000010;
                this.onChanged();
                return this;
            }

            @Override
            public Builder setRepeatedField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field,
                    final int index,
                    final java.lang.Object value) {
                // Reflection-based repeated setter, passed through.
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the unknown fields outright.
                return super.setUnknownFields(unknownFields);
            }

            /**
             * <code>optional string Source = 4;</code>
             *
             * @param value The source to set.
             * @return This builder for chaining.
             */
            public Builder setSource(
                    final java.lang.String value) {
                // Null rejected; builder bit 0x8 set.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.source_ = value;
                this.bitField0_ |= 0x00000008;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional string Source = 4;</code>
             *
             * @param value The bytes for source to set.
             * @return This builder for chaining.
             */
            public Builder setSourceBytes(
                    final com.google.protobuf.ByteString value) {
                // Null rejected; bytes stored as they are.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.source_ = value;
                this.bitField0_ |= 0x00000008;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional string Topic = 3;</code>
             *
             * @param value The topic to set.
             * @return This builder for chaining.
             */
            public Builder setTopic(
                    final java.lang.String value) {
                // Null rejected; builder bit 0x4 set.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.topic_ = value;
                this.bitField0_ |= 0x00000004;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional string Topic = 3;</code>
             *
             * @param value The bytes for topic to set.
             * @return This builder for chaining.
             */
            public Builder setTopicBytes(
                    final com.google.protobuf.ByteString value) {
                // Null rejected; bytes stored as they are.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.topic_ = value;
                this.bitField0_ |= 0x00000004;
                this.onChanged();
                return this;
            }

            /**
             * Copies set strings and shifts each bit down one place, because the builder spends
             * bit 0x1 on Logs ownership. Example: builder bits 0x12, Category and MachineUUID,
             * become message bits 0x9.
             */
            private void buildPartial0(final com.galravex.lib.bean.Logstores.LogGroup result) {
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                // Builder 0x2 becomes message 0x1 for Category.
                if ((from_bitField0_ & 0x00000002) != 0) {
                    result.category_ = this.category_;
                    to_bitField0_ |= 0x00000001;
                }
                // Builder 0x4 becomes message 0x2 for Topic.
                if ((from_bitField0_ & 0x00000004) != 0) {
                    result.topic_ = this.topic_;
                    to_bitField0_ |= 0x00000002;
                }
                // Builder 0x8 becomes message 0x4 for Source.
                if ((from_bitField0_ & 0x00000008) != 0) {
                    result.source_ = this.source_;
                    to_bitField0_ |= 0x00000004;
                }
                // Builder 0x10 becomes message 0x8 for MachineUUID.
                if ((from_bitField0_ & 0x00000010) != 0) {
                    result.machineUUID_ = this.machineUUID_;
                    to_bitField0_ |= 0x00000008;
                }
                // ORed into the message's bits, which start at 0.
                result.bitField0_ |= to_bitField0_;
            }

            /**
             * Hands both lists to the message; an owned list is wrapped read-only and its
             * ownership bit cleared, so the next builder change copies rather than altering the
             * built group.
             */
            private void buildPartialRepeatedFields(final com.galravex.lib.bean.Logstores.LogGroup result) {
                if (this.logsBuilder_ == null) {
                    if ((this.bitField0_ & 0x00000001) != 0) {
                        this.logs_ = java.util.Collections.unmodifiableList(this.logs_);
                        this.bitField0_ = (this.bitField0_ & ~0x00000001);
                    }
                    // Unowned lists, such as the shared empty list or one adopted in mergeFrom,
                    // are handed over directly.
                    result.logs_ = this.logs_;
                } else {
                    // In field-builder mode the field builder produces the list of built Logs.
                    result.logs_ = this.logsBuilder_.build();
                }
                // Same handover for LogTags with ownership bit 0x20.
                if (this.logTagsBuilder_ == null) {
                    if ((this.bitField0_ & 0x00000020) != 0) {
                        this.logTags_ = java.util.Collections.unmodifiableList(this.logTags_);
                        this.bitField0_ = (this.bitField0_ & ~0x00000020);
                    }
                    result.logTags_ = this.logTags_;
                } else {
                    result.logTags_ = this.logTagsBuilder_.build();
                }
            }

            /**
             * Copy-on-write guard for LogTags: while bit 0x20 is clear the list may be shared, so
             * it is copied into a new ArrayList first.
             */
            private void ensureLogTagsIsMutable() {
                if ((this.bitField0_ & 0x00000020) == 0) {
                    this.logTags_ = new java.util.ArrayList<com.galravex.lib.bean.Logstores.LogTag>(this.logTags_);
                    this.bitField0_ |= 0x00000020;
                }
            }

            /**
             * Copy-on-write guard for Logs using bit 0x1.
             */
            private void ensureLogsIsMutable() {
                if ((this.bitField0_ & 0x00000001) == 0) {
                    this.logs_ = new java.util.ArrayList<com.galravex.lib.bean.Logstores.Log>(this.logs_);
                    this.bitField0_ |= 0x00000001;
                }
            }

            /**
             * Creates the LogTags field builder on first call, passing the current list and
             * whether it is already owned.
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    com.galravex.lib.bean.Logstores.LogTag, com.galravex.lib.bean.Logstores.LogTag.Builder, com.galravex.lib.bean.Logstores.LogTagOrBuilder>
            getLogTagsFieldBuilder() {
                if (this.logTagsBuilder_ == null) {
                    this.logTagsBuilder_ =
                            new com.google.protobuf.RepeatedFieldBuilderV3<
                                    com.galravex.lib.bean.Logstores.LogTag, com.galravex.lib.bean.Logstores.LogTag.Builder, com.galravex.lib.bean.Logstores.LogTagOrBuilder>(
                                    this.logTags_,
                                    (this.bitField0_ & 0x00000020) != 0,
                                    this.getParentForChildren(),
                                    this.isClean());
                    // From here the field builder alone holds the LogTags.
                    this.logTags_ = null;
                }
                return this.logTagsBuilder_;
            }

            /**
             * Creates the Logs field builder on first call; nested Log builders it creates report
             * changes back through getParentForChildren.
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    com.galravex.lib.bean.Logstores.Log, com.galravex.lib.bean.Logstores.Log.Builder, com.galravex.lib.bean.Logstores.LogOrBuilder>
            getLogsFieldBuilder() {
                if (this.logsBuilder_ == null) {
                    this.logsBuilder_ =
                            new com.google.protobuf.RepeatedFieldBuilderV3<
                                    com.galravex.lib.bean.Logstores.Log, com.galravex.lib.bean.Logstores.Log.Builder, com.galravex.lib.bean.Logstores.LogOrBuilder>(
                                    this.logs_,
                                    (this.bitField0_ & 0x00000001) != 0,
                                    this.getParentForChildren(),
                                    this.isClean());
                    // From here the field builder alone holds the Logs.
                    this.logs_ = null;
                }
                return this.logsBuilder_;
            }
        }
    }

    /**
     * Shared read interface for LogGroup and its Builder, covering both lists and the four
     * optional strings.
     */
    public interface LogGroupOrBuilder extends
            com.google.protobuf.MessageOrBuilder {
        /**
         * <code>repeated .logstores.Log Logs = 1;</code>
         */
        java.util.List<com.galravex.lib.bean.Logstores.Log>
        getLogsList();

        /**
         * <code>repeated .logstores.Log Logs = 1;</code>
         */
        com.galravex.lib.bean.Logstores.Log getLogs(int index);

        /**
         * <code>repeated .logstores.Log Logs = 1;</code>
         */
        int getLogsCount();

        /**
         * <code>repeated .logstores.Log Logs = 1;</code>
         */
        java.util.List<? extends com.galravex.lib.bean.Logstores.LogOrBuilder>
        getLogsOrBuilderList();

        /**
         * <code>repeated .logstores.Log Logs = 1;</code>
         */
        com.galravex.lib.bean.Logstores.LogOrBuilder getLogsOrBuilder(
                int index);

        /**
         * <code>optional string Category = 2;</code>
         *
         * @return Whether the category field is set.
         */
        boolean hasCategory();

        /**
         * <code>optional string Category = 2;</code>
         *
         * @return The category.
         */
        java.lang.String getCategory();

        /**
         * <code>optional string Category = 2;</code>
         *
         * @return The bytes for category.
         */
        com.google.protobuf.ByteString
        getCategoryBytes();

        /**
         * <code>optional string Topic = 3;</code>
         *
         * @return Whether the topic field is set.
         */
        boolean hasTopic();

        /**
         * <code>optional string Topic = 3;</code>
         *
         * @return The topic.
         */
        java.lang.String getTopic();

        /**
         * <code>optional string Topic = 3;</code>
         *
         * @return The bytes for topic.
         */
        com.google.protobuf.ByteString
        getTopicBytes();

        /**
         * <code>optional string Source = 4;</code>
         *
         * @return Whether the source field is set.
         */
        boolean hasSource();

        /**
         * <code>optional string Source = 4;</code>
         *
         * @return The source.
         */
        java.lang.String getSource();

        /**
         * <code>optional string Source = 4;</code>
         *
         * @return The bytes for source.
         */
        com.google.protobuf.ByteString
        getSourceBytes();

        /**
         * <code>optional string MachineUUID = 5;</code>
         *
         * @return Whether the machineUUID field is set.
         */
        boolean hasMachineUUID();

        /**
         * <code>optional string MachineUUID = 5;</code>
         *
         * @return The machineUUID.
         */
        java.lang.String getMachineUUID();

        /**
         * <code>optional string MachineUUID = 5;</code>
         *
         * @return The bytes for machineUUID.
         */
        com.google.protobuf.ByteString
        getMachineUUIDBytes();

        /**
         * <code>repeated .logstores.LogTag LogTags = 6;</code>
         */
        java.util.List<com.galravex.lib.bean.Logstores.LogTag>
        getLogTagsList();

        /**
         * <code>repeated .logstores.LogTag LogTags = 6;</code>
         */
        com.galravex.lib.bean.Logstores.LogTag getLogTags(int index);

        /**
         * <code>repeated .logstores.LogTag LogTags = 6;</code>
         */
        int getLogTagsCount();

        /**
         * <code>repeated .logstores.LogTag LogTags = 6;</code>
         */
        java.util.List<? extends com.galravex.lib.bean.Logstores.LogTagOrBuilder>
        getLogTagsOrBuilderList();

        /**
         * <code>repeated .logstores.LogTag LogTags = 6;</code>
         */
        com.galravex.lib.bean.Logstores.LogTagOrBuilder getLogTagsOrBuilder(
                int index);
    }

    /**
     * Set once in the static initializer below and read by LogContent and its Builder for
     * descriptors and reflection.
     */
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_logstores_LogContent_descriptor;
    /**
     * Accessor table for LogContent, built from its descriptor and field names.
     */
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_logstores_LogContent_fieldAccessorTable;
    /**
     * LogTag's descriptor, set in the static initializer.
     */
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_logstores_LogTag_descriptor;
    /**
     * Accessor table for LogTag.
     */
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_logstores_LogTag_fieldAccessorTable;
    /**
     * Log's descriptor, set in the static initializer.
     */
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_logstores_Log_descriptor;
    /**
     * Accessor table for Log.
     */
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_logstores_Log_fieldAccessorTable;
    /**
     * LogGroup's descriptor, set in the static initializer.
     */
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_logstores_LogGroup_descriptor;
    /**
     * Accessor table for LogGroup.
     */
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_logstores_LogGroup_fieldAccessorTable;

    static {
        // Serialized descriptor of the whole file, split across string literals and handed
        // unchanged to the library.
        final java.lang.String[] descriptorData = {
                "\n\017logstores.proto\022\tlogstores\"(\n\nLogConte" +
                        "nt\022\013\n\003Key\030\001 \002(\t\022\r\n\005Value\030\002 \002(\t\"$\n\006LogTa" +
                        "g\022\013\n\003Key\030\001 \002(\t\022\r\n\005Value\030\002 \002(\t\"<\n\003Log\022\014\n\004" +
                        "Time\030\001 \002(\003\022\'\n\010Contents\030\002 \003(\0132\025.logstores" +
                        ".LogContent\"\222\001\n\010LogGroup\022\034\n\004Logs\030\001 \003(\0132\016" +
                        ".logstores.Log\022\020\n\010Category\030\002 \001(\t\022\r\n\005Topi" +
                        "c\030\003 \001(\t\022\016\n\006Source\030\004 \001(\t\022\023\n\013MachineUUID\030\005" +
                        " \001(\t\022\"\n\007LogTags\030\006 \003(\0132\021.logstores.LogTagB" +
                        "\016Z\014./;logstores"
        };
        // Builds the file descriptor with an empty dependency array, so no other descriptor files
        // are needed.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{});
        // The message types are taken by position: 0 for LogContent, 1 for LogTag, 2 for Log and 3
        // for LogGroup; a different order in the encoded data would bind the wrong descriptor.
        internal_static_logstores_LogContent_descriptor =
                getDescriptor().getMessageTypes()
                        .get(0);
        // The library derives accessor method names such as getKey and hasKey from these field
        // names, so each entry must match a field in the descriptor.
        internal_static_logstores_LogContent_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                com.galravex.lib.bean.Logstores.internal_static_logstores_LogContent_descriptor,
                new java.lang.String[]{"Key", "Value"});
        internal_static_logstores_LogTag_descriptor =
                getDescriptor().getMessageTypes()
                        .get(1);
        internal_static_logstores_LogTag_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                com.galravex.lib.bean.Logstores.internal_static_logstores_LogTag_descriptor,
                new java.lang.String[]{"Key", "Value"});
        internal_static_logstores_Log_descriptor =
                getDescriptor().getMessageTypes()
                        .get(2);
        // Time and Contents, in the same order as the message's fields.
        internal_static_logstores_Log_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                com.galravex.lib.bean.Logstores.internal_static_logstores_Log_descriptor,
                new java.lang.String[]{"Time", "Contents"});
        internal_static_logstores_LogGroup_descriptor =
                getDescriptor().getMessageTypes()
                        .get(3);
        // Six names for LogGroup's six fields, in field-number order.
        internal_static_logstores_LogGroup_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                com.galravex.lib.bean.Logstores.internal_static_logstores_LogGroup_descriptor,
                new java.lang.String[]{"Logs", "Category", "Topic", "Source", "MachineUUID", "LogTags"});
    }

    /**
     * Declared after the static block but with no initializer, so the value the block assigns is
     * kept and not reset.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Returns the file descriptor built in the static initializer; the nested getDescriptor
     * methods index into its message types.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}

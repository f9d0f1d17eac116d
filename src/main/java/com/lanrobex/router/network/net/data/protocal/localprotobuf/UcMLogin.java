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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class UcMLogin {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_login_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_login_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_update_pwd_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_update_pwd_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_pwd_sta_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_pwd_sta_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_login_common_ack_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_login_common_ack_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\u0010uc_m_login.proto\"+\n\u0005login\u0012\u0010\n\busername\u0018\u0001 \u0001(\t\u0012\u0010\n\bpassword\u0018\u0002 \u0001(\t\"@\n\nupdate_pwd\u0012\u0010\n\busername\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007old_pwd\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007new_pwd\u0018\u0003 \u0001(\t\"\u001a\n\u0007pwd_sta\u0012\u000f\n\u0007is_none\u0018\u0001 \u0002(\u0005\";\n\u0010login_common_ack\u0012\u0010\n\berr_code\u0018\u0001 \u0002(\u0005\u0012\u0015\n\u0003sta\u0018\u0002 \u0001(\u000b2\b.pwd_sta"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                UcMLogin.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0],
                assigner);
        internal_static_login_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_login_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_login_descriptor,
                new String[]{"Username", "Password"});
        internal_static_update_pwd_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_update_pwd_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_update_pwd_descriptor,
                new String[]{"Username", "OldPwd", "NewPwd"});
        internal_static_pwd_sta_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        internal_static_pwd_sta_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_pwd_sta_descriptor,
                new String[]{"IsNone"});
        internal_static_login_common_ack_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
        internal_static_login_common_ack_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_login_common_ack_descriptor,
                new String[]{"ErrCode", "Sta"});
    }

    private UcMLogin() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface loginOrBuilder extends MessageOrBuilder {
        boolean hasUsername();

        String getUsername();

        ByteString getUsernameBytes();

        boolean hasPassword();

        String getPassword();

        ByteString getPasswordBytes();
    }

    public static final class login extends GeneratedMessage implements loginOrBuilder {
        public static Parser<login> PARSER = new AbstractParser<login>() {
            @Override
            public login parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new login(input, extensionRegistry);
            }
        };
        private static final login defaultInstance;
        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        public static final int USERNAME_FIELD_NUMBER = 1;
        private Object username_;
        public static final int PASSWORD_FIELD_NUMBER = 2;
        private Object password_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private static final long serialVersionUID = 0L;

        private login(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private login(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static login getDefaultInstance() {
            return defaultInstance;
        }

        public login getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private login(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 1;
                            this.username_ = bs;
                            break;
                        case 18:
                            bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.password_ = bs;
                            break;
                        default:
                            if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMLogin.internal_static_login_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMLogin.internal_static_login_fieldAccessorTable.ensureFieldAccessorsInitialized(login.class, Builder.class);
        }

        public Parser<login> getParserForType() {
            return PARSER;
        }

        public boolean hasUsername() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getUsername() {
            Object ref = this.username_;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if(bs.isValidUtf8()) {
                    this.username_ = s;
                }

                return s;
            }
        }

        public ByteString getUsernameBytes() {
            Object ref = this.username_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.username_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasPassword() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getPassword() {
            Object ref = this.password_;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if(bs.isValidUtf8()) {
                    this.password_ = s;
                }

                return s;
            }
        }

        public ByteString getPasswordBytes() {
            Object ref = this.password_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.password_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        private void initFields() {
            this.username_ = "";
            this.password_ = "";
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized == 1) {
                return true;
            } else if(isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, this.getUsernameBytes());
            }

            if((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getPasswordBytes());
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if(size != -1) {
                return size;
            } else {
                size = 0;
                if((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeBytesSize(1, this.getUsernameBytes());
                }

                if((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.getPasswordBytes());
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static login parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (login)PARSER.parseFrom(data);
        }

        public static login parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (login)PARSER.parseFrom(data, extensionRegistry);
        }

        public static login parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (login)PARSER.parseFrom(data);
        }

        public static login parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (login)PARSER.parseFrom(data, extensionRegistry);
        }

        public static login parseFrom(InputStream input) throws IOException {
            return (login)PARSER.parseFrom(input);
        }

        public static login parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (login)PARSER.parseFrom(input, extensionRegistry);
        }

        public static login parseDelimitedFrom(InputStream input) throws IOException {
            return (login)PARSER.parseDelimitedFrom(input);
        }

        public static login parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (login)PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static login parseFrom(CodedInputStream input) throws IOException {
            return (login)PARSER.parseFrom(input);
        }

        public static login parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (login)PARSER.parseFrom(input, extensionRegistry);
        }

        public static login.Builder newBuilder() {
            return login.Builder.create();
        }

        public login.Builder newBuilderForType() {
            return newBuilder();
        }

        public static login.Builder newBuilder(login prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public login.Builder toBuilder() {
            return newBuilder(this);
        }

        protected login.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            login.Builder builder = new login.Builder(parent);
            return builder;
        }

        static {
            defaultInstance = new login(true);
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<UcMLogin.login.Builder> implements UcMLogin.loginOrBuilder {
            private int bitField0_;
            private Object username_;
            private Object password_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMLogin.internal_static_login_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMLogin.internal_static_login_fieldAccessorTable.ensureFieldAccessorsInitialized(UcMLogin.login.class, UcMLogin.login.Builder.class);
            }

            private Builder() {
                this.username_ = "";
                this.password_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.username_ = "";
                this.password_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if(UcMLogin.login.alwaysUseFieldBuilders) {
                    ;
                }

            }

            private static UcMLogin.login.Builder create() {
                return new UcMLogin.login.Builder();
            }

            public UcMLogin.login.Builder clear() {
                super.clear();
                this.username_ = "";
                this.bitField0_ &= -2;
                this.password_ = "";
                this.bitField0_ &= -3;
                return this;
            }

            public UcMLogin.login.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcMLogin.internal_static_login_descriptor;
            }

            public UcMLogin.login getDefaultInstanceForType() {
                return UcMLogin.login.getDefaultInstance();
            }

            public UcMLogin.login build() {
                UcMLogin.login result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public UcMLogin.login buildPartial() {
                UcMLogin.login result = new UcMLogin.login(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.username_ = this.username_;
                if((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.password_ = this.password_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public UcMLogin.login.Builder mergeFrom(Message other) {
                return other instanceof UcMLogin.login?this.mergeFrom((UcMLogin.login)other):super.mergeFrom(other);
            }

            public UcMLogin.login.Builder mergeFrom(UcMLogin.login other) {
                if(other == UcMLogin.login.getDefaultInstance()) {
                    return this;
                } else {
                    if(other.hasUsername()) {
                        this.bitField0_ |= 1;
                        this.username_ = other.username_;
                        this.onChanged();
                    }

                    if(other.hasPassword()) {
                        this.bitField0_ |= 2;
                        this.password_ = other.password_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public UcMLogin.login.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UcMLogin.login parsedMessage = null;

                try {
                    parsedMessage = (UcMLogin.login)UcMLogin.login.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UcMLogin.login)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if(parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasUsername() {
                return (this.bitField0_ & 1) == 1;
            }

            public String getUsername() {
                Object ref = this.username_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if(bs.isValidUtf8()) {
                        this.username_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getUsernameBytes() {
                Object ref = this.username_;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.username_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public UcMLogin.login.Builder setUsername(String value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.username_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public UcMLogin.login.Builder clearUsername() {
                this.bitField0_ &= -2;
                this.username_ = UcMLogin.login.getDefaultInstance().getUsername();
                this.onChanged();
                return this;
            }

            public UcMLogin.login.Builder setUsernameBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.username_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasPassword() {
                return (this.bitField0_ & 2) == 2;
            }

            public String getPassword() {
                Object ref = this.password_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if(bs.isValidUtf8()) {
                        this.password_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getPasswordBytes() {
                Object ref = this.password_;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.password_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public UcMLogin.login.Builder setPassword(String value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.password_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public UcMLogin.login.Builder clearPassword() {
                this.bitField0_ &= -3;
                this.password_ = UcMLogin.login.getDefaultInstance().getPassword();
                this.onChanged();
                return this;
            }

            public UcMLogin.login.Builder setPasswordBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.password_ = value;
                    this.onChanged();
                    return this;
                }
            }
        }
    }

    public interface update_pwdOrBuilder extends MessageOrBuilder {
        boolean hasUsername();

        String getUsername();

        ByteString getUsernameBytes();

        boolean hasOldPwd();

        String getOldPwd();

        ByteString getOldPwdBytes();

        boolean hasNewPwd();

        String getNewPwd();

        ByteString getNewPwdBytes();
    }

    public static final class update_pwd extends GeneratedMessage implements update_pwdOrBuilder {
        public static Parser<update_pwd> PARSER = new AbstractParser<update_pwd>() {
            @Override
            public update_pwd parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new update_pwd(input, extensionRegistry);
            }
        };
        private static final update_pwd defaultInstance;
        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        public static final int USERNAME_FIELD_NUMBER = 1;
        private Object username_;
        public static final int OLD_PWD_FIELD_NUMBER = 2;
        private Object oldPwd_;
        public static final int NEW_PWD_FIELD_NUMBER = 3;
        private Object newPwd_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private static final long serialVersionUID = 0L;

        private update_pwd(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private update_pwd(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static update_pwd getDefaultInstance() {
            return defaultInstance;
        }

        public update_pwd getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private update_pwd(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 1;
                            this.username_ = bs;
                            break;
                        case 18:
                            bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.oldPwd_ = bs;
                            break;
                        case 26:
                            bs = input.readBytes();
                            this.bitField0_ |= 4;
                            this.newPwd_ = bs;
                            break;
                        default:
                            if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMLogin.internal_static_update_pwd_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMLogin.internal_static_update_pwd_fieldAccessorTable.ensureFieldAccessorsInitialized(update_pwd.class, Builder.class);
        }

        public Parser<update_pwd> getParserForType() {
            return PARSER;
        }

        public boolean hasUsername() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getUsername() {
            Object ref = this.username_;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if(bs.isValidUtf8()) {
                    this.username_ = s;
                }

                return s;
            }
        }

        public ByteString getUsernameBytes() {
            Object ref = this.username_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.username_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasOldPwd() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getOldPwd() {
            Object ref = this.oldPwd_;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if(bs.isValidUtf8()) {
                    this.oldPwd_ = s;
                }

                return s;
            }
        }

        public ByteString getOldPwdBytes() {
            Object ref = this.oldPwd_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.oldPwd_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasNewPwd() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getNewPwd() {
            Object ref = this.newPwd_;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if(bs.isValidUtf8()) {
                    this.newPwd_ = s;
                }

                return s;
            }
        }

        public ByteString getNewPwdBytes() {
            Object ref = this.newPwd_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.newPwd_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        private void initFields() {
            this.username_ = "";
            this.oldPwd_ = "";
            this.newPwd_ = "";
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized == 1) {
                return true;
            } else if(isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, this.getUsernameBytes());
            }

            if((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getOldPwdBytes());
            }

            if((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, this.getNewPwdBytes());
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if(size != -1) {
                return size;
            } else {
                size = 0;
                if((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeBytesSize(1, this.getUsernameBytes());
                }

                if((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.getOldPwdBytes());
                }

                if((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeBytesSize(3, this.getNewPwdBytes());
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static update_pwd parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (update_pwd)PARSER.parseFrom(data);
        }

        public static update_pwd parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (update_pwd)PARSER.parseFrom(data, extensionRegistry);
        }

        public static update_pwd parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (update_pwd)PARSER.parseFrom(data);
        }

        public static update_pwd parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (update_pwd)PARSER.parseFrom(data, extensionRegistry);
        }

        public static update_pwd parseFrom(InputStream input) throws IOException {
            return (update_pwd)PARSER.parseFrom(input);
        }

        public static update_pwd parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (update_pwd)PARSER.parseFrom(input, extensionRegistry);
        }

        public static update_pwd parseDelimitedFrom(InputStream input) throws IOException {
            return (update_pwd)PARSER.parseDelimitedFrom(input);
        }

        public static update_pwd parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (update_pwd)PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static update_pwd parseFrom(CodedInputStream input) throws IOException {
            return (update_pwd)PARSER.parseFrom(input);
        }

        public static update_pwd parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (update_pwd)PARSER.parseFrom(input, extensionRegistry);
        }

        public static update_pwd.Builder newBuilder() {
            return update_pwd.Builder.create();
        }

        public update_pwd.Builder newBuilderForType() {
            return newBuilder();
        }

        public static update_pwd.Builder newBuilder(update_pwd prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public update_pwd.Builder toBuilder() {
            return newBuilder(this);
        }

        protected update_pwd.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            update_pwd.Builder builder = new update_pwd.Builder(parent);
            return builder;
        }

        static {
            defaultInstance = new update_pwd(true);
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<UcMLogin.update_pwd.Builder> implements UcMLogin.update_pwdOrBuilder {
            private int bitField0_;
            private Object username_;
            private Object oldPwd_;
            private Object newPwd_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMLogin.internal_static_update_pwd_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMLogin.internal_static_update_pwd_fieldAccessorTable.ensureFieldAccessorsInitialized(UcMLogin.update_pwd.class, UcMLogin.update_pwd.Builder.class);
            }

            private Builder() {
                this.username_ = "";
                this.oldPwd_ = "";
                this.newPwd_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.username_ = "";
                this.oldPwd_ = "";
                this.newPwd_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if(UcMLogin.update_pwd.alwaysUseFieldBuilders) {
                    ;
                }

            }

            private static UcMLogin.update_pwd.Builder create() {
                return new UcMLogin.update_pwd.Builder();
            }

            public UcMLogin.update_pwd.Builder clear() {
                super.clear();
                this.username_ = "";
                this.bitField0_ &= -2;
                this.oldPwd_ = "";
                this.bitField0_ &= -3;
                this.newPwd_ = "";
                this.bitField0_ &= -5;
                return this;
            }

            public UcMLogin.update_pwd.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcMLogin.internal_static_update_pwd_descriptor;
            }

            public UcMLogin.update_pwd getDefaultInstanceForType() {
                return UcMLogin.update_pwd.getDefaultInstance();
            }

            public UcMLogin.update_pwd build() {
                UcMLogin.update_pwd result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public UcMLogin.update_pwd buildPartial() {
                UcMLogin.update_pwd result = new UcMLogin.update_pwd(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.username_ = this.username_;
                if((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.oldPwd_ = this.oldPwd_;
                if((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.newPwd_ = this.newPwd_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public UcMLogin.update_pwd.Builder mergeFrom(Message other) {
                return other instanceof UcMLogin.update_pwd?this.mergeFrom((UcMLogin.update_pwd)other):super.mergeFrom(other);
            }

            public UcMLogin.update_pwd.Builder mergeFrom(UcMLogin.update_pwd other) {
                if(other == UcMLogin.update_pwd.getDefaultInstance()) {
                    return this;
                } else {
                    if(other.hasUsername()) {
                        this.bitField0_ |= 1;
                        this.username_ = other.username_;
                        this.onChanged();
                    }

                    if(other.hasOldPwd()) {
                        this.bitField0_ |= 2;
                        this.oldPwd_ = other.oldPwd_;
                        this.onChanged();
                    }

                    if(other.hasNewPwd()) {
                        this.bitField0_ |= 4;
                        this.newPwd_ = other.newPwd_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public UcMLogin.update_pwd.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UcMLogin.update_pwd parsedMessage = null;

                try {
                    parsedMessage = (UcMLogin.update_pwd)UcMLogin.update_pwd.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UcMLogin.update_pwd)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if(parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasUsername() {
                return (this.bitField0_ & 1) == 1;
            }

            public String getUsername() {
                Object ref = this.username_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if(bs.isValidUtf8()) {
                        this.username_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getUsernameBytes() {
                Object ref = this.username_;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.username_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public UcMLogin.update_pwd.Builder setUsername(String value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.username_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public UcMLogin.update_pwd.Builder clearUsername() {
                this.bitField0_ &= -2;
                this.username_ = UcMLogin.update_pwd.getDefaultInstance().getUsername();
                this.onChanged();
                return this;
            }

            public UcMLogin.update_pwd.Builder setUsernameBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.username_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasOldPwd() {
                return (this.bitField0_ & 2) == 2;
            }

            public String getOldPwd() {
                Object ref = this.oldPwd_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if(bs.isValidUtf8()) {
                        this.oldPwd_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getOldPwdBytes() {
                Object ref = this.oldPwd_;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.oldPwd_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public UcMLogin.update_pwd.Builder setOldPwd(String value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.oldPwd_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public UcMLogin.update_pwd.Builder clearOldPwd() {
                this.bitField0_ &= -3;
                this.oldPwd_ = UcMLogin.update_pwd.getDefaultInstance().getOldPwd();
                this.onChanged();
                return this;
            }

            public UcMLogin.update_pwd.Builder setOldPwdBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.oldPwd_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasNewPwd() {
                return (this.bitField0_ & 4) == 4;
            }

            public String getNewPwd() {
                Object ref = this.newPwd_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if(bs.isValidUtf8()) {
                        this.newPwd_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getNewPwdBytes() {
                Object ref = this.newPwd_;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.newPwd_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public UcMLogin.update_pwd.Builder setNewPwd(String value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.newPwd_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public UcMLogin.update_pwd.Builder clearNewPwd() {
                this.bitField0_ &= -5;
                this.newPwd_ = UcMLogin.update_pwd.getDefaultInstance().getNewPwd();
                this.onChanged();
                return this;
            }

            public UcMLogin.update_pwd.Builder setNewPwdBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.newPwd_ = value;
                    this.onChanged();
                    return this;
                }
            }
        }
    }

    public interface pwd_staOrBuilder extends MessageOrBuilder {
        boolean hasIsNone();

        int getIsNone();
    }

    public static final class pwd_sta extends GeneratedMessage implements pwd_staOrBuilder {
        public static Parser<pwd_sta> PARSER = new AbstractParser<pwd_sta>() {
            @Override
            public pwd_sta parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new pwd_sta(input, extensionRegistry);
            }
        };
        private static final pwd_sta defaultInstance;
        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        public static final int IS_NONE_FIELD_NUMBER = 1;
        private int isNone_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private static final long serialVersionUID = 0L;

        private pwd_sta(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private pwd_sta(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static pwd_sta getDefaultInstance() {
            return defaultInstance;
        }

        public pwd_sta getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private pwd_sta(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.isNone_ = input.readInt32();
                            break;
                        default:
                            if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMLogin.internal_static_pwd_sta_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMLogin.internal_static_pwd_sta_fieldAccessorTable.ensureFieldAccessorsInitialized(pwd_sta.class, pwd_sta.Builder.class);
        }

        public Parser<pwd_sta> getParserForType() {
            return PARSER;
        }

        public boolean hasIsNone() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getIsNone() {
            return this.isNone_;
        }

        private void initFields() {
            this.isNone_ = 0;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized == 1) {
                return true;
            } else if(isInitialized == 0) {
                return false;
            } else if(!this.hasIsNone()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.isNone_);
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if(size != -1) {
                return size;
            } else {
                size = 0;
                if((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt32Size(1, this.isNone_);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static pwd_sta parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (pwd_sta)PARSER.parseFrom(data);
        }

        public static pwd_sta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (pwd_sta)PARSER.parseFrom(data, extensionRegistry);
        }

        public static pwd_sta parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (pwd_sta)PARSER.parseFrom(data);
        }

        public static pwd_sta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (pwd_sta)PARSER.parseFrom(data, extensionRegistry);
        }

        public static pwd_sta parseFrom(InputStream input) throws IOException {
            return (pwd_sta)PARSER.parseFrom(input);
        }

        public static pwd_sta parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (pwd_sta)PARSER.parseFrom(input, extensionRegistry);
        }

        public static pwd_sta parseDelimitedFrom(InputStream input) throws IOException {
            return (pwd_sta)PARSER.parseDelimitedFrom(input);
        }

        public static pwd_sta parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (pwd_sta)PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static pwd_sta parseFrom(CodedInputStream input) throws IOException {
            return (pwd_sta)PARSER.parseFrom(input);
        }

        public static pwd_sta parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (pwd_sta)PARSER.parseFrom(input, extensionRegistry);
        }

        public static pwd_sta.Builder newBuilder() {
            return pwd_sta.Builder.create();
        }

        public pwd_sta.Builder newBuilderForType() {
            return newBuilder();
        }

        public static pwd_sta.Builder newBuilder(pwd_sta prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public pwd_sta.Builder toBuilder() {
            return newBuilder(this);
        }

        protected pwd_sta.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            pwd_sta.Builder builder = new pwd_sta.Builder(parent);
            return builder;
        }

        static {
            defaultInstance = new pwd_sta(true);
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<UcMLogin.pwd_sta.Builder> implements UcMLogin.pwd_staOrBuilder {
            private int bitField0_;
            private int isNone_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMLogin.internal_static_pwd_sta_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMLogin.internal_static_pwd_sta_fieldAccessorTable.ensureFieldAccessorsInitialized(UcMLogin.pwd_sta.class, UcMLogin.pwd_sta.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if(UcMLogin.pwd_sta.alwaysUseFieldBuilders) {
                    ;
                }

            }

            private static UcMLogin.pwd_sta.Builder create() {
                return new UcMLogin.pwd_sta.Builder();
            }

            public UcMLogin.pwd_sta.Builder clear() {
                super.clear();
                this.isNone_ = 0;
                this.bitField0_ &= -2;
                return this;
            }

            public UcMLogin.pwd_sta.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcMLogin.internal_static_pwd_sta_descriptor;
            }

            public UcMLogin.pwd_sta getDefaultInstanceForType() {
                return UcMLogin.pwd_sta.getDefaultInstance();
            }

            public UcMLogin.pwd_sta build() {
                UcMLogin.pwd_sta result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public UcMLogin.pwd_sta buildPartial() {
                UcMLogin.pwd_sta result = new UcMLogin.pwd_sta(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.isNone_ = this.isNone_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public UcMLogin.pwd_sta.Builder mergeFrom(Message other) {
                return other instanceof UcMLogin.pwd_sta?this.mergeFrom((UcMLogin.pwd_sta)other):super.mergeFrom(other);
            }

            public UcMLogin.pwd_sta.Builder mergeFrom(UcMLogin.pwd_sta other) {
                if(other == UcMLogin.pwd_sta.getDefaultInstance()) {
                    return this;
                } else {
                    if(other.hasIsNone()) {
                        this.setIsNone(other.getIsNone());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                return this.hasIsNone();
            }

            public UcMLogin.pwd_sta.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UcMLogin.pwd_sta parsedMessage = null;

                try {
                    parsedMessage = (UcMLogin.pwd_sta)UcMLogin.pwd_sta.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UcMLogin.pwd_sta)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if(parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasIsNone() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getIsNone() {
                return this.isNone_;
            }

            public UcMLogin.pwd_sta.Builder setIsNone(int value) {
                this.bitField0_ |= 1;
                this.isNone_ = value;
                this.onChanged();
                return this;
            }

            public UcMLogin.pwd_sta.Builder clearIsNone() {
                this.bitField0_ &= -2;
                this.isNone_ = 0;
                this.onChanged();
                return this;
            }
        }
    }

    public interface login_common_ackOrBuilder extends MessageOrBuilder {
        boolean hasErrCode();

        int getErrCode();

        boolean hasSta();

        UcMLogin.pwd_sta getSta();

        UcMLogin.pwd_staOrBuilder getStaOrBuilder();
    }

    public static final class login_common_ack extends GeneratedMessage implements login_common_ackOrBuilder {
        public static Parser<login_common_ack> PARSER = new AbstractParser<login_common_ack>() {
            @Override
            public login_common_ack parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new login_common_ack(input, extensionRegistry);
            }
        };
        private static final login_common_ack defaultInstance;
        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        public static final int ERR_CODE_FIELD_NUMBER = 1;
        private int errCode_;
        public static final int STA_FIELD_NUMBER = 2;
        private UcMLogin.pwd_sta sta_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private static final long serialVersionUID = 0L;

        private login_common_ack(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private login_common_ack(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static login_common_ack getDefaultInstance() {
            return defaultInstance;
        }

        public login_common_ack getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private login_common_ack(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.errCode_ = input.readInt32();
                            break;
                        case 18:
                            UcMLogin.pwd_sta.Builder subBuilder = null;
                            if((this.bitField0_ & 2) == 2) {
                                subBuilder = this.sta_.toBuilder();
                            }

                            this.sta_ = (UcMLogin.pwd_sta)input.readMessage(UcMLogin.pwd_sta.PARSER, extensionRegistry);
                            if(subBuilder != null) {
                                subBuilder.mergeFrom(this.sta_);
                                this.sta_ = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 2;
                            break;
                        default:
                            if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMLogin.internal_static_login_common_ack_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMLogin.internal_static_login_common_ack_fieldAccessorTable.ensureFieldAccessorsInitialized(login_common_ack.class, Builder.class);
        }

        public Parser<login_common_ack> getParserForType() {
            return PARSER;
        }

        public boolean hasErrCode() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getErrCode() {
            return this.errCode_;
        }

        public boolean hasSta() {
            return (this.bitField0_ & 2) == 2;
        }

        public UcMLogin.pwd_sta getSta() {
            return this.sta_;
        }

        public UcMLogin.pwd_staOrBuilder getStaOrBuilder() {
            return this.sta_;
        }

        private void initFields() {
            this.errCode_ = 0;
            this.sta_ = UcMLogin.pwd_sta.getDefaultInstance();
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized == 1) {
                return true;
            } else if(isInitialized == 0) {
                return false;
            } else if(!this.hasErrCode()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if(this.hasSta() && !this.getSta().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.errCode_);
            }

            if((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.sta_);
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if(size != -1) {
                return size;
            } else {
                size = 0;
                if((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt32Size(1, this.errCode_);
                }

                if((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeMessageSize(2, this.sta_);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static login_common_ack parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (login_common_ack)PARSER.parseFrom(data);
        }

        public static login_common_ack parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (login_common_ack)PARSER.parseFrom(data, extensionRegistry);
        }

        public static login_common_ack parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (login_common_ack)PARSER.parseFrom(data);
        }

        public static login_common_ack parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (login_common_ack)PARSER.parseFrom(data, extensionRegistry);
        }

        public static login_common_ack parseFrom(InputStream input) throws IOException {
            return (login_common_ack)PARSER.parseFrom(input);
        }

        public static login_common_ack parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (login_common_ack)PARSER.parseFrom(input, extensionRegistry);
        }

        public static login_common_ack parseDelimitedFrom(InputStream input) throws IOException {
            return (login_common_ack)PARSER.parseDelimitedFrom(input);
        }

        public static login_common_ack parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (login_common_ack)PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static login_common_ack parseFrom(CodedInputStream input) throws IOException {
            return (login_common_ack)PARSER.parseFrom(input);
        }

        public static login_common_ack parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (login_common_ack)PARSER.parseFrom(input, extensionRegistry);
        }

        public static login_common_ack.Builder newBuilder() {
            return login_common_ack.Builder.create();
        }

        public login_common_ack.Builder newBuilderForType() {
            return newBuilder();
        }

        public static login_common_ack.Builder newBuilder(login_common_ack prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public login_common_ack.Builder toBuilder() {
            return newBuilder(this);
        }

        protected login_common_ack.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            login_common_ack.Builder builder = new login_common_ack.Builder(parent);
            return builder;
        }

        static {
            defaultInstance = new login_common_ack(true);
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<login_common_ack.Builder> implements login_common_ackOrBuilder {
            private int bitField0_;
            private int errCode_;
            private UcMLogin.pwd_sta sta_;
            private SingleFieldBuilder<pwd_sta, pwd_sta.Builder, pwd_staOrBuilder> staBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMLogin.internal_static_login_common_ack_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMLogin.internal_static_login_common_ack_fieldAccessorTable.ensureFieldAccessorsInitialized(login_common_ack.class, login_common_ack.Builder.class);
            }

            private Builder() {
                this.sta_ = UcMLogin.pwd_sta.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.sta_ = UcMLogin.pwd_sta.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if(login_common_ack.alwaysUseFieldBuilders) {
                    this.getStaFieldBuilder();
                }

            }

            private static login_common_ack.Builder create() {
                return new login_common_ack.Builder();
            }

            public login_common_ack.Builder clear() {
                super.clear();
                this.errCode_ = 0;
                this.bitField0_ &= -2;
                if(this.staBuilder_ == null) {
                    this.sta_ = UcMLogin.pwd_sta.getDefaultInstance();
                } else {
                    this.staBuilder_.clear();
                }

                this.bitField0_ &= -3;
                return this;
            }

            public login_common_ack.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcMLogin.internal_static_login_common_ack_descriptor;
            }

            public login_common_ack getDefaultInstanceForType() {
                return login_common_ack.getDefaultInstance();
            }

            public login_common_ack build() {
                login_common_ack result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public login_common_ack buildPartial() {
                login_common_ack result = new login_common_ack(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.errCode_ = this.errCode_;
                if((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                if(this.staBuilder_ == null) {
                    result.sta_ = this.sta_;
                } else {
                    result.sta_ = (UcMLogin.pwd_sta)this.staBuilder_.build();
                }

                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public login_common_ack.Builder mergeFrom(Message other) {
                return other instanceof login_common_ack?this.mergeFrom((login_common_ack)other):super.mergeFrom(other);
            }

            public login_common_ack.Builder mergeFrom(login_common_ack other) {
                if(other == login_common_ack.getDefaultInstance()) {
                    return this;
                } else {
                    if(other.hasErrCode()) {
                        this.setErrCode(other.getErrCode());
                    }

                    if(other.hasSta()) {
                        this.mergeSta(other.getSta());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                return this.hasErrCode() && (!this.hasSta() || this.getSta().isInitialized());
            }

            public login_common_ack.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                login_common_ack parsedMessage = null;

                try {
                    parsedMessage = (login_common_ack)login_common_ack.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (login_common_ack)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if(parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasErrCode() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getErrCode() {
                return this.errCode_;
            }

            public login_common_ack.Builder setErrCode(int value) {
                this.bitField0_ |= 1;
                this.errCode_ = value;
                this.onChanged();
                return this;
            }

            public login_common_ack.Builder clearErrCode() {
                this.bitField0_ &= -2;
                this.errCode_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasSta() {
                return (this.bitField0_ & 2) == 2;
            }

            public UcMLogin.pwd_sta getSta() {
                return this.staBuilder_ == null?this.sta_:(UcMLogin.pwd_sta)this.staBuilder_.getMessage();
            }

            public login_common_ack.Builder setSta(UcMLogin.pwd_sta value) {
                if(this.staBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }

                    this.sta_ = value;
                    this.onChanged();
                } else {
                    this.staBuilder_.setMessage(value);
                }

                this.bitField0_ |= 2;
                return this;
            }

            public login_common_ack.Builder setSta(UcMLogin.pwd_sta.Builder builderForValue) {
                if(this.staBuilder_ == null) {
                    this.sta_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.staBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 2;
                return this;
            }

            public login_common_ack.Builder mergeSta(UcMLogin.pwd_sta value) {
                if(this.staBuilder_ == null) {
                    if((this.bitField0_ & 2) == 2 && this.sta_ != UcMLogin.pwd_sta.getDefaultInstance()) {
                        this.sta_ = UcMLogin.pwd_sta.newBuilder(this.sta_).mergeFrom(value).buildPartial();
                    } else {
                        this.sta_ = value;
                    }

                    this.onChanged();
                } else {
                    this.staBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 2;
                return this;
            }

            public login_common_ack.Builder clearSta() {
                if(this.staBuilder_ == null) {
                    this.sta_ = UcMLogin.pwd_sta.getDefaultInstance();
                    this.onChanged();
                } else {
                    this.staBuilder_.clear();
                }

                this.bitField0_ &= -3;
                return this;
            }

            public UcMLogin.pwd_sta.Builder getStaBuilder() {
                this.bitField0_ |= 2;
                this.onChanged();
                return (UcMLogin.pwd_sta.Builder)this.getStaFieldBuilder().getBuilder();
            }

            public UcMLogin.pwd_staOrBuilder getStaOrBuilder() {
                return this.staBuilder_ != null?(UcMLogin.pwd_staOrBuilder)this.staBuilder_.getMessageOrBuilder():this.sta_;
            }

            private SingleFieldBuilder<pwd_sta, pwd_sta.Builder, pwd_staOrBuilder> getStaFieldBuilder() {
                if(this.staBuilder_ == null) {
                    this.staBuilder_ = new SingleFieldBuilder<>(this.getSta(), this.getParentForChildren(), this.isClean());
                    this.sta_ = null;
                }

                return this.staBuilder_;
            }
        }
    }
}

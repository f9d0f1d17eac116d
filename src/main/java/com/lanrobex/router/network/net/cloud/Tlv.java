package com.lanrobex.router.network.net.cloud;

/**
 * One type-length-value entry of the cloud auth packets: a 2-byte big-endian type (the ordinal of
 * TlvType, as TlvUtils reads it), a 2-byte big-endian length, then the value.
 */
public class Tlv {

    public enum TlvType {
        TLV_RAND_TYPE,    // 服务器下发的随机数
        TLV_NAME_TYPE,    // 加密后的帐号
        TLV_AES_MD5_TYPE, // MD5(key + iv + salt)
    }

    private final TlvType type;
    private final byte[] value;

    public Tlv(TlvType type, byte[] value) {
        this.type = type;
        this.value = value;
    }

    public TlvType getType() {
        return type;
    }

    public byte[] getValue() {
        return value;
    }

    public byte[] toTlvByteArray() {
        int t = type.ordinal();
        byte[] array = new byte[4 + value.length];
        array[0] = (byte) (t >>> 8);
        array[1] = (byte) t;
        array[2] = (byte) (value.length >>> 8);
        array[3] = (byte) value.length;
        System.arraycopy(value, 0, array, 4, value.length);
        return array;
    }
}

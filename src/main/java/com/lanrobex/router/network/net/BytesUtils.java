package com.lanrobex.router.network.net;

/**
 * Byte array helpers of the frame and TLV code.
 */
public class BytesUtils {

    public static byte[] byteArrayJoin(byte[]... arrays) {
        int length = 0;
        for (byte[] a : arrays) {
            length += a.length;
        }
        byte[] result = new byte[length];
        int pos = 0;
        for (byte[] a : arrays) {
            System.arraycopy(a, 0, result, pos, a.length);
            pos += a.length;
        }
        return result;
    }

    public static byte[] subBytes(byte[] src, int begin, int count) {
        byte[] result = new byte[count];
        System.arraycopy(src, begin, result, 0, count);
        return result;
    }

    public static byte[] subBytes(byte[] src, int begin) {
        return subBytes(src, begin, src.length - begin);
    }

    /**
     * Up to 4 bytes as an int; bigEndian false takes the first byte as the lowest, which is the
     * order Formatter.formatIpAddress expects of an address sent as 192,168,0,1.
     */
    public static int bytesToInt(byte[] src, boolean bigEndian) {
        int value = 0;
        for (int i = 0; i < src.length && i < 4; i++) {
            int b = src[bigEndian ? i : src.length - 1 - i] & 0xFF;
            value = (value << 8) | b;
        }
        return value;
    }

    /** 8 bytes, big-endian */
    public static byte[] longToByte(long value) {
        byte[] result = new byte[8];
        for (int i = 7; i >= 0; i--) {
            result[i] = (byte) (value & 0xFF);
            value >>>= 8;
        }
        return result;
    }

    /** "0a1B" gives {0x0a, 0x1b}; null or empty gives an empty array */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return result;
    }

    /** cuts or pads with zeros to length */
    public static byte[] fillDataToLength(byte[] data, int length) {
        byte[] result = new byte[length];
        System.arraycopy(data, 0, result, 0, Math.min(data.length, length));
        return result;
    }
}

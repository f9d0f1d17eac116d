/*
 * Parses a byte array of back-to-back entries into a map keyed by TlvType; each entry is a 2-byte
 * big-endian type, a 2-byte big-endian length and that many value bytes, and a repeated type keeps
 * its last entry.
 */
package com.lanrobex.router.network.net.data.netutil;

import com.lanrobex.router.network.net.cloud.Tlv;

import java.util.HashMap;

public class TlvUtils {
    public static HashMap<Tlv.TlvType, Tlv> parseByteArrayToTlvs(byte[] byteArray) {
        HashMap<Tlv.TlvType, Tlv> result = new HashMap<>();
        Tlv.TlvType[] types = Tlv.TlvType.values();
        for (int i = 0; i + 4 <= byteArray.length; ) {
            int type = ((byteArray[i] << 8) & 0xFF00) | (byteArray[i + 1] & 0xFF);
            i += 2;
            int length = ((byteArray[i] << 8) & 0xFF00) | (byteArray[i + 1] & 0xFF);
            i += 2;
            if (length > byteArray.length - i) {
                break;
            }
            byte[] value = new byte[length];
            System.arraycopy(byteArray, i, value, 0, length);
            i += length;

            // The type is an ordinal into TlvType; an out-of-range type is skipped after its value
            // has been consumed.
            if (type >= types.length) {
                continue;
            }
            Tlv tlv = new Tlv(types[type], value);
            result.put(tlv.getType(), tlv);
        }
        return result;
    }
}

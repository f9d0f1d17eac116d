package com.lanrobex.router.network.net.mesh.udp;

import java.util.HashMap;

/**
 * One entry of a mesh discovery datagram: a 2-byte big-endian type (the TlvType ordinal), a
 * 2-byte big-endian length, then the value. TYPE_LANIP is the node's 4-byte address in network
 * order; the others are text.
 */
public class TlvMeshUdp {

    public enum TlvType {
        TYPE_SN, TYPE_MESHID, TYPE_LANIP, TYPE_DEVSSID, TYPE_MODEL
    }

    private TlvType type;
    private byte[] value;

    public TlvMeshUdp(TlvType type, byte[] value) {
        this.type = type;
        this.value = value;
    }

    public TlvType getType() {
        return type;
    }

    public byte[] getValue() {
        return value;
    }

    /** unknown types are skipped, a cut entry ends the parse */
    public static HashMap<TlvType, TlvMeshUdp> parse(byte[] data, int length) {
        HashMap<TlvType, TlvMeshUdp> result = new HashMap<>();
        TlvType[] types = TlvType.values();
        for (int i = 0; i + 4 <= length; ) {
            int type = ((data[i] & 0xFF) << 8) | (data[i + 1] & 0xFF);
            int len = ((data[i + 2] & 0xFF) << 8) | (data[i + 3] & 0xFF);
            i += 4;
            if (len > length - i) {
                break;
            }
            byte[] value = new byte[len];
            System.arraycopy(data, i, value, 0, len);
            i += len;
            if (type < types.length) {
                result.put(types[type], new TlvMeshUdp(types[type], value));
            }
        }
        return result;
    }
}

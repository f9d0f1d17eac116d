/*
 * Reads the IP, netmask and conflict-force flag for the LAN or guest interface from a
 * proto_interface_ip_info message, using the IPTYPE constant's ordinal as the index into its
 * repeated ip info list.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWan;

public class Protocal0605Parser extends BaseProtoBufParser {

    /**
     * 指定接口的ip
     *
     * @return
     */
    public String getIp(IPTYPE iptype) {
        return proto_interface_ip_info_2.getIpInfos(iptype.ordinal()).getIp();
    }

    /**
     * 指定接口的子网掩码
     *
     * @return
     */
    public String getMask(IPTYPE iptype) {
        return proto_interface_ip_info_2.getIpInfos(iptype.ordinal()).getMask();
    }

    /**
     * 是否因为ip冲突强制更新的ip
     */
    public int getForce(IPTYPE iptype) {
        return proto_interface_ip_info_2.getIpInfos(iptype.ordinal()).getForceSetConflictIp();
    }

    /**
     * Starts empty, so every getter throws IndexOutOfBoundsException while the list holds fewer
     * than ordinal + 1 entries.
     */
    public UcMWan.proto_interface_ip_info proto_interface_ip_info_2
            = UcMWan.proto_interface_ip_info.newBuilder()
            .build();


    /**
     * Order matters: LANIP reads entry 0 and GUESTIP reads entry 1, so reordering or inserting
     * constants changes which entry each getter reads.
     */
    public static enum IPTYPE {
        LANIP,
        GUESTIP,
    }
}

/*
 * Exposes per-WAN fields from the protobuf proto_wan_basic_info message held in wan_basic_info. It
 * also keeps a separate array of plain WanBasicInfo holders, sized by the constructor. Each getter
 * indexes the repeated wan list by wanIndex and reads one field, reaching into the nested
 * NetaddrInfo for address data. wan_basic_info starts as an empty message, so getWanCount returns
 * 0 and every indexed getter throws IndexOutOfBoundsException until a filled message is assigned.
 * No getter reads or fills the mWanBasicInfos array or its NetAddrInfo objects.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWan;

public class Protocal0601Parser extends BaseProtoBufParser {

    /**
     * Wan运行状态
     *
     * @param wanIndex
     * @return
     */
    public UcMWan.proto_wan_staus getWanState(int wanIndex) {
        // A valid wanIndex runs from 0 to getWanCount() - 1, and every indexed getter below has
        // the same bound.
        return wan_basic_info.getWan(wanIndex).getWanStatus();
    }

    /**
     * Wan口上网模式
     *
     * @param wanIndex
     * @return
     */
    public UcMWan.NETWORKTYPE getWanMode(int wanIndex) {
        return wan_basic_info.getWan(wanIndex).getType();
    }

    /**
     * Wan口Ip地址
     *
     * @param wanIndex
     * @return
     */
    public String getWanIp(int wanIndex) {
        // When a field or the NetaddrInfo submessage is unset, the address getters return protobuf
        // default values rather than null.
        return wan_basic_info.getWan(wanIndex).getNetaddrInfo().getIpAddr();
    }

    /**
     * Wan口子网掩码
     *
     * @param wanIndex
     * @return
     */
    public String getWanMask(int wanIndex) {
        return wan_basic_info.getWan(wanIndex).getNetaddrInfo().getNetmask();
    }

    /**
     * Wan口网关
     *
     * @param wanIndex
     * @return
     */
    public String getWanGateway(int wanIndex) {
        return wan_basic_info.getWan(wanIndex).getNetaddrInfo().getGateway();
    }

    /**
     * Wan口主DNS
     *
     * @param wanIndex
     * @return
     */
    public String getWanDns(int wanIndex) {
        return wan_basic_info.getWan(wanIndex).getNetaddrInfo().getPrimaryDns();
    }

    /**
     * Wan口辅DNS
     *
     * @param wanIndex
     * @return
     */
    public String getWanDns2(int wanIndex) {
        return wan_basic_info.getWan(wanIndex).getNetaddrInfo().getBackupDns();
    }

    /**
     * Wan口接口号
     *
     * @param wanIndex
     * @return
     */
    public int getWanInterFace(int wanIndex) {
        return wan_basic_info.getWan(wanIndex).getInterface();
    }

    /**
     * Wan口在线时长
     *
     * @param wanIndex
     * @return
     */
    public int getWanOnlineTime(int wanIndex) {
        return wan_basic_info.getWan(wanIndex).getNetaddrInfo().getConnTime();
    }

    /**
     * Wan口个数
     *
     * @return
     */
    public int getWanCount() {
        return wan_basic_info.getWanCount();
    }

    /**
     * This field is public, so a decoded message can be assigned to it directly, and each getter
     * reads whatever message is here at call time.
     */
    public UcMWan.proto_wan_basic_info wan_basic_info = UcMWan.proto_wan_basic_info.newBuilder().build();
    // 内部类
    public WanBasicInfo[] mWanBasicInfos;

    /**
     * Creates netCount empty holders: a netCount of 0 gives an empty array, and a negative value
     * throws NegativeArraySizeException.
     */
    public Protocal0601Parser(int netCount) {
        mWanBasicInfos = new WanBasicInfo[netCount];
        for (int i = 0; i < netCount; i++) {
            mWanBasicInfos[i] = new WanBasicInfo();
        }
    }

    /**
     * Non-static inner class, so each instance is tied to its enclosing parser; wan_sta starts at
     * -100, which differs from the int default of 0.
     */
    public class WanBasicInfo {
        /**
         * 上网状态
         */
        public int wan_sta = -100;
        /**
         * wan口序号
         */
        public int wan_Interface;
        public String adsl_info_name;
        public String adsl_info_pwd;
        public UcMWan.NETWORKTYPE type;

        /**
         * 错误码
         */
        public int wan_err;
        /**
         * ip信息
         */
        public NetAddrInfo mNetAddrInfo = new NetAddrInfo();
        public String tp_svr_ip;
        public String tp_any_name;
        public String tp_any_pwd;
        public String tp_mppe_en;
        /**
         * Kept apart from mNetAddrInfo; both are allocated when the holder is created, so neither
         * starts out null.
         */
        public NetAddrInfo tp_addr_info = new NetAddrInfo();
        public UcMWan.NETWORKTYPE tp_work_mode;
    }

    public class NetAddrInfo {
        public String net_addr_info_ip;
        public String net_addr_info_mask;
        public String net_addr_info_getway;
        public String net_addr_info_primary_dns;
        public String net_addr_info_backup_dns;
    }

}

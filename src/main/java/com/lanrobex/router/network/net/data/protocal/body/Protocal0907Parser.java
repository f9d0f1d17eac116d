/*
 * Wraps a globel_mac_filter protobuf message and exposes its enable, MAC mode and supported-mode
 * fields. The message is immutable, so each setter copies it through toBuilder, changes one field
 * and stores the rebuilt message back into globel_mac_filter_2. A reference taken before a setter
 * call keeps the old values.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMRubNet;

/**
 * MAC地址过滤总开关配置，可配置使能以及黑白名单模式
 */
public class Protocal0907Parser extends BaseProtoBufParser {
    /**
     * 使能
     */
    public int getEnable() {
        return globel_mac_filter_2.getEnable();
    }

    public void setEnable(int enable) {
        globel_mac_filter_2 = globel_mac_filter_2.toBuilder()
                .setEnable(enable).build();
    }

    /**
     * 工作方式
     */
    public int getMacMode() {
        return globel_mac_filter_2.getMacMode();
    }

    public void setMacMode(int macMode) {
        globel_mac_filter_2 = globel_mac_filter_2.toBuilder()
                .setMacMode(macMode).build();
    }

    /**
     * 支持操作
     */
    public int getMacSurportMode() {
        // Read-only: no setter is provided for the supported mode, so it changes only when the
        // whole message is replaced.
        return globel_mac_filter_2.getSuptMacMode();
    }


    public UcMRubNet.globel_mac_filter globel_mac_filter_2 = UcMRubNet.globel_mac_filter.newBuilder()
            .build();

}

/*
 * Holds one WlanCfgAll message, the same type as Protocal1901Parser, in a public field with a
 * plain getter and setter.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

/**
 * wifi相关的配置信息
 */
public class Protocal1903Parser extends BaseProtoBufParser {
    public Wlan.WlanCfgAll wlanCfgAll;

    public Wlan.WlanCfgAll getWlanCfgAll() {
        return wlanCfgAll;
    }

    public void setWlanCfgAll(Wlan.WlanCfgAll wlanCfgAll) {
        this.wlanCfgAll = wlanCfgAll;
    }
}

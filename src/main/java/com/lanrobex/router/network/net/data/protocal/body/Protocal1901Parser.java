/*
 * Stores one WlanCfgAll message in a public field that the getter and setter read and replace
 * directly, without copying or checks.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

/**
 * 读取wifi的配置及其他
 */
public class Protocal1901Parser extends BaseProtoBufParser {
    public Wlan.WlanCfgAll wlanCfgAll;

    public Wlan.WlanCfgAll getWlanCfgAll() {
        return wlanCfgAll;
    }

    public void setWlanCfgAll(Wlan.WlanCfgAll wlanCfgAll) {
        this.wlanCfgAll = wlanCfgAll;
    }
}

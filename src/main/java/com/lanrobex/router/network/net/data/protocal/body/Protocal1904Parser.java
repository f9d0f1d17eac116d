/*
 * Keeps one WlanRoaming message in a public field; the getter returns it and the setter replaces
 * it, null included.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

/**
 * WIFI漫游配置获取
 */
public class Protocal1904Parser extends BaseProtoBufParser {
    public Wlan.WlanRoaming wlanRoaming;

    public Wlan.WlanRoaming getWlanRoaming() {
        return wlanRoaming;
    }

    public void setWlanRoaming(Wlan.WlanRoaming wlanRoaming) {
        this.wlanRoaming = wlanRoaming;
    }
}

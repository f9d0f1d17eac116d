/*
 * Holds one DhcpCfg message in a public field, read and overwritten through a plain getter and
 * setter.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * 获取DHCP配置
 */
public class Protocal2306Parser extends BaseProtoBufParser {
    public Advance.DhcpCfg dhcpCfg;

    public Advance.DhcpCfg getDhcpCfg() {
        return dhcpCfg;
    }

    public void setDhcpCfg(Advance.DhcpCfg dhcpCfg) {
        this.dhcpCfg = dhcpCfg;
    }
}

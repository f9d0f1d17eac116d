/*
 * Holds one UPnPCfg message; getuPnPCfg and setuPnPCfg just read or replace the field.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * 获取UPnP配置
 */
public class Protocal2302Parser extends BaseProtoBufParser {
    public Advance.UPnPCfg uPnPCfg;

    public Advance.UPnPCfg getuPnPCfg() {
        return uPnPCfg;
    }

    public void setuPnPCfg(Advance.UPnPCfg uPnPCfg) {
        this.uPnPCfg = uPnPCfg;
    }
}

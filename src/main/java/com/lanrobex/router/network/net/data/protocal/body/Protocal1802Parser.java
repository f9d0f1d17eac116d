/*
 * Stores one WanCfg message in a public field; the getter and setter just read and replace it.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

/**
 * 获取Wan口配置
 */
public class Protocal1802Parser extends BaseProtoBufParser {

    public Wan.WanCfg wanCfg;

    public Wan.WanCfg getWanCfg() {
        return wanCfg;
    }

    public void setWanCfg(Wan.WanCfg wanCfg) {
        this.wanCfg = wanCfg;
    }
}

/*
 * Keeps one WanRate message in a package-private field, so other packages reach it only through
 * the getter and setter.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

/**
 * 获取wan口限速
 */
public class Protocal1808Parser extends BaseProtoBufParser {
    Wan.WanRate wanRate;

    public Wan.WanRate getWanRate() {
        return wanRate;
    }

    public void setWanRate(Wan.WanRate wanRate) {
        this.wanRate = wanRate;
    }
}

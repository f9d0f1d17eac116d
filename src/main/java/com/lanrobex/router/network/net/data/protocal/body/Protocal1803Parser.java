/*
 * Keeps one WanConnType message in a public field, reachable directly or through a getter and
 * setter that do no checking.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

/**
 * 上网类型探测
 */
public class Protocal1803Parser extends BaseProtoBufParser {

    public Wan.WanConnType wanConnType;

    public Wan.WanConnType getWanConnType() {
        return wanConnType;
    }

    public void setWanConnType(Wan.WanConnType wanConnType) {
        this.wanConnType = wanConnType;
    }
}

/*
 * Holds one nWanDiag message; getnWanDiag and setnWanDiag read and overwrite the public field with
 * no validation.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

/**
 * 配置期间Wan信息检测
 */
public class Protocal1804Parser extends BaseProtoBufParser {

    public Wan.nWanDiag nWanDiag;

    public Wan.nWanDiag getnWanDiag() {
        return nWanDiag;
    }

    public void setnWanDiag(Wan.nWanDiag nWanDiag) {
        this.nWanDiag = nWanDiag;
    }
}

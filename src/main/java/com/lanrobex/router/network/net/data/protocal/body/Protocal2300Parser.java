/*
 * Keeps one PortFwdList message in a public field, exposed through a getter and setter that simply
 * read and assign the reference.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * 获取端口转发列表
 */
public class Protocal2300Parser extends BaseProtoBufParser {
    public Advance.PortFwdList portFwdList;

    public Advance.PortFwdList getPortFwdList() {
        return portFwdList;
    }

    public void setPortFwdList(Advance.PortFwdList portFwdList) {
        this.portFwdList = portFwdList;
    }
}

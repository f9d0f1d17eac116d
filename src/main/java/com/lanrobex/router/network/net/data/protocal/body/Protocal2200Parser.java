/*
 * Keeps one TimeGroup message in a public field; the accessors read and replace the reference
 * directly, null included.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

/**
 * 获取家庭组信息
 */
public class Protocal2200Parser extends BaseProtoBufParser {
    public Family.TimeGroup timeGroup;

    public Family.TimeGroup getTimeGroup() {
        return timeGroup;
    }

    public void setTimeGroup(Family.TimeGroup timeGroup) {
        this.timeGroup = timeGroup;
    }
}

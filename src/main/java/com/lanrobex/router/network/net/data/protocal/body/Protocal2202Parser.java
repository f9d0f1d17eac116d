/*
 * Holds one UserGroup message in a public field that callers may touch directly or through the
 * plain getter and setter.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

/**
 * 获取所有分用户组
 */
public class Protocal2202Parser extends BaseProtoBufParser {
    public Family.UserGroup userGroup;

    public Family.UserGroup getUserGroup() {
        return userGroup;
    }

    public void setUserGroup(Family.UserGroup userGroup) {
        this.userGroup = userGroup;
    }
}

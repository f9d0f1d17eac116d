/*
 * Stores one familyGroup message in a public field; the getter returns it and the setter
 * overwrites it without validation or copying.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

/**
 * 获取所有用户组
 */
public class Protocal2204Parser extends BaseProtoBufParser {
    public Family.familyGroup familyGroup;

    public Family.familyGroup getFamilyGroup() {
        return familyGroup;
    }

    public void setFamilyGroup(Family.familyGroup familyGroup) {
        this.familyGroup = familyGroup;
    }
}

/*
 * Stores one fw_multi_upgrade_info_t message in a public field of the same name, read and written
 * through a plain getter and setter without checks.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

/**
 * 无线路由器升级信息
 */
public class Protocal1706Parser extends BaseProtoBufParser{
    public UcMOlUpgrade.fw_multi_upgrade_info_t fw_multi_upgrade_info_t;

    public UcMOlUpgrade.fw_multi_upgrade_info_t getFw_multi_upgrade_info_t() {
        return fw_multi_upgrade_info_t;
    }

    public void setFw_multi_upgrade_info_t(UcMOlUpgrade.fw_multi_upgrade_info_t fw_multi_upgrade_info_t) {
        this.fw_multi_upgrade_info_t = fw_multi_upgrade_info_t;
    }
}

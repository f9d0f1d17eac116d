/*
 * Wraps one UcMOlUpgrade.multi_version_info_t message with a getter and a setter. The field is
 * public too and stays null until assigned.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

public class Protocal0388Parser extends BaseProtoBufParser {

    public UcMOlUpgrade.multi_version_info_t multi_version_info_t;

    public UcMOlUpgrade.multi_version_info_t getMulti_version_info_t() {
        return multi_version_info_t;
    }

    public void setMulti_version_info_t(UcMOlUpgrade.multi_version_info_t multi_version_info_t) {
        this.multi_version_info_t = multi_version_info_t;
    }
}

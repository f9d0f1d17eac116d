/*
 * Adds one Advance.HighDeviceConfig to the state inherited from BaseProtoBufParser; the field
 * stays null until setHighDeviceConfig stores a reference, which the getter then hands back
 * unchanged.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

public class Protocal2315Parser extends BaseProtoBufParser {
    private Advance.HighDeviceConfig highDeviceConfig;

    public Advance.HighDeviceConfig getHighDeviceConfig() {
        return highDeviceConfig;
    }

    public void setHighDeviceConfig(Advance.HighDeviceConfig highDeviceConfig) {
        this.highDeviceConfig = highDeviceConfig;
    }
}

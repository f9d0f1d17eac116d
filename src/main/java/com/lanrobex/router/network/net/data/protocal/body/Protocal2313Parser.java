/*
 * Carries one Advance.ElinkConfig beside the state inherited from BaseProtoBufParser; the setter
 * keeps the reference it is given and the getter returns it, null until set.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

public class Protocal2313Parser extends BaseProtoBufParser {
    private Advance.ElinkConfig elinkConfig;

    public Advance.ElinkConfig getElinkConfig() {
        return elinkConfig;
    }

    public void setElinkConfig(Advance.ElinkConfig elinkConfig) {
        this.elinkConfig = elinkConfig;
    }
}

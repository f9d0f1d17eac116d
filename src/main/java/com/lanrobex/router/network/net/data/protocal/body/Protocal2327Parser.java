/*
 * Pairs one Advance.Tr069Cfg with the state inherited from BaseProtoBufParser; the field is null
 * until set, and the getter returns whatever the setter last stored.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

public class Protocal2327Parser extends BaseProtoBufParser {
    private Advance.Tr069Cfg tr069Cfg;

    public Advance.Tr069Cfg getTr069Cfg() {
        return tr069Cfg;
    }

    public void setTr069Cfg(Advance.Tr069Cfg tr069Cfg) {
        this.tr069Cfg = tr069Cfg;
    }
}

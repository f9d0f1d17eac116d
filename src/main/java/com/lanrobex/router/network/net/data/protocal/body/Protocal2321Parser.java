/*
 * Keeps one Advance.DaylightSaving next to what BaseProtoBufParser already holds; the getter
 * returns null until the setter has stored a reference, then returns that same reference.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

public class Protocal2321Parser extends BaseProtoBufParser {
    private Advance.DaylightSaving daylightSaving;

    public Advance.DaylightSaving getDaylightSaving() {
        return daylightSaving;
    }

    public void setDaylightSaving(Advance.DaylightSaving daylightSaving) {
        this.daylightSaving = daylightSaving;
    }
}

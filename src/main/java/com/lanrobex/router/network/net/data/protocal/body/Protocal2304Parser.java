/*
 * Stores one AutoMaint message in a public field that the getter returns and the setter replaces,
 * with no null check.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * 获取自动维护信息
 */
public class Protocal2304Parser extends BaseProtoBufParser {
    public Advance.AutoMaint autoMaint;

    public Advance.AutoMaint getAutoMaint() {
        return autoMaint;
    }

    public void setAutoMaint(Advance.AutoMaint autoMaint) {
        this.autoMaint = autoMaint;
    }
}

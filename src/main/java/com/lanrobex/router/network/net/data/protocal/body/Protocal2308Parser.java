/*
 * Keeps one QosRule message in a public field; the getter and setter read and assign it without
 * any checks.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * 全局限速
 */
public class Protocal2308Parser extends BaseProtoBufParser {
    public Advance.QosRule qosRule;

    public Advance.QosRule getQosRule() {
        return qosRule;
    }

    public void setQosRule(Advance.QosRule qosRule) {
        this.qosRule = qosRule;
    }
}

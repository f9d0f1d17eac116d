/*
 * Holds parental-control rules in a parent_control_info protobuf message, plus an OlHostDev list,
 * both created empty by the constructor. getPcSwitch reads one rule's pc flag by index.
 * setPcSwitch rebuilds the immutable message, replacing that rule at the same index so the order
 * is kept, and returns this for chaining.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMParentControl;

import java.util.ArrayList;

public class Protocal1200Parser extends BaseProtoBufParser {

    // 内部成员
    public ArrayList<OlHostDev> ruleArray;
    public UcMParentControl.parent_control_info info;

    public int getPcSwitch(int member) {
        return info.getRule(member).getPcFlag();
    }

    //设置上网时间控制
    public Protocal1200Parser setPcSwitch(int member, int pc) {
        // member must be below the rule count, or getRule throws before info is changed.
        UcMParentControl.parent_control_rule parent_control_rule = info.getRule(member).toBuilder().setPcFlag(pc).build();
        info = info.toBuilder().removeRule(member).addRule(member, parent_control_rule).build();
        return this;
    }

    public Protocal1200Parser() {
        ruleArray = new ArrayList<OlHostDev>();
        info = UcMParentControl.parent_control_info.newBuilder().build();
    }

}

/*
 * Keeps the four security-guard switches in an immutable guard_info message that starts with each
 * switch set to 1. getAutoState and setAutoState map an integer member onto one switch. The setter
 * rebuilds the message through toBuilder and returns this for chaining. setGuard_info replaces the
 * whole message at once, and getGuard_info returns the current one.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMSafeCheck;

public class Protocal1302Parser extends BaseProtoBufParser {

    private UcMSafeCheck.guard_info guard_info_2
            = UcMSafeCheck.guard_info.newBuilder()
            .setSysAntiAttack(1)
            .setDnsAntiHijack(1)
            .setWlAntiCrack(1)
            .setLoginAntiCrack(1)
            .build();

    /**
     * The argument is stored as passed; a null here makes later getAutoState and setAutoState
     * calls throw NullPointerException.
     */
    public void setGuard_info(UcMSafeCheck.guard_info guard_info) {
        this.guard_info_2 = guard_info;
    }

    /**
     * The returned message is immutable and keeps its values after later setAutoState calls,
     * because those calls store a new message in the field.
     */
    public UcMSafeCheck.guard_info getGuard_info() {
        return guard_info_2;
    }


    /**
     * 获取开关状态
     * 0--防登录破解  1--wps保护（防破解）  2--dns防劫持  其他--反攻击
     */
    public int getAutoState(int member) {
        int returnvalue;
        // Any member other than 0, 1 or 2, including a negative one, falls to the default branch;
        // for example, member 7 reads SysAntiAttack.
        switch (member) {
            case 0:
                returnvalue = guard_info_2.getLoginAntiCrack();
                break;
            case 1:
                returnvalue = guard_info_2.getWlAntiCrack();
                break;
            case 2:
                returnvalue = guard_info_2.getDnsAntiHijack();
                break;
            default:
                returnvalue = guard_info_2.getSysAntiAttack();
                break;
        }
        return returnvalue;
    }

    /**
     * 设置开关状态
     * 0--防登录破解  1--wps保护（防破解）  2--dns防劫持  其他--反攻击
     *
     * @param member
     * @param en
     */
    public Protocal1302Parser setAutoState(int member, int en) {
        // This mapping must match getAutoState's, so that a value set for a member reads back from
        // the same switch.
        switch (member) {
            case 0:
                guard_info_2 = guard_info_2.toBuilder().setLoginAntiCrack(en).build();
                break;
            case 1:
                guard_info_2 = guard_info_2.toBuilder().setWlAntiCrack(en).build();
                break;
            case 2:
                guard_info_2 = guard_info_2.toBuilder().setDnsAntiHijack(en).build();
                break;
            default:
                guard_info_2 = guard_info_2.toBuilder().setSysAntiAttack(en).build();
                break;
        }
        return this;
    }


}

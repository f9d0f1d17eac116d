/*
 * Uses the same member-to-switch mapping as Protocal1302Parser, but guard_info starts null and has
 * no getter. setGuard_info must run before getAutoState or setAutoState, which otherwise throw
 * NullPointerException. setAutoState rebuilds the message through toBuilder and returns this for
 * chaining.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMSafeCheck;

/**
 * 安全盾配置选项
 */
public class Protocal1303Parser extends BaseProtoBufParser {

	public void setGuard_info(UcMSafeCheck.guard_info guard_info) {
		this.guard_info = guard_info;
	}

	private UcMSafeCheck.guard_info guard_info;

	public int getAutoState(int member) {
		int returnvalue;
		// Members 0, 1 and 2 pick the login, wireless and DNS switches, and any other value reads
		// SysAntiAttack.
		switch (member) {
			case 0:
				returnvalue = guard_info.getLoginAntiCrack();
				break;
			case 1:
				returnvalue = guard_info.getWlAntiCrack();
				break;
			case 2:
				returnvalue = guard_info.getDnsAntiHijack();
				break;
			default:
				returnvalue = guard_info.getSysAntiAttack();
				break;
		}
		return returnvalue;
	}

	public Protocal1303Parser setAutoState(int member, int en) {
		// Each member writes the same switch that getAutoState reads for it, with every unmatched
		// value going to SysAntiAttack.
		switch (member) {
			case 0:
				guard_info = guard_info.toBuilder().setLoginAntiCrack(en).build();
				break;
			case 1:
				guard_info = guard_info.toBuilder().setWlAntiCrack(en).build();
				break;
			case 2:
				guard_info = guard_info.toBuilder().setDnsAntiHijack(en).build();
				break;
			default:
				guard_info = guard_info.toBuilder().setSysAntiAttack(en).build();
				break;
		}
		return this;
	}

}

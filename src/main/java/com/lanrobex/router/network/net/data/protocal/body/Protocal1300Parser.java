/*
 * Holds five security status values as public ints. The three password states start at 2 and the
 * two gateway states start at 0 until assigned.
 */
package com.lanrobex.router.network.net.data.protocal.body;

public class Protocal1300Parser extends BaseProtoBufParser {

    public int auth_pwd_sta = 2;// 管理密码安全状态
    public int wifi_24_pwd_sta = 2;// 移动Wifi密码安全状态
    public int wifi_50_pwd_sta = 2;// 路由器Wi-Fi密码安全状态
    public int dns_hijack_sta = 0;// 网关DNS防劫持安全状态
    public int ddos_attack_sta = 0;// 网关DDos攻击状态

}

package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 设置DHCP配置
 */
public class Protocal2307Parser extends BaseProtoBufParser {

}

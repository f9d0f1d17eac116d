package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 黑名单设备管理
 */
public class Protocal2101Parser extends BaseProtoBufParser {

}

package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 设置自动维护信息
 */
public class Protocal2305Parser extends BaseProtoBufParser {

}

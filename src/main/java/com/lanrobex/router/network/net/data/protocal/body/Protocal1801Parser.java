package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 上网配置页面获取链接配置
 */
public class Protocal1801Parser extends BaseProtoBufParser {

}

package com.lanrobex.router.network.net.data.protocal.body;

/**
 * WIFI漫游配置设置
 */
public class Protocal1905Parser extends BaseProtoBufParser {

}

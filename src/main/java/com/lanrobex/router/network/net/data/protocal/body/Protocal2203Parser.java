package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 时间组创建/更新
 */
public class Protocal2203Parser extends BaseProtoBufParser {

}

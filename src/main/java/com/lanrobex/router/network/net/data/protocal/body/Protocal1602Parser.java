package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 管家限制设置
 */
public class Protocal1602Parser extends BaseProtoBufParser {

}

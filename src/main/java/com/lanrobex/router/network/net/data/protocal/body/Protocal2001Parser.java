package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 本周限网时间设置
 */
public class Protocal2001Parser extends BaseProtoBufParser {

}

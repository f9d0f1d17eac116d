package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 清除管家
 */
public class Protocal1603Parser extends BaseProtoBufParser {

}

package com.lanrobex.router.network.net.data.protocal.body;

/**
 * wifi设置
 */
public class Protocal1902Parser extends BaseProtoBufParser {

}
